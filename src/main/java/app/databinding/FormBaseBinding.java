/*
 * Holds the views of a form layout (a save button, name and email inputs, and an image view) as
 * public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final MaterialButton saveButton;
    public final TextInputEditText nameInput;
    public final ShapeableImageView avatarView;

    /**
     * Passes the root and field count to ViewDataBinding, then keeps the button, both inputs and
     * the image view in fields of the same name.
     */
    public FormBaseBinding(Object DataBindingComponent, View root, int localFieldCount, MaterialButton saveButton, TextInputEditText nameInput, TextInputEditText emailInput, ShapeableImageView avatarView, MaterialTextView extraField) {
        super(DataBindingComponent, root, localFieldCount);
       this.saveButton = saveButton;
       this.nameInput = nameInput;
       this.emailInput = emailInput;
       this.avatarView = avatarView;
    }

}
