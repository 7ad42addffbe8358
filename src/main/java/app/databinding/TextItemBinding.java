/*
 * Abstract binding base that keeps two TextViews from its constructor as labelView and valueView
 * and exposes a mutable click listener field. The super call hands the component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding
{
 

    public final TextView labelView;
    public final TextView valueView;
    public View.OnClickListener clickListener;

    public TextItemBinding(Object bindingComponent, View root, int localFieldCount,
                           View view, View otherView, TextView binding, TextView labelBinding,
                           TextView valueBinding)
    {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelBinding;
        this.valueView = valueBinding;
    }
}
