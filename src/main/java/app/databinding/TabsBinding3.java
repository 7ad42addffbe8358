/*
 * Hands a back icon, a title, a tab layout and a ViewPager2 to the superclass, with no variables
 * or expressions bound. The constructor maps five slots, clears the root's tag, links the root to
 * this binding and schedules one pass. That pass only clears the 0x1 bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class TabsBinding3 extends TabsBinding2 {

    /**
     * Ids fill slots 1 to 4. Slot 0, the ConstraintLayout root, is found without an id entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.ivBack, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tab_layout, 3);
        viewIndexMap.put(R.id.vp_tabs, 4);
    }

    public TabsBinding3(DataBindingComponent component, View root) {
        // Five slots: the root plus four ids.
        this(component, root, mapBindings(component, root, 5, null, viewIndexMap));
    }
    private TabsBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Views are passed in the superclass order: icon, tab layout, title, pager. This differs
        // from the slot order, which puts the title at slot 2 and the tab layout at slot 3.
        super(component, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks bit 0x1 and schedules a pass, which only clears it.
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
        // Returns true for any variable id and stores nothing.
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
