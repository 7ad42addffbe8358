/*
 * Sets up a static layout of an image and a "no data" text, with no variables and no expressions.
 * The constructor maps three slots, passes the image and text to the superclass, clears the root's
 * tag and links the root to this binding. Bit 0x1 from invalidateAll is the only pending state,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class CollectiblesEmptyBinding extends CardItemBinding {

    /**
     * The image and text sit at slots 1 and 2. Slot 0 is the ConstraintLayout root, which is found
     * without an id entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.iv_collectibles, 1);
        viewIndexMap.put(R.id.tv_no_data_found, 2);
    }

    public CollectiblesEmptyBinding(DataBindingComponent component, View root) {
        // Three slots: the root plus the two ids.
        this(component, root, mapBindings(component, root, 3, null, viewIndexMap));
    }

    private CollectiblesEmptyBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to report.
        super(component, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules a pass. That pass does nothing but clear the bit.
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
        // Returns true for every variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
}
