/*
 * Switches a linear progress indicator between VISIBLE and INVISIBLE from an observable loading
 * flag, alongside a search field, a filter icon and a swipe-to-refresh list. setVariable with id
 * 35 registers the field as local field 0 and sets dirty bit 0x1. Later value changes set the same
 * bit through onFieldChange and onChangeLoading. invalidateAll sets bit 0x2. executeBindings reads
 * and clears the flags under the lock and updates the indicator if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;

public class DiscoverBinding extends RefreshListBinding {

    /**
     * Seven views with ids fill slots 2 to 8. Slot 0 (the root) and slot 1 (the progress
     * indicator) are located by tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Every bit is set here until the constructor's invalidateAll call replaces the value with
     * 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.line1, 2);
        viewIndexMap.put(R.id.line2, 3);
        viewIndexMap.put(R.id.etSearch, 4);
        viewIndexMap.put(R.id.ivFilter, 5);
        viewIndexMap.put(R.id.srl, 6);
        viewIndexMap.put(R.id.rvDiscover, 7);
        viewIndexMap.put(R.id.tvNoRecord, 8);
    }

    public DiscoverBinding(DataBindingComponent component, View root) {
        // Nine slots: root, indicator, then the seven ids.
        this(component, root, mapBindings(component, root, 9, null, viewIndexMap));
    }
    private DiscoverBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable-field slot is reserved for the loading field registered at local id 0.
        super(component, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // progressIndicator is the superclass field that the call above filled from slot 1. Its
        // lookup tag is cleared here.
        this.progressIndicator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Unregisters any earlier loading field and listens to this one, so its value changes
            // come back as local id 0.
            updateRegistration(0, (ObservableField) variable);
            this.loading = (ObservableField) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers of property 35, then schedules the rebind that reads the new
            // field.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableField Loading, int fieldId) {
        // Only field id 0, which is what ObservableField.set reports, marks the loading bit. Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change made during this pass triggers another
        // rebind rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingViewVISIBLEViewINVISIBLE = 0;
        ObservableField loading = this.loading;
        java.lang.Boolean loadingBoolean = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGet = false;

        // 0x3 is bit 0x1 (loading) or bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {

                if (loading != null) {
                    loadingBoolean = (java.lang.Boolean) loading.get();
                }

                // Unset or null loading leaves the flag false. For example, a null value gives
                // INVISIBLE, while TRUE gives VISIBLE.
                if (loadingBoolean != null) {
                    androidxDatabindingViewDataBindingSafeUnboxLoadingGet = loadingBoolean;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // progress indicator keeps its space but is hidden when not loading
                loadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit is set, so the indicator keeps its last visibility.
            this.progressIndicator.setVisibility(loadingViewVISIBLEViewINVISIBLE);
        }
    }
}
