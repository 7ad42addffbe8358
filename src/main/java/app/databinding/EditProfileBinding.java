/*
 * Abstract binding for an edit-profile form. It exposes the submit button, the password and
 * confirm-password fields and the avatar image as final fields, set once in the constructor after
 * the binding component, root view and observed-field count reach ViewDataBinding. It declares no
 * variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditProfileBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputEditText passwordEdit;
    public final TextInputEditText confirmPasswordEdit;
    public final ShapeableImageView avatarView;

    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialButton submitButton
         ,TextInputEditText passwordEdit
         ,TextInputEditText confirmPasswordEdit
         ,ShapeableImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.avatarView = avatarView;
    }

}
