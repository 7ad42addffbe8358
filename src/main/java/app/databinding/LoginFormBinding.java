/*
 * Abstract binding for the login screen layout. It exposes the submit and register buttons, the
 * email and password inputs, the logo and banner images, the title, the forgot-password button and
 * the help text as final fields. The view model and the loading flag are held in plain public
 * fields, and this class has no setters or rebind logic for them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.entrymodule.model.LoginVM;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final ProgressButton submitButton;
    public final MaterialButton registerButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ShapeableImageView logoImage;
    public final ShapeableImageView bannerImage;
    public final MaterialTextView titleText;
    public final MaterialButton forgotButton;
    public final MaterialTextView helpText;

    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
                            LoginButton loginButton, ProgressButton loginButtonMain,
                            MaterialButton registerButton,
                            TextInputEditText emailInput, TextInputEditText passwordInput,
                            ShapeableImageView logoImage, ShapeableImageView bannerImage,
                            ShapeableImageView forgotLink, Guideline guideline5,
                            Guideline guideline6, MaterialTextView titleText,
                            MaterialTextView label6, MaterialButton forgotButton,
                            MaterialTextView label8, MaterialTextView helpText,
                            View textView18, View textView19) {
        super(bindingComponent, root, localFieldCount);

        // The ProgressButton parameter is named loginButtonMain and becomes submitButton. The
        // LoginButton parameter is a different view from this one.
        this.submitButton = loginButtonMain;
        this.registerButton = registerButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.forgotButton = forgotButton;
        this.helpText = helpText;
    }

    /**
     * Assigning these fields is a plain field write, so it neither notifies observers nor
     * refreshes the views.
     */
    public LoginVM viewModel;
    public ObservableField<Boolean> loadingState;
}
