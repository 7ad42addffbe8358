/*
 * Binds a caption string and a click listener to a layout with a submit button, an avatar, a cover
 * image and several labels. The caption is the source for the avatar image, reloaded on every
 * caption change (bit 0x1) or initial bind. The cover image gets its placeholder-only load once,
 * on the initial bind (bit 0x4). The listener (bit 0x2) reaches the submit button through a
 * reusable wrapper. setVariable and setCaption only mark bits and request a rebind;
 * executeBindings applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class QrCodeBinding extends ProgressImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.progress, 4);
        VIEWS_WITH_IDS.put(R.id.lblQRMsg, 5);
        VIEWS_WITH_IDS.put(R.id.lblOrderPaid, 6);
    }
    // listeners
    @Nullable
    public QrCodeBinding.ClickListener clickListenerImpl;
    // Pending-change bits: 0x1 caption, 0x2 click listener, 0x4 initial bind.
    public long mDirtyFlags = -1;

    public QrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: indices 0 to 3 by layout tag, 4 to 6 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout at index 0 is the root and is not passed up.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
        );
        this.avatar.setTag(null);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            // Id 14 goes through setCaption so both paths set the same bit; variableSet stays
            // true.
            setCaption((String) variable);
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String caption = this.mCaption;
        QrCodeBinding.ClickListener clickListener = null;
        View.OnClickListener listener = this.mClickListener;
        // 0x5 means the caption bit or the initial-bind bit.
        long captionChanged = 0x5L & dirtyFlags;
        long clickListenerChanged = 0x6L & dirtyFlags;
        if (clickListenerChanged != 0L && listener != null) {
            clickListener = clickListenerImpl;
            if (clickListener == null) {
                clickListener = new QrCodeBinding.ClickListener();
                clickListenerImpl = clickListener;
            }
            clickListener.value = listener;
        }
        if (clickListenerChanged != 0L) {
            this.submitButton.setOnClickListener(clickListener);
        }
        // Both image loads pass the ic_placeholder drawable from AppCompatResources as the third
        // argument. A null caption still runs the load.
        if (captionChanged != 0L) {
            ImageView avatar = this.avatar;
            ImageBindingAdapter.loadImage(avatar, caption, null, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_placeholder), false, false, false, false);
        }
        // Only the initial-bind bit reaches here. The cover image depends on no variable, so later
        // passes skip it.
        if ((dirtyFlags & 0x4L) != 0L) {
            ImageView coverImage = this.coverImage;
            ImageBindingAdapter.loadImage(coverImage, null, null, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_placeholder), false, false, false, false);
        }
    }

    /**
     * Usable directly or through setVariable(14, ...). The image reload happens in the next
     * executeBindings, not here.
     */
    @Override
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in the caption mask, the listener mask and the cover-image test, so it
            // refreshes every bound view.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered.
        return false;
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last assigned.
            this.value.onClick(arg0);
        }
    }
}
