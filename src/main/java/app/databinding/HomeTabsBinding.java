/*
 * Binding for a home screen with a logo, a tab layout, a cart frame, a notification icon, a count
 * card with its text and a ViewPager2 for the tab pages. It binds no variables. Each view is found
 * once by id and passed to the superclass, and executeBindings only clears the dirty flags. The
 * binding is pending only from invalidateAll until the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

public class HomeTabsBinding extends FragHomeBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The seven ids take slots 1 to 7, and the root ConstraintLayout takes slot 0, so the
        // array size is 8.
        viewIdMap.put(R.id.ivLogo, 1);
        viewIdMap.put(R.id.tabLayout, 2);
        viewIdMap.put(R.id.flCart, 3);
        viewIdMap.put(R.id.ivNotifications, 4);
        viewIdMap.put(R.id.cardCount, 5);
        viewIdMap.put(R.id.txtCount, 6);
        viewIdMap.put(R.id.vpTabs, 7);
    }

    public long mDirtyFlags = -1L;

    public HomeTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private HomeTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order starts with the count card and cart frame, slots 5 and 3, not slot
        // order.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[5], (FrameLayout) bindings[3], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[4], (TabLayout) bindings[2], (AppCompatTextView) bindings[6], (ViewPager2) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id is reported as handled; nothing is stored.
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
