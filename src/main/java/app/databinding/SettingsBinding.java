/*
 * Toggles a circular progress indicator between VISIBLE and GONE from an observable loading flag,
 * next to a toolbar, a settings list and a version text. setVariable with id 35 registers the
 * field as local field 0 and sets dirty bit 0x1, and later value changes set the same bit through
 * onFieldChange and onChangeLoading. invalidateAll sets bit 0x4, and executeBindings updates the
 * indicator when bit 0x1 or 0x4 is set. Variable id 9 is also accepted by setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class SettingsBinding extends ToolbarListBinding {

    /**
     * Ids fill slots 2 to 5. Slot 0 (root) and slot 1 (progress indicator) are located by tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * All bits are set here until the constructor's invalidateAll call replaces the value with
     * 0x4.
     */
    public long dirtyFlags = -1;
    /**
     * Holds the indicator from slot 1, which this class updates directly rather than through a
     * superclass field.
     */
    public final CircularProgressIndicator mboundView0;

    static {
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.line1, 3);
        viewIndexMap.put(R.id.rvSetting, 4);
        viewIndexMap.put(R.id.tvVersion, 5);
    }

    public SettingsBinding(DataBindingComponent component, View root) {
        // Six slots: root, indicator, then four ids.
        this(component, root, mapBindings(component, root, 6, null, viewIndexMap));
    }

    private SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 reserves the single observable-field slot, which the loading field uses at local
        // id 0.
        super(component, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lorlavex.presentation.helper.custom.view.DabbToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView0 = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        // Clears the indicator's lookup tag once the view has been stored.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x4 and schedules a pass, so the indicator starts GONE until loading is TRUE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Returns true for ids 35 and 9 and false for any other id.
        boolean variableSet = true;
        if (35 == variableId) {
            // Replaces the listener on any earlier field with one on this field, so its changes
            // reach onFieldChange as local id 0.
            updateRegistration(0, (ObservableField) variable);
            this.loading = (ObservableField) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers of property 35, then schedules the rebind.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (9 == variableId) {
            View.OnClickListener androidViewViewOnClickListenerVariable = (android.view.View.OnClickListener) variable;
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
        // Field id 0 is what ObservableField.set reports. It sets bit 0x1, while any other id
        // returns false.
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
        // Reading and zeroing the flags under the lock keeps any change made during the pass for
        // the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingViewVISIBLEViewGONE = 0;
        ObservableField loading = this.loading;
        java.lang.Boolean loadingBoolean = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingGet = false;

        // 0x5 is bit 0x1 (loading) plus bit 0x4 (invalidateAll).
        if ((dirtyFlags & 0x5L) != 0) {

                if (loading != null) {
                    loadingBoolean = (java.lang.Boolean) loading.get();
                }

                // A missing field or null value leaves the flag false. For example, null gives
                // GONE, and TRUE gives VISIBLE.
                if (loadingBoolean != null) {
                    androidxDatabindingViewDataBindingSafeUnboxLoadingGet = loadingBoolean;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // progress indicator is shown only while loading
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Skipped when neither bit 0x1 nor 0x4 is set, so the indicator keeps its last
            // visibility.
            this.mboundView0.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
}
