/*
 * Abstract base that passes its root and observed-field count to ViewDataBinding and exposes the
 * layout's FragmentContainerView as a final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding3 extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
        , int variant
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
