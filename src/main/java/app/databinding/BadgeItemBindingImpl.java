/*
 * Shows a badge card's image: the image URL of the UserBadge's Badges entry goes into a
 * ShapeableImageView through ImageBindingAdapter.loadImage, with a last flag that depends on
 * whether the badge status is "claim". setVariable and invalidateAll set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the same lock and
 * pushes the values to the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.lorlavex.core.domain.UserBadge;
import com.google.android.material.imageview.ShapeableImageView;

import app.bindingadapters.ImageBindingAdapter;

public class BadgeItemBindingImpl extends CardItemBinding {

    /**
     * Bit 0x1 marks a new label and 0x2 a full rebind. The starting -1 has every bit set until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final ShapeableImageView image;
    public UserBadge mLabel;
    public BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        // mapBindings collects one tagged view, the root image, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        this.image = (ShapeableImageView) bindings[0];
        ((ShapeableImageView) this.image).setTag(null);
        // Storing this binding on the root's tag lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is taken. Any other id leaves state untouched and returns false, so
        // the caller knows it was not bound here.
        if (11 == variableId) {
            this.mLabel = (UserBadge) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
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
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBadge label = (UserBadge) mLabel;
        Badges labelBadges = null;
        String labelBadgesImage = null;
        boolean labelStatusEqualsClaim = false;
        String labelStatus = null;

        // Mask 0x3 covers both a new label and a full rebind. A null label, badges or status
        // leaves the image URL null and the comparison false.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (label != null) {
                        // read label.badges
                        labelBadges = label.getBadges();
                        // read label.status
                        labelStatus = label.getStatus();
                    }

                    if (labelBadges != null) {
                        // read label.badges.image
                        labelBadgesImage = labelBadges.getImage();
                    }
                    if (labelStatus != null) {
                        // read (label.status).equals("claim")
                        labelStatusEqualsClaim = labelStatus.equals("claim");
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(labelStatusEqualsClaim) {
                            dirtyFlags |= 0x8L;
                        }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read ((label.status).equals("claim")) ? false : true
                if (labelStatusEqualsClaim) {
                    labelStatusEqualsClaim = false;
                }
                else {
                    labelStatusEqualsClaim = true;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage((ShapeableImageView) this.image, labelBadgesImage, null, null, false, false, false, labelStatusEqualsClaim);
        }
    }
}
