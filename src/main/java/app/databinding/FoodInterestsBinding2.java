/*
 * Connects a static grid layout, made of two guidelines, an image, a label, a message text and a
 * list, to the superclass fields, with no variables bound. The constructor maps seven slots by id,
 * hands six views up, clears the root's tag, links the root to this binding and schedules one
 * pass. That pass only clears the 0x1 bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class FoodInterestsBinding2 extends GridListBinding {

    /**
     * Ids fill slots 1 to 6. Slot 0 is the ConstraintLayout root, reached without an id entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.line1, 1);
        viewIndexMap.put(R.id.line2, 2);
        viewIndexMap.put(R.id.ivFoods, 3);
        viewIndexMap.put(R.id.lblSelectFood, 4);
        viewIndexMap.put(R.id.tvMsg, 5);
        viewIndexMap.put(R.id.rvFoodInterests, 6);
    }

    public FoodInterestsBinding2(DataBindingComponent component, View root) {
        // Seven slots: the root plus six ids.
        this(component, root, mapBindings(component, root, 7, null, viewIndexMap));
    }

    private FoodInterestsBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives six views and the 0 observable-field count, so no field changes
        // are ever registered.
        super(component, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Accepts any variable id and returns true without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
