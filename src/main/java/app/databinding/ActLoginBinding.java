// The type the screens name for layout act_login, the name data binding gives that layout:
// LoginFormBinding under that name; LoginBindingImpl builds it.
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.entrymodule.model.LoginVM;

/**
 * Adds no fields or methods of its own, so every view reference and all binding behaviour come
 * from LoginFormBinding, and code typed against either name works with the same object.
 */
public abstract class ActLoginBinding extends LoginFormBinding {
    /**
     * The parameters follow the superclass constructor's order one for one; several share a type
     * (three ShapeableImageViews, several MaterialTextViews), so reordering them here would still
     * compile but attach views to the wrong fields.
     */
    public ActLoginBinding(Object bindingComponent, View root, int localFieldCount, LoginButton loginButton, ProgressButton loginButtonMain, MaterialButton registerButton, TextInputEditText emailInput, TextInputEditText passwordInput, ShapeableImageView logoImage, ShapeableImageView bannerImage, ShapeableImageView forgotLink, Guideline guideline5, Guideline guideline6, MaterialTextView titleText, MaterialTextView label6, MaterialButton forgotButton, MaterialTextView label8, MaterialTextView helpText, View textView18, View textView19) {
        // Passes every argument to the superclass unchanged and in the same position.
        super(bindingComponent, root, localFieldCount, loginButton, loginButtonMain, registerButton, emailInput, passwordInput, logoImage, bannerImage, forgotLink, guideline5, guideline6, titleText, label6, forgotButton, label8, helpText, textView18, textView19);
    }
}
