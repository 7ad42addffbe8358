/*
 * Shows one Badges object on a badge detail layout. setBadges stores the object, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later reads the image, description, name and
 * requirement and writes them to the icon and three text views. The mDirtyFlags mask is shared by
 * the setter, invalidateAll, hasPendingBindings and executeBindings, and every access to it is
 * under synchronized(this). The constructor maps the views, clears their tags and calls
 * invalidateAll, so the first pass binds even before any badge is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;

public class BadgeDetailBinding extends BadgesBaseBinding {

    /**
     * Views that show no bound value are found by resource id and put at these fixed slots of the
     * mapBindings array; the close icon lands in slot 5 and the static requirement text in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tv_requirement_static, 6);
    }

    // Views and variables this class uses under these names.
    public Badges badges;
    public BadgeDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {

        // The array of 7 views is built inside the this(...) call because the superclass
        // constructor needs those views and must run first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BadgeDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                        @NonNull final Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, so no field listeners
        // are registered.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
                , (ShapeableImageView) bindings[5]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Storing the binding on the root lets it be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x2, which still passes the 0x3 test, so the
        // first executeBindings writes all views even while badges is null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false so the caller knows it was
        // ignored, and a value that is not a Badges throws ClassCastException.
        if (11 == variableId) {
            setBadges((Badges) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBadges(@Nullable Badges badges) {
        this.badges = badges;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setBadges call made during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requirement = null;
        String desc = null;
        String name = null;
        Badges badges = this.badges;
        String image = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (badges != null) {
                image = badges.getImage();
                requirement = badges.getRequirement();
                desc = badges.getDescription();
                name = badges.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.iconView, image, null, null, false, false, false, false);
            TextViewBindingAdapter.setText(this.nameView, desc);
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.countView, requirement);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badges
        flag 1 (0x2L): null
    flag mapping end*/
}
