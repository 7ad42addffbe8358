/*
 * Binds a layout holding a progress bar with no variables to write, so binding passes only clear
 * the dirty flag. viewIdMap puts the progress view in slot 1, the root frame sits in slot 0, and
 * the constructor hands the bar to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;

public class ProgressBarBinding extends ProgressBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progress, 1);
    }

    public long dirtyFlags;

    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ProgressBarBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (ProgressBar) bindings[1]
        );
        // Replaced at once by invalidateAll, which leaves bit 1 pending until the first pass
        // clears it.
        this.dirtyFlags = -1;

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable){
        // No variable ids exist here; every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
