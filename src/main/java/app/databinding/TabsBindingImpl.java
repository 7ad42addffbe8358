/*
 * Sets up a screen with a title text, a TabLayout and a ViewPager but binds no data. It finds the
 * three views and keeps only the dirty-flag bookkeeping the library calls into.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class TabsBindingImpl extends TabPagerBinding {

    /**
     * All three child views are found by id into slots 1 to 3 of the bindings array; slot 0 holds
     * the root layout.
     */
    public static final SparseIntArray sTabsViewIds = new SparseIntArray();
    static {
        sTabsViewIds.put(R.id.tv_title, 1);
        sTabsViewIds.put(R.id.tab_layout, 2);
        sTabsViewIds.put(R.id.view_pager, 3);
    }
    public long mDirtyFlags = -1L;

    public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sTabsViewIds));
    }

    private TabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (MaterialTextView) bindings[1]
            , (ViewPager) bindings[3]
            );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0x1 only marks that a first pass is pending.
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
        // Reports any id as set without storing it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
