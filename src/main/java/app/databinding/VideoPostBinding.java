/*
 * Binds a video post card to four variables: a thumbnail url, a title, a click listener and an
 * observable loading flag. Each variable has its own dirty bit (loadingState 0x1, imageUrl 0x2,
 * title 0x4, clickListener 0x8), and invalidateAll sets 0x10. executeBindings ANDs the snapshot
 * with masks that pair one variable's bit with 0x10, so a change rebinds only the views that
 * variable feeds. The loading flag is the only registered observable, at local id 0, so changes
 * inside it also set 0x1 through onFieldChange.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import android.view.View;

public class VideoPostBinding extends VideoCardBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the video view is found by id. It sits in slot 5 and receives no bound values.
        sViewsWithIds.put(com.lorlavex.R.id.videoView, 5);
    }
    public DelegatingClickListener clickHandler;

    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public java.lang.String mImageUrl;
    public ObservableField mLoadingState;
    public java.lang.String mTitle;
    public VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private VideoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by loadingState.
        super(bindingComponent, root, 1
            , (com.lorlavex.presentation.helper.custom.view.ProgressButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.lorlavex.presentation.helper.custom.DabbVideoView) bindings[5]
        );
        this.progressButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.avatarView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all four masks, so a full invalidation reapplies every bound
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue) {
        boolean variableSet = true;
        // Ids 14 and 27 go through their setters. Ids 35 and 9 are handled inline with the same
        // steps: store the value, set the bit, notify, then request a rebind.
        if (14 == variableId) {
            setImageUrl((java.lang.String) variableValue);
        }
        else if (35 == variableId) {
            ObservableField LoadingState = (ObservableField) variableValue;
            // Registers the field as local slot 0 in place of any earlier one, so its change
            // notifications reach onFieldChange case 0.
            updateRegistration(0, LoadingState);
            this.mLoadingState = LoadingState;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (27 == variableId) {
            setTitle((java.lang.String) variableValue);
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@androidx.annotation.Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
        // Only whole-object notifications count. Any other field id is ignored and triggers no
        // rebind.
        if (fieldId == com.lorlavex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        boolean loadingStateD = false;
        DelegatingClickListener clickHandlerAndroidViewViewOnClickListenerMClickListener = null;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean loadingStateDLoadingState = null;
        ObservableField loadingState = mLoadingState;

        // Example: calling setTitle alone leaves 0x4. That misses 0x11, 0x18 and 0x12 and hits
        // only 0x14, so just the name text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
                if (loadingState != null) {
                    // read loadingState.d
                    loadingStateDLoadingState = ((java.lang.Boolean) loadingState.get());
                }

                // read loadingState.d == null ? false : loadingState.d
                if (loadingStateDLoadingState != null) {
                    // A null field or null value leaves loadingStateD false, so the button is set
                    // to not loading.
                    loadingStateD = loadingStateDLoadingState;
                }
        }
        // With a null listener the wrapper stays null, so the button and avatar have their click
        // handling cleared.
        if ((dirtyFlags & 0x18L) != 0 && clickListener != null) {
            // reuse the cached listener wrapper and point it at the current listener
            clickHandlerAndroidViewViewOnClickListenerMClickListener = clickHandler;
            if (clickHandlerAndroidViewViewOnClickListenerMClickListener == null) {
                clickHandlerAndroidViewViewOnClickListenerMClickListener = new DelegatingClickListener();
                clickHandler = clickHandlerAndroidViewViewOnClickListenerMClickListener;
            }
            // The same wrapper stays attached across passes, so updating its delegate redirects
            // clicks on both views at once.
            clickHandlerAndroidViewViewOnClickListenerMClickListener.delegate = clickListener;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The progress button and the avatar share one wrapper, so a single listener serves
            // both.
            this.progressButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerMClickListener);
            this.avatarView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerMClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressButton.setLoading(loadingStateD);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only when the url changed or everything was invalidated, so a title or loading
            // change does not reload the thumbnail.
            app.bindingadapters.ImageBindingAdapter.loadImage(this.thumbnailView, imageUrl, null, null, false, false, false, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, title);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): title
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }
}
