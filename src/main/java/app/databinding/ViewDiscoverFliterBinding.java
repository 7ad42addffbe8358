/*
 * Builds the filter sheet's binding from its inflated root: mapBindings fills an array using the
 * id table, the private constructor hands the views to HomeBinding and keeps the toggle group, and
 * a checked listener writes the sort choice into the view model. Setting the view model schedules
 * a rebind whose executeBindings checks the matching button, which keeps the group and the view
 * model in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorlavex.R;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;

/**
 * Binds the discover filter sheet (view_discover_fliter): the sort choice follows the view model's
 * loadingState both ways (checked "top rated" is true, "distance" false), the cuisine list and the
 * apply button (secondaryButton) are found by id.
 */
public class ViewDiscoverFliterBinding extends HomeBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which the
     * constructor reads as a ConstraintLayout.
     */
    public static final SparseIntArray sIdsToViews;
    static {
        sIdsToViews = new SparseIntArray();
        sIdsToViews.put(R.id.tvFilterTitle, 1);
        sIdsToViews.put(R.id.tvSortBy, 2);
        sIdsToViews.put(R.id.tgSort, 3);
        sIdsToViews.put(R.id.btnTopRated, 4);
        sIdsToViews.put(R.id.btnDistance, 5);
        sIdsToViews.put(R.id.tvCuisines, 6);
        sIdsToViews.put(R.id.rvCuisines, 7);
        sIdsToViews.put(R.id.btnApply, 8);
    }

    public final MaterialButtonToggleGroup sortGroup;

    public ViewDiscoverFliterBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the array length: the root in slot 0 plus the eight mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sIdsToViews));
    }

    private ViewDiscoverFliterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows HomeBinding's constructor: slot 4 (top rated), 8 (apply), 5 (distance), a
        // null view, then title, sort label, cuisine list and cuisines label.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[8],
                (MaterialButton) bindings[5], null, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
                (RecyclerView) bindings[7], (MaterialTextView) bindings[6]);
        // The toggle group is not passed to the base, so it is kept here for the listener and
        // executeBindings.
        sortGroup = (MaterialButtonToggleGroup) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        sortGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // A checked change also fires for the button being unchecked; acting only on isChecked
            // keeps that event from writing the opposite value, and with no view model yet the
            // choice is dropped.
            if (isChecked && mHomeVM != null) {
                mHomeVM.loadingState.set(checkedId == R.id.btnTopRated);
            }
        });
        // Tagging the root lets DataBindingUtil find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, which does nothing until a view model is set.
        invalidateAll();
    }

    @Override
    public void setHomeVM(HomeVM homeVM) {
        mHomeVM = homeVM;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        if (mHomeVM != null) {
            // A null loadingState counts as false, so Distance gets checked; Boolean.TRUE.equals
            // avoids unboxing null.
            sortGroup.check(Boolean.TRUE.equals(mHomeVM.loadingState.get()) ? R.id.btnTopRated : R.id.btnDistance);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field triggers a rebind, so the buttons are checked again only on setHomeVM
        // or invalidateAll.
        return false;
    }
}
