/*
 * Concrete binding for a layout whose root is a FragmentContainerView; it binds no variables, so
 * its dirty flag only records whether a binding pass is pending.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

public class FragmentHostBindingImpl extends FragmentContainerBinding3  {

    /**
     * Starts at -1, all bits set, so a pass is reported pending until the constructor's
     * invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;

    public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot and no id map: slot 0 is the root, cast to FragmentContainerView below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            , 2
            );
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked because invalidateAll() and hasPendingBindings() touch the flag under the same
        // monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 makes k() report pending work until the next executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every id as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
