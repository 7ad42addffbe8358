package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

/**
 * Binding for a single FragmentContainerView that is itself the root; no variables are bound.
 */
public class FragmentContainerBinding extends FragmentContainerBinding3 {

    public long dirtyFlags;

    public FragmentContainerBinding(androidx.databinding.f_2 dataBindingComponent, View root) {
        // One view is bound: index 0 is the container.
        Object[] bindings = ViewDataBinding.r(dataBindingComponent, root, 1, null, null);
        super(dataBindingComponent, root, 0, (FragmentContainerView) bindings[0], 1);
        dirtyFlags = -1L;

        fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public boolean F(int variableId, Object value) {
        return true;
    }

    @Override
    public void f() {
        // Nothing is bound, so a pass only clears the flag set by n().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean k() {
        synchronized (this) {
            return dirtyFlags != 0L || false;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        z();
    }

    @Override
    public boolean s(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
