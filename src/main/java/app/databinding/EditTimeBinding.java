/*
 * Binding for a time-picker layout with a close icon, start and end time fields and a done button;
 * it binds no variables. The views are looked up once by id and passed to the superclass.
 * executeBindings only clears the dirty flags, so hasPendingBindings is true only between
 * invalidateAll and the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public class EditTimeBinding extends ViewRestaurantTimepickerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Ids 1 to 4 go to slots 1 to 4, and the root ConstraintLayout takes slot 0.
        viewIdMap.put(R.id.ivClose, 1);
        viewIdMap.put(R.id.etStartTime, 2);
        viewIdMap.put(R.id.etEndTime, 3);
        viewIdMap.put(R.id.btnDone, 4);
    }

    public long mDirtyFlags = -1L;

    public EditTimeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private EditTimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order is button, end time from slot 3, start time from slot 2, then the
        // close icon, not slot order.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (TextInputEditText) bindings[3], (TextInputEditText) bindings[2], (ShapeableImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id is reported as handled, though no value is kept.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
