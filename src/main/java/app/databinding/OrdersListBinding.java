/*
 * Binds an orders list screen whose single variable, an ObservableField<Boolean> loading state,
 * controls the progress bar's visibility. setVariable and onFieldChange set bit 0x1 of dirtyFlags
 * and invalidateAll sets 0x2. requestRebind later runs executeBindings, which snapshots and clears
 * the flags under the lock and reapplies visibility when either bit is set. Registering the field
 * at local id 0 sends later set calls on the same ObservableField to onFieldChange, so toggling
 * loading does not require setting the variable again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class OrdersListBinding extends FragManageOrderBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 2 to 4 come from these ids; slot 1, the progress bar, is found by its binding tag
        // instead, which the constructor then clears.
        viewIdMap.put(R.id.srl, 2);
        viewIdMap.put(R.id.rvOrders, 3);
        viewIdMap.put(R.id.tvNoRecord, 4);
    }

    // Views and variables this class uses under these names.
    public ObservableField<Boolean> loadingState;
    public OrdersListBinding(final DataBindingComponent bindingComponent,

            final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private OrdersListBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {

        // A local field count of 1 reserves id 0 for the loading-state registration.
        super(bindingComponent, root, 1,
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (MaterialTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Id 0 is the slot that updateRegistration uses for loadingState in setVariable.
                return loadingState((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean loadingState(ObservableField<Boolean> loadingState,
            int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField.set sends; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loadingStateGet = null;
        ObservableField<Boolean> loadingState = this.loadingState;
        boolean loadingStateJavaLangBooleanBoolean0 = false;
        int progressBarVISIBLEProgressBarGONE = 0;

        // 0x3 covers both a loading-state change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (loadingState != null) {
                    // read loadingState.get()
                    loadingStateGet = loadingState.get();
                }


                // a missing value counts as false
                loadingStateJavaLangBooleanBoolean0 = loadingStateGet != null ? loadingStateGet : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingStateJavaLangBooleanBoolean0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: a null loadingState, or one holding null, gives false and the progress
                // bar is GONE; one holding true gives VISIBLE.
                progressBarVISIBLEProgressBarGONE = loadingStateJavaLangBooleanBoolean0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial -1 when the constructor
                // calls this.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            ObservableField<Boolean> loadingState = (ObservableField<Boolean>) variable;
            // Moves the listener from any previous ObservableField to this one, or drops it when
            // null is passed.
            updateRegistration(0, loadingState);
            this.loadingState = loadingState;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
