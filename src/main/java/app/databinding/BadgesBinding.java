/*
 * Wires a layout's close icon, title text and list into the superclass view fields; no variable
 * drives any view. The constructor fills a four-slot array with mapBindings, passes the views up,
 * links the root to this binding and schedules a first pass. The dirty flags are the only state:
 * invalidateAll sets bit 0x2, and executeBindings clears it, after which hasPendingBindings
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.lorlavex.core.domain.Badges;

public class BadgesBinding extends BsdBadgeBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0, the root layout,
     * has no entry here.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before the binding is used.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.ivClose, 1);
        viewIndexMap.put(R.id.tv_badges, 2);
        viewIndexMap.put(R.id.rv_badges, 3);
    }

    // Views and variables this class uses under these names.
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public BadgesBinding(DataBindingComponent component, View root) {

        // Four slots: 0 for the root and 1 to 3 for the ids in viewIndexMap.
        this(component, root, mapBindings(component, root, 4, null, viewIndexMap));
    }

    private BadgesBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the superclass to track no observable fields, so onFieldChange never has a
        // source to report.
        super(component, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        if (11 == variableId) {
            variableSet = true;
            Badges profileHeaderVariable = (Badges) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
