/*
 * Shows or hides the progress bar of a completed-chefs list according to an observable loading
 * flag. setVariable with id 35 stores the ObservableField and registers it as local field 0. Later
 * changes to its value then arrive in onFieldChange, which sets dirty bit 1 so the framework
 * schedules a rebind. executeBindings reads the flag and sets the bar's visibility. Bit 2 comes
 * from invalidateAll, and mask 3 matches either cause.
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

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class ChefCompletedBinding extends MenuListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The list and the empty-state text are found by id and go to slots 2 and 3; slots 0 and 1
        // are found by binding tag.
        viewIdMap.put(R.id.rv_chef_completed, 2);
        viewIdMap.put(R.id.tv_data_not_available, 3);
    }

    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public ObservableField loadingState;
    public ChefCompletedBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private ChefCompletedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single loading field
        // registered in setVariable.
        super(bindingComponent, view, 1, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (35 != i) {
            return false;
        }
        ObservableField loadingField = (ObservableField) obj;
        // Registering at slot 0 replaces any earlier field there, so only the newest field is
        // observed.
        updateRegistration(0, loadingField);
        this.loadingState = loadingField;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField loadingField = this.loadingState;
        Boolean loading = null;
        long j2 = j & 3L;
        int i = 0;
        if (j2 != 0) {
            if (loadingField != null) {
                // A null field and a null value both count as not loading.
                loading = (Boolean) loadingField.get();
            }
            boolean booleanValue;
            if (loading != null) {
                booleanValue = loading;
            } else {
                booleanValue = false;
            }
            if (j2 != 0) {
                j |= booleanValue ? 8L : 4L;
            }
            // The progress bar is hidden unless loading is true
            if (!booleanValue) {
                // 8 is View.GONE. For example, a field holding true leaves i at 0, View.VISIBLE,
                // while false or null gives 8.
                i = 8;
            }
        }
        if ((j & 3L) != 0) {
            this.progressBar.setVisibility(i);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 with field id 0, a change of the whole value, marks the flag dirty.
        // Returning true tells the framework to rebind.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still matches mask 3, so the next pass reapplies the visibility.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
