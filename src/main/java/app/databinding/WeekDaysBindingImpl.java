/*
 * Sets up a layout with a close icon, a RecyclerView of days and a done button, binding no data.
 * It locates the views and keeps the dirty-flag bookkeeping the library calls into.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public class WeekDaysBindingImpl extends ButtonListBinding2 {

    /**
     * The close icon, list and done button are found by id into slots 1, 2 and 3; the root layout
     * sits in slot 0.
     */
    public static final SparseIntArray sDaysViewIds = new SparseIntArray();
    static {
        sDaysViewIds.put(R.id.ivClose, 1);
        sDaysViewIds.put(R.id.rvDays, 2);
        sDaysViewIds.put(R.id.btnDone, 3);
    }
    public long mDirtyFlags = -1L;

    public WeekDaysBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sDaysViewIds));
    }

    private WeekDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll comes last, so the first pass is scheduled only after the views are in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The pass only resets the flags, since no view depends on a variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
