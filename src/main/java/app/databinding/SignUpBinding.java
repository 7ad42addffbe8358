/*
 * Base binding for a sign-up form with email, password and confirmation inputs, a terms check box,
 * a submit button, an avatar, a progress indicator and an error text, each kept as a final field.
 * viewModel holds the SignUpVM and loadingState holds a nullable ObservableField<Boolean>; both
 * are public fields for the layout's expressions. A subclass supplies the inflated views through
 * the constructor.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.main.entrymodule.model.SignUpVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignUpBinding extends ViewDataBinding {

    @Nullable
    public SignUpVM viewModel;
    @Nullable
    public ObservableField<Boolean> loadingState;
	public final MaterialButton submitButton;
	public final MaterialCheckBox termsCheckBox;
	public final TextInputEditText emailInput;
	public final TextInputEditText passwordInput;
	public final TextInputEditText confirmInput;
	public final AppCompatImageView avatarView;
	public final LinearProgressIndicator progressBar;
	public final MaterialTextView errorText;

public SignUpBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, MaterialButton submitButton
		, MaterialCheckBox termsCheckBox
		, TextInputEditText emailInput
		, TextInputEditText passwordInput
		, TextInputEditText confirmInput
		, AppCompatImageView avatarView
		, Guideline startGuideline
		, Guideline endGuideline
		, LinearProgressIndicator progressBar
		, MaterialTextView errorText
		, MaterialTextView contentText
		) {
	// Java requires the superclass constructor call first, so the final view fields can be
	// assigned only after ViewDataBinding has taken the root.
	super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.termsCheckBox = termsCheckBox;
		this.emailInput = emailInput;
		this.passwordInput = passwordInput;
		this.confirmInput = confirmInput;
		this.avatarView = avatarView;
		this.progressBar = progressBar;
		this.errorText = errorText;
}

}
