/*
 * Keeps a single-label layout's root ConstraintLayout and its MaterialTextView as final fields,
 * and carries a text string and a click listener as public fields that stay null until a caller
 * sets them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialTextView label;

    public String mText;

    public View.OnClickListener mClickListener;

    public SimpleTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout,
        MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
    }
}
