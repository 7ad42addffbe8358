/*
 * Concrete binding for a layout with a toolbar above a fragment container; it binds no variables
 * and observes nothing, so it only finds the two views and keeps a flag saying whether a binding
 * pass is pending.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;

public class ToolbarFragmentBindingImpl extends FragmentToolbarBinding  {

    /**
     * Both views are found by id: the toolbar goes to slot 1 and the container to slot 2; slot 0
     * is the root layout.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.fm_chat_container, 2);
    }
    /**
     * -1 sets every bit, so a pass counts as pending from construction until the next
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public ToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }
    private ToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, then the container and toolbar in the order the base constructor
        // takes them.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (DabbToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag set by invalidateAll().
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
