/*
 * Abstract data binding base for a form layout holding an action button, two text inputs and a
 * photo view; a subclass supplies the views and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton btnAction;
    public final com.google.android.material.textfield.TextInputEditText etInputOne;
    public final com.google.android.material.textfield.TextInputEditText etInputTwo;
    public final com.google.android.material.imageview.ShapeableImageView ivPhoto;

    /**
     * Stores the action button, both inputs and the photo view; _localFieldCount tells
     * ViewDataBinding how many observables a subclass may register.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnAction, com.google.android.material.textfield.TextInputEditText etInputOne, com.google.android.material.textfield.TextInputEditText etInputTwo, com.google.android.material.imageview.ShapeableImageView ivPhoto, com.google.android.material.textview.MaterialTextView tvInputSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etInputOne = etInputOne;
        this.etInputTwo = etInputTwo;
        this.ivPhoto = ivPhoto;
    }
}
