/*
 * Holds typed references to a form layout's views: a submit button, two text inputs and an avatar
 * image, plus a nullable click listener variable for the layout's expressions. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding. It then
 * keeps the button, inputs and avatar in final fields, so callers read them directly instead of
 * looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonFormBinding extends ViewDataBinding {

    @Nullable
    public View.OnClickListener clickListener;
	public final MaterialButton submitButton;
	public final TextInputEditText firstInput;
	public final TextInputEditText secondInput;
	public final ShapeableImageView avatarView;

public ButtonFormBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, MaterialButton submitButton
		, TextInputEditText firstInput
		, TextInputEditText secondInput
		, ShapeableImageView avatarView
		, Guideline startGuideline
		, Guideline endGuideline
		, MaterialTextView contentView
		) {
	super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.firstInput = firstInput;
		this.secondInput = secondInput;
		this.avatarView = avatarView;
}

}
