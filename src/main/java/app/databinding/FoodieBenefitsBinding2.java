/*
 * Binding for a foodie benefits screen inside a NestedScrollView, with a header image, title,
 * three action texts, a benefits label, four bullet and text pairs, a coming-soon marker and two
 * guidelines. It binds no variables: the twenty views are found once by id and handed to the
 * superclass, and executeBindings only clears the dirty flags. The only pending state is bit 1,
 * set by invalidateAll and cleared by the next binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class FoodieBenefitsBinding2 extends ItemHeaderBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each of the twenty ids gets its own slot from 1 to 20, and slot 0 is the scroll-view
        // root, so the array size is 21.
        viewIdMap.put(R.id.line1, 1);
        viewIdMap.put(R.id.line2, 2);
        viewIdMap.put(R.id.bg_top, 3);
        viewIdMap.put(R.id.img_foodie_level, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.tv_action_1, 6);
        viewIdMap.put(R.id.tv_action_2, 7);
        viewIdMap.put(R.id.tv_action_3, 8);
        viewIdMap.put(R.id.divider, 9);
        viewIdMap.put(R.id.label_benefits, 10);
        viewIdMap.put(R.id.benefit_1_bullet, 11);
        viewIdMap.put(R.id.benefit_1, 12);
        viewIdMap.put(R.id.iv_coming_soon, 13);
        viewIdMap.put(R.id.tv_coming_soon, 14);
        viewIdMap.put(R.id.benefit_2_bullet, 15);
        viewIdMap.put(R.id.benefit_2, 16);
        viewIdMap.put(R.id.benefit_3_bullet, 17);
        viewIdMap.put(R.id.benefit_3, 18);
        viewIdMap.put(R.id.benefit_4_bullet, 19);
        viewIdMap.put(R.id.benefit_4, 20);
    }

    public long mDirtyFlags = -1L;

    public FoodieBenefitsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, viewIdMap));
    }

    // The layout's views are mapped once and passed in as an array
    private FoodieBenefitsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // For each benefit the superclass takes the text before its bullet, such as slot 12 then
        // slot 11. The header views, guidelines, title and actions follow, with the coming-soon
        // text last.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[12], (AppCompatImageView) bindings[11], (MaterialTextView) bindings[16], (AppCompatImageView) bindings[15], (MaterialTextView) bindings[18], (AppCompatImageView) bindings[17], (MaterialTextView) bindings[20], (AppCompatImageView) bindings[19],
                (FrameLayout) bindings[3], (View) bindings[9], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[13], (MaterialTextView) bindings[10], (Guideline) bindings[1], (Guideline) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[14]);
        ((NestedScrollView) bindings[0]).setTag(null);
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
            // No views depend on variables, so there is nothing to update beyond clearing the
            // flags.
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
