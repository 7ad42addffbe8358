/*
 * Binds one follow-list row: a FollowData supplies the avatar URL, short description, full name
 * and follow state, and a click listener is attached to the check box. setVariable stores each
 * variable, sets its dirty bit and requests a rebind. executeBindings reads and clears the bits
 * under the lock and only touches views whose inputs changed. The bits are 1 for the click
 * listener, 2 for the follow data and 4 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.FollowData;
import com.lorlavex.core.domain.FollowUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;

public class FollowItemBinding2  extends FollowItemBinding {

    /**
     * Single wrapper that is reused across rebinds. Only its inner listener is swapped, so
     * repeated rebinds hand the check box the same wrapper object.
     */
    public FollowClickDelegate clickHandler;
    public long dirtyFlags = -1L;

    public FollowItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root ConstraintLayout at 0 and the four bound views at 1 to 4. No id
        // table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FollowItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[4], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
    // Clearing the tags removes the binding markers from the views once they have been mapped.
    this.checkBox.setTag(null);
    this.avatarView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
    }

    @Override
    public void executeBindings() {
    long dirtyFlags2;
    synchronized(this) {
        // Copying and resetting under the lock means a setter that runs during this rebind sets a
        // fresh bit, which triggers the next pass instead of being lost.
        dirtyFlags2 = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }

    View.OnClickListener clickListener = this.clickListener;
    FollowData followData = this.followData;
    boolean followData_userFollowing = false;
    String followData_user_lastName = null;
    String followData_userFollowingTxt = null;
    String followData_user_firstName = null;
    FollowClickDelegate clickListenerCheckBoxAndroidViewVi = null;
    // Mask 5 is the listener bit or a full invalidation. With a null listener the delegate stays
    // null, and the check box's listener is cleared below.
    if ((5L & dirtyFlags2) != 0L && clickListener != null) {
        clickListenerCheckBoxAndroidViewVi = this.clickHandler;
        if (clickListenerCheckBoxAndroidViewVi == null) {
            clickListenerCheckBoxAndroidViewVi = new FollowClickDelegate();
            this.clickHandler = clickListenerCheckBoxAndroidViewVi;
        }

        clickListenerCheckBoxAndroidViewVi.listener = clickListener;
    }

    // Mask 6 is the follow-data bit or a full invalidation. With null followData every user value
    // stays null and following stays false, so the box is unchecked and labelled with the follow
    // string.
    long dirtyFlags3 = dirtyFlags2 & 6L;
    String followData_userFollowingTxtAndroidJavaLangStringUserName = null;
    String followData_user_shortDescription = null;
    String followData_user_image = null;
    if (dirtyFlags3 != 0L) {
        FollowUser followData_user = null;
        if (followData != null) {
            followData_user = followData.getUser();
            followData_userFollowing = followData.getUserFollowing();
        }

        if (dirtyFlags3 != 0L) {
            dirtyFlags2 |= followData_userFollowing ? 16L : 8L;
        }

        if (followData_user != null) {
            followData_user_shortDescription = followData_user.getShortDescription();
            followData_user_image = followData_user.getImage();
            followData_user_firstName = followData_user.getFirstName();
            followData_user_lastName = followData_user.getLastName();
        }

        // The label matches the checked state set below: the following string when true, the
        // follow string when false.
        followData_userFollowingTxt = this.checkBox.getResources().getString(followData_userFollowing ? R.string.following : R.string.follow);
        // The full name is the first name, a space, then the last name, built with two concat
        // calls. For example, first name "A" and last name "B" give "A B".
        followData_userFollowingTxtAndroidJavaLangStringUserName = StringFormatter.concat(followData_user_firstName, " ");
        followData_userFollowingTxtAndroidJavaLangStringUserName = StringFormatter.concat(followData_userFollowingTxtAndroidJavaLangStringUserName, followData_user_lastName);
    }

    if ((6L & dirtyFlags2) != 0L) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, followData_userFollowing);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, followData_userFollowingTxt);
        ImageBindingAdapter.loadImage(this.avatarView, followData_user_image, null, null, false, false, false, false);
        // As wired here, the name view shows the short description and the status view shows the
        // full name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, followData_user_shortDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, followData_userFollowingTxtAndroidJavaLangStringUserName);
    }

    if ((dirtyFlags2 & 5L) != 0L) {
        this.checkBox.setOnClickListener(clickListenerCheckBoxAndroidViewVi);
    }

    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0L;
    }
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 4L;
    }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the click listener and 11 is the follow data. Any other id returns
        // false, so the caller knows the variable was not handled.
        if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else if (11 == variableId) {
            this.followData = (FollowData) variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(11);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the current listener. executeBindings assigns a non-null listener before
     * it attaches this delegate.
     */
    public static class FollowClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
