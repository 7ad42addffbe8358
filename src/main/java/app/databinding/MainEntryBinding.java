/*
 * Abstract base binding for an entry layout. It stores the login and sign-up buttons, input field,
 * icon, progress bar and title, and holds subtitle, loading flag, view model and click-listener
 * fields. Only setSubtitle is declared for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.presentation.main.entrymodule.model.MainActVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainEntryBinding extends ViewDataBinding {
    public final MaterialButton btnLogin;
    public final MaterialButton btnSignUp;
    public final EditText etInput;
    public final ImageView ivIcon;
    public final ProgressBar progressBar;
    public final MaterialTextView tvTitle;
    public String subtitle;
    public androidx.databinding.ObservableField<Boolean> mIsLoading;
    public MainActVM mViewModel;
    public View.OnClickListener clickListener;
    /**
     * The checkbox, fragment container, radio button and plain view parameters are dropped after
     * the super call, so those views are reachable only through the root view.
     */
    public MainEntryBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final MaterialButton btnLogin,final MaterialButton btnSignUp,final MaterialCheckBox cbKeepMeSignedIn,final EditText etInput,final FragmentContainerView fragmentContainer,final ImageView ivIcon,final ProgressBar progressBar,final MaterialRadioButton rbFemale,final MaterialTextView tvTitle,final View view2)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.btnLogin=btnLogin;
        this.btnSignUp=btnSignUp;
        this.etInput=etInput;
        this.ivIcon=ivIcon;
        this.progressBar=progressBar;
        this.tvTitle=tvTitle;
        
    }
    
    public abstract void setSubtitle(String subtitle) ;
    
}
