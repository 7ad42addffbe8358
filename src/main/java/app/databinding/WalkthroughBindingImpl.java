/*
 * Binds a walkthrough layout of one image and two text views, extending TextImageBinding. A static
 * table maps three view ids to array slots so mapBindings can place those views by id; the
 * constructor passes them up, clears the root's tag, registers itself on the root and marks itself
 * dirty. No variables drive any view, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class WalkthroughBindingImpl extends TextImageBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.iv_walkthrough, 1);
        viewIdToIndex.put(R.id.tv_title, 2);
        viewIdToIndex.put(R.id.tv_description, 3);
    }
    public WalkthroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root ConstraintLayout and indices 1 to 3 come from
        // viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private WalkthroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, tv_description, is passed before slot 2, tv_title.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0 (value 1), which keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1 << 0;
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
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
