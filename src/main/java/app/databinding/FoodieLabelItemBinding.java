/*
 * Abstract binding for a label item that exposes its root ConstraintLayout and two mutable
 * variables, the label model and a click listener, which this class declares but never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.FoodieLabelResModel;

public abstract class FoodieLabelItemBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public FoodieLabelResModel mFoodieLabel;
    public View.OnClickListener mClickHandler;

    public FoodieLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
