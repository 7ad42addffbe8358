/*
 * Holds the root layout and a value text view of a list item, plus plain fields for a click
 * listener and a label string. Nothing in this class assigns those two fields, so they start null.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialTextView valueView;

    public View.OnClickListener mClickListener;
    public String mLabel;

    public ItemBaseBinding(Object DataBindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, MaterialTextView valueView) {
        super(DataBindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.valueView = valueView;
    }

}
