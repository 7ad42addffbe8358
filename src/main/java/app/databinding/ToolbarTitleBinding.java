/*
 * Binds a layout made of several root views and takes no variables. The constructor first merges
 * the views found under every root into one array. It then builds the superclass around the first
 * root and the image and text views, and tags every root with this binding.
 */
package app.databinding;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.lorlavex.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ToolbarTitleBinding extends ImageTextItemBinding {

    public long dirtyFlags = -1L;

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View[] roots
    ) {
        this(bindingComponent, roots, collectBindings(bindingComponent, roots));
    }

    /**
     * Each root's three-slot result is copied over non-null entries only, so a view found under a
     * later root overwrites one from an earlier root in the same slot; an empty roots array yields
     * all nulls.
     */
    private static Object[] collectBindings(DataBindingComponent bindingComponent, View[] roots) {
        SparseIntArray viewIndexer = ToolbarTitleBinding.sViewsWithIds;
        // Collect the views of every root into one bindings array
        Object[] bindings = new Object[3];
        final int longestIndex = roots.length;
        for (int index = 0; index < longestIndex; index++) {
            Object[] found = mapBindings(bindingComponent, roots[index], 3, null, viewIndexer);
            for (int slot = 0; slot < bindings.length; slot++) {
                if (found[slot] != null) {
                    bindings[slot] = found[slot];
                }
            }
        }
        return bindings;
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is read first, so at least one root is required; bindings[0] must hold the
        // Toolbar, since setTag is called on it next.
        super(bindingComponent, roots[0], 0, (ShapeableImageView) bindings[1], (AppCompatTextView) bindings[2]);
        Toolbar mboundView0 = (Toolbar) bindings[0];
        mboundView0.setTag(null);
        int rootLength = roots.length;
        // Every root gets the tag so the binding can be found from any of them.
        for (int rootIndex = 0; rootIndex < rootLength; rootIndex++) {
            View root = roots[rootIndex];
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag set by invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps R.id.ivBack and R.id.tvTitle to slots 1 and 2, the image and text views passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(R.id.ivBack, 1);
       sViewsWithIds.put(R.id.tvTitle, 2);
    }
}
