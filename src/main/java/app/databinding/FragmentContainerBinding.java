/*
 * Wraps a layout whose only bound view is a FragmentContainerView, so no data reaches the views.
 * The constructor clears the container's tag, tags the root with this binding and schedules one
 * pass; that pass and every later one only reset dirtyFlags to 0.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

public class FragmentContainerBinding extends FragmentContainerBinding3 {

    public long dirtyFlags;

    public FragmentContainerBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings collects one view, the FragmentContainerView, in slot 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private FragmentContainerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (FragmentContainerView) bindings[0], 1);
        dirtyFlags = -1L;

        fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag set by invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return dirtyFlags != 0L || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
