package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;

/**
 * Binding with no variables or observed fields. It only holds the fragment container.
 */
public class FragmentHostBindingImpl extends FragmentContainerBinding3  {

    public long mDirtyFlags = -1L;

    public FragmentHostBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // One slot: the container itself, at index 0.
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, null, null));
    }
    private FragmentHostBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            , 2
            );
        this.fragmentContainer.setTag(null);
        root.setTag(R.id_2.dataBinding, this);
        n();
    }

    @Override
    public void f() {
        // Nothing is bound, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean k() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void n() {
        synchronized(this) {
            // 0x1 makes k() report pending work until the next f().
            mDirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public boolean F(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean s(int localFieldId, Object object, int fieldId) {
        // No observed slots, matching the 0 passed to super, so no change is ever handled.
        return false;
    }
}
