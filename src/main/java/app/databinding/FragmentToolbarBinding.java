/*
 * Abstract base binding that keeps the layout's toolbar view in a public final field and passes
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentToolbarBinding extends ViewDataBinding {
    public final com.lorlavex.presentation.helper.custom.view.DabbToolbar toolbar;

    public FragmentToolbarBinding(Object bindingComponent, android.view.View root,
                                  int localFieldCount, androidx.fragment.app.FragmentContainerView fr, com.lorlavex.presentation.helper.custom.view.DabbToolbar toolbar) {
        super(bindingComponent, root, localFieldCount );
        this.toolbar = toolbar;
    }
}
