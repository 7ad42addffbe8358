/*
 * Binding for a food-labels layout that has no variables or expressions. The constructor maps the
 * views and passes them to the parent, and later passes have nothing to update. invalidateAll sets
 * the single dirty bit, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

public class FoodieLabelsBinding extends RecyclerBinding2 {

    /**
     * All six listed views are found by id. The 7 slots of mapBindings leave slot 0 for the top
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorlavex.R.id.line1, 1);
        sViewsWithIds.put(com.lorlavex.R.id.line2, 2);
        sViewsWithIds.put(com.lorlavex.R.id.ivFoods, 3);
        sViewsWithIds.put(com.lorlavex.R.id.lblSelectFood, 4);
        sViewsWithIds.put(com.lorlavex.R.id.tvMsg, 5);
        sViewsWithIds.put(com.lorlavex.R.id.rvFoodieLabels, 6);
    }

    public FoodieLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FoodieLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.lorlavex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so hasPendingBindings stays true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variableValue) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the bits is the whole pass. It still has to run so
            // that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    */
}
