/*
 * Maps a pager, a dot indicator and a skip button into the superclass fields, with no variables
 * bound. The constructor fills four slots, clears the root's tag, links the root to this binding
 * and schedules one pass. The only pending state is bit 0x1 from invalidateAll, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;

public class WalkthroughBinding extends OnboardingBinding2 {

    /**
     * Ids fill slots 1 to 3. Slot 0, the ConstraintLayout root, has no id entry.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.vp_walkthrough, 1);
        viewIndexMap.put(R.id.pi_dots, 2);
        viewIndexMap.put(R.id.btn_skip, 3);
    }

    public WalkthroughBinding(DataBindingComponent component, View root) {
        // Four slots: the root plus three ids.
        this(component, root, mapBindings(component, root, 4, null, viewIndexMap));
    }
    private WalkthroughBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the button, the indicator and the pager, reading slots 3, 2 and 1
        // in that order. The 0 means no observable fields.
        super(component, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and asks for a pass, which only resets the bit.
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
