/*
 * Binds a tabbed screen's header. Its only variable is a click handler, which executeBindings
 * attaches to the icon view through a delegate that is reused. setVariable sets bit 0 and
 * invalidateAll sets bit 1, both under the object lock. Each pass copies and clears the mask
 * before touching the views. The title, tab strip and pager are found by id and get no bound
 * values.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class TabsBinding extends TabsLayoutBindingBase  {

    /**
     * Slots 2, 3 and 4 are found by these ids, while slots 0 and 1 (the ConstraintLayout and the
     * icon) come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vpTabs, 4);
    }
    /**
     * Created on the first pass that has a non-null handler and reused afterwards; only its target
     * changes.
     */
    public TabsClickDelegate clickDelegate;
    // bit 0: click handler changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public TabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(AppCompatImageView) bindings[1],(MaterialTextView) bindings[2],(TabLayout) bindings[3],(ViewPager2) bindings[4]);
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
        TabsClickDelegate clickDelegate_clickAndroidViewViewOnClickListenerNull = null;

        long ClickHandler1 = dirtyFlags & 3;
        if (ClickHandler1 != 0) {
            // A null handler leaves the local variable null, so the icon's click listener is
            // removed. Example: setVariable(9, h) sets bit 0. The next pass sees that 1 & 3 is
            // nonzero, points the delegate at h and sets the delegate on the icon.
            if (clickHandler != null) {
                if (clickDelegate == null) {
                    clickDelegate = new TabsClickDelegate();
                }
                clickDelegate.value = clickHandler;
                clickDelegate_clickAndroidViewViewOnClickListenerNull = clickDelegate;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconView.setOnClickListener(clickDelegate_clickAndroidViewViewOnClickListenerNull);
        }
    }

    public static class TabsClickDelegate implements View.OnClickListener {
        public View.OnClickListener value;

        @Override
        public void onClick(View arg0) {
            // Reads value when the click happens, so each click goes to the handler stored by the
            // latest pass.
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
            // Sets only bit 1. This replaces the initial -1, so the first executeBindings() does a full rebind.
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
        // Only id 9 is accepted. A value that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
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
