/*
 * Abstract base binding for a sign-up form layout. It keeps the submit button, email and password
 * fields, logo and options list, and holds a click-listener field. rvSearchResult is the same
 * RecyclerView as rvOptions, so both names act on one list. The container layout and the three
 * headline texts passed in are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignUpFormBinding extends ViewDataBinding {
    public final MaterialButton btnSubmit;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final AppCompatImageView ivLogo;
    public final RecyclerView rvOptions;
    public View.OnClickListener mClickListener;
    // The restaurant search screen's name for the result list.
    public final RecyclerView rvSearchResult;

    public SignUpFormBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final MaterialButton btnSubmit,final TextInputEditText etEmail,final TextInputEditText etPassword,final AppCompatImageView ivLogo,final LinearLayout llFormContainer,final RecyclerView rvOptions,final MaterialTextView tvHeading,final MaterialTextView tvSubheading,final MaterialTextView tvTerms)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.btnSubmit=btnSubmit;
        this.etEmail=etEmail;
        this.etPassword=etPassword;
        this.ivLogo=ivLogo;
        this.rvOptions=rvOptions;
        // Assigned from the same argument, so setting an adapter or layout manager through either
        // field replaces it for the other.
        this.rvSearchResult = rvOptions;
        
    }
}
