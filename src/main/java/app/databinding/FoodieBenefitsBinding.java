/*
 * Binds a static benefits layout that has no variables or observable fields, so all it does is
 * find its views once and expose them through the base class. The root and eighteen child views go
 * into a 19-slot array, with ids giving each child's slot. executeBindings has nothing to apply
 * and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class FoodieBenefitsBinding extends FoodieBenefitsBaseBinding  {

    /**
     * Slot 0 is the root scroll view. Every child comes through this map, into slots 1 to 18.
     */
    public static final SparseIntArray ids = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        ids.put(R.id.line1, 1);
        ids.put(R.id.line2, 2);
        ids.put(R.id.bg_top, 3);
        ids.put(R.id.img_foodie_level, 4);
        ids.put(R.id.title, 5);
        ids.put(R.id.tv_action_1, 6);
        ids.put(R.id.tv_action_2, 7);
        ids.put(R.id.tv_action_3, 8);
        ids.put(R.id.divider, 9);
        ids.put(R.id.label_benefits, 10);
        ids.put(R.id.benefit_1_bullet, 11);
        ids.put(R.id.benefit_1, 12);
        ids.put(R.id.benefit_2_bullet, 13);
        ids.put(R.id.benefit_2, 14);
        ids.put(R.id.benefit_3_bullet, 15);
        ids.put(R.id.benefit_3, 16);
        ids.put(R.id.benefit_4_bullet, 17);
        ids.put(R.id.benefit_4, 18);
    }

    public FoodieBenefitsBinding(DataBindingComponent iDataBindingComponent, View view) {
        this(iDataBindingComponent, view, mapBindings(iDataBindingComponent, view, 19, null, ids));
    }

    /**
     * The base class gets zero local observable slots because nothing here is observed. Arguments
     * follow the base constructor's order, not slot order: benefit_1 (slot 12) comes before its
     * bullet (slot 11).
     */
    private FoodieBenefitsBinding(DataBindingComponent iDataBindingComponent, View view, Object[] bindings) {
        super(iDataBindingComponent, view, 0
                , (MaterialTextView) bindings[12]
                , (AppCompatImageView) bindings[11]
                , (MaterialTextView) bindings[14]
                , (AppCompatImageView) bindings[13]
                , (MaterialTextView) bindings[16]
                , (AppCompatImageView) bindings[15]
                , (MaterialTextView) bindings[18]
                , (AppCompatImageView) bindings[17]
                , (FrameLayout) bindings[3]
                , (View) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (MaterialTextView) bindings[10]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
        );
        NestedScrollView root = (NestedScrollView) bindings[0];
        // Only the root's tag is cleared; the children are located through the id map.
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because 0x1 only means the first pass has not run yet.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled even though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
