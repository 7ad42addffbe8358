/*
 * Abstract base that hands the binding component, root and observed-field count to ViewDataBinding
 * and keeps a layout's primary and secondary MaterialButton as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , MaterialButton secondaryButton
        , MaterialTextView forgotPasswordTV
        , MaterialTextView signInTextView
    ) {
        // The local field count sizes the library's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
