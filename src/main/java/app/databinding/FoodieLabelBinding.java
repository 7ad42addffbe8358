/*
 * Abstract base binding for a label layout: it keeps only the root ConstraintLayout as a view, and
 * holds a label model and a click listener in mutable fields for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.FoodieLabelResModel;

public abstract class FoodieLabelBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public FoodieLabelResModel mLabel;
    public View.OnClickListener mClickListener;
    public FoodieLabelBinding(final Object _bindingComponent,final View _root,final int _localFieldCount,final ConstraintLayout clRoot)     {
        super(_bindingComponent,_root,_localFieldCount); 
        // initialize components
        this.clRoot=clRoot;
        
    }
}
