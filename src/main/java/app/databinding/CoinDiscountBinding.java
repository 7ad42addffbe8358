/*
 * Binds a discount layout that has no bindable variables. It finds three text views by id and
 * passes them to its parent binding. Beyond that it only keeps the dirty flag that the data
 * binding runtime checks before and after each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.util.MagicTextView;
import com.google.android.material.textview.MaterialTextView;

public class CoinDiscountBinding extends RatingBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks everything dirty. The constructor's invalidateAll then sets it to the single bit 1.
     */
    public long dirtyFlags = -1L;

    static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dab_coin_discount, 1);
    sViewsWithIds.put(R.id.tv_restaurant_discount, 2);
    sViewsWithIds.put(R.id.tv_coin_discount, 3);
    }

    public CoinDiscountBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, CoinDiscountBinding.sViewsWithIds));
    }

    private CoinDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MagicTextView) bindings[3], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a rebind only clears the flag, and hasPendingBindings turns false
        // after it.
        this.dirtyFlags = 0L;
    }

    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0L;
    }
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1L;
    }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
