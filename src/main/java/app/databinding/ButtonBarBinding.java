/*
 * Abstract holder for a button bar layout that exposes only its MaterialButton. The icon,
 * container and text views given to the constructor are accepted but not stored, while the binding
 * component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final MaterialButton button;

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,MaterialButton button
         ,AppCompatImageView buttonBarIcon
         ,LinearLayout buttonContainer
         ,MaterialTextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
