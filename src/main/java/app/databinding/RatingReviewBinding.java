/*
 * Binds a rating and review header so that the icon and avatar views share one click listener.
 * setVariable with id 9 stores the listener and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. Either bit makes executeBindings attach a reused DelegatingClickListener to both views, or
 * null when no listener is set. The comment list and the rating text are only mapped and receive
 * no bound values.
 */
package app.databinding;

import android.view.View;

public class RatingReviewBinding extends ListBinding2 {

    /**
     * The rating text and the comment list are found by id. The two image views take slots 1 and
     * 2, and slot 0 is the top layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlavex.R.id.tv_rating_n_review, 3);
        sViewsWithIds.put(com.lorlavex.R.id.rv_comment, 4);
    }
    /**
     * Holds the single wrapper shared by both views. It is created on the first pass that has a
     * listener and reused afterwards.
     */
    public DelegatingClickListener clickHandler;

    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public RatingReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RatingReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.iconView.setTag(null);
        this.avatarView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation reattaches the click
                // handling to both views.
                mDirtyFlags = 0x2L;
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
        // Only id 9 is accepted. Any other id returns false and leaves state unchanged.
        if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variableValue;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DelegatingClickListener clickHandlerAndroidViewViewOnClickListenerMClickListener = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Runs when the listener changed or everything was invalidated. A null listener leaves the
        // wrapper variable null, so both views are cleared below.
        if ((dirtyFlags & 0x3L) != 0 && clickListener != null) {
            // reuse the cached listener wrapper and point it at the current listener
            clickHandlerAndroidViewViewOnClickListenerMClickListener = clickHandler;
            if (clickHandlerAndroidViewViewOnClickListenerMClickListener == null) {
                clickHandlerAndroidViewViewOnClickListenerMClickListener = new DelegatingClickListener();
                clickHandler = clickHandlerAndroidViewViewOnClickListenerMClickListener;
            }
            // Because the wrapper object is reused, changing its delegate also redirects clicks on
            // views it is already attached to.
            clickHandlerAndroidViewViewOnClickListenerMClickListener.delegate = clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same wrapper instance, so one listener handles clicks on
            // either view.
            this.iconView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerMClickListener);
            this.avatarView.setOnClickListener(clickHandlerAndroidViewViewOnClickListenerMClickListener);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    */
    public static class DelegatingClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the wrapper is attached to a view. onClick passes each
         * click to it.
         */
        public android.view.View.OnClickListener delegate;

        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }
}
