/*
 * Abstract base binding for a change-password layout. It keeps final references to the progress
 * button, the three password fields and the toolbar, and holds mutable mIsLoading and mViewModel
 * fields for a subclass to bind. The two guidelines passed to the constructor are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.helper.custom.view.ProgressButton;
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final ProgressButton progressButton;
    public final TextInputEditText etOldPassword;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etConfirmPassword;
    public final DabbToolbar toolbar;
    /**
     * A plain field; nothing in this class registers it for observation.
     */
    public androidx.databinding.ObservableField<Boolean> mIsLoading;
    public ChangePwdVM mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
     * subclass may register.
     */
    public ChangePasswordBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final ProgressButton progressButton,final TextInputEditText etOldPassword,final TextInputEditText etNewPassword,final TextInputEditText etConfirmPassword,final Guideline guideLine1,final Guideline guideLine2,final DabbToolbar toolbar)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.progressButton=progressButton;
        this.etOldPassword=etOldPassword;
        this.etNewPassword=etNewPassword;
        this.etConfirmPassword=etConfirmPassword;
        this.toolbar=toolbar;
    }
}
