/*
 * Binds an ingredients list item whose two icons forward clicks to a handler set through
 * setVariable. The binding observes no fields, so its only inputs are the click-handler bit 0x1
 * and the full-refresh bit 0x2. executeBindings copies and clears these bits under the lock and
 * rewires both icons when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding class for Ingredients data
 */
public class IngredientsItemBinding extends AbstractDishBinding {

    /**
     * Slots 3 to 8 hold views with no binding expression, in the nine-entry array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Made on the first pass that has a handler and then kept, so later passes only swap its
     * target.
     */
    public IngredientsItemBinding.IngredientsClickDelegate mIngredientsClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 2, the full-refresh
     * bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_vk, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.lblExtra, 7);
        sViewsWithIds.put(R.id.rvIngredients, 8);
    }

    public IngredientsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IngredientsItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[7],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (RecyclerView) bindings[8],
                (MaterialTextView) bindings[6]
        );

        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Forwards clicks to the bound click handler
     */
    public static class IngredientsClickDelegate implements View.OnClickListener {
        public View.OnClickListener target;

        @Override
        public void onClick(View view) {
            // target is set before the delegate is attached to any view, so a click reaches the
            // handler from the latest rebind.
            this.target.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the click handler, stored in a field inherited from AbstractDishBinding; any
        // other id returns false.
        if (9 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IngredientsItemBinding.IngredientsClickDelegate ingredientsClickListenerAndroidViewViewOnClickListenerCom = null;
        View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0x3 covers the handler and a full refresh. If the handler is null the delegate
        // stays null, and both icons lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (clickHandler != null) {
                ingredientsClickListenerAndroidViewViewOnClickListenerCom = (mIngredientsClickListener == null) ? (mIngredientsClickListener = new IngredientsClickDelegate()) : mIngredientsClickListener;
                ingredientsClickListenerAndroidViewViewOnClickListenerCom.target = clickHandler;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons share one delegate, so a click on either reaches the same handler with
            // the clicked view as its argument.
            this.ivLeftIcon.setOnClickListener(ingredientsClickListenerAndroidViewViewOnClickListenerCom);
            this.ivRightIcon.setOnClickListener(ingredientsClickListenerAndroidViewViewOnClickListenerCom);
        }
    }
}
