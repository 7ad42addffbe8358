/*
 * Binds the header of a tabbed screen that uses the older androidx ViewPager. A click handler set
 * as variable 9 reaches the icon view through a delegate that is reused. setVariable marks bit 0
 * and invalidateAll marks bit 1 under the object lock. executeBindings copies and clears that
 * mask, then sets or removes the icon's listener. The title, tabs and pager are located by id
 * only.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class TabsLegacyBinding extends LegacyTabsBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives slots 2 to 4 of the five-slot array built in the constructor; slots 0 and 1 come
        // from binding tags.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    public LegacyTabsClickDelegate clickDelegate;
    // bit 0: click handler changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public TabsLegacyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabsLegacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tab layout from slot 3 before the title from slot 2, so the
        // argument order differs from the slot order.
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[1],(TabLayout) bindings[3],(MaterialTextView) bindings[2],(ViewPager) bindings[4]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        LegacyTabsClickDelegate clickDelegate_clickAndroidViewViewOnClickListenerNull = null;

        long ClickHandler1 = dirtyFlags & 3;
        if (ClickHandler1 != 0) {
            if (clickHandler != null) {
                // The delegate is made once and then only has its value replaced, so later passes
                // allocate nothing.
                if (clickDelegate == null) {
                    clickDelegate = new LegacyTabsClickDelegate();
                }
                clickDelegate.value = clickHandler;
                // When the handler is null this line is skipped and the icon receives a null
                // listener, which clears any earlier one.
                clickDelegate_clickAndroidViewViewOnClickListenerNull = clickDelegate;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setOnClickListener(clickDelegate_clickAndroidViewViewOnClickListenerNull);
        }
    }

    public static class LegacyTabsClickDelegate implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            // Forwards the click to whichever handler the latest pass stored.
            this.value.onClick(arg0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only accepted variable; other ids return false without marking the mask.
        if (9 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
