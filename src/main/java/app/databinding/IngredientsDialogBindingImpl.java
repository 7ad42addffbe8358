/*
 * Sets up a dialog layout with a close image, a title text and a RecyclerView of ingredients, but
 * binds no data. It only finds the views and keeps the dirty-flag bookkeeping the library calls
 * into.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class IngredientsDialogBindingImpl extends ImageListBinding {

    /**
     * Maps untagged view ids to their slots in the bindings array. mapBindings places the title at
     * 1, the close icon at 2 and the list at 3, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sIngredientsViewIds = new SparseIntArray();

    static {
        sIngredientsViewIds.put(R.id.tv_extra_ingredients, 1);
        sIngredientsViewIds.put(R.id.ivClose, 2);
        sIngredientsViewIds.put(R.id.rvIngredients, 3);
    }
    public long mDirtyFlags = -1L;

    public IngredientsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIngredientsViewIds));
    }

    private IngredientsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Reports any variable id as set without storing the value; no view here depends on one.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
