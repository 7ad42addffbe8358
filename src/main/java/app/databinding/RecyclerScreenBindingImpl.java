/*
 * Binds a layout whose only mapped view is a RecyclerView, extending FragReviewBinding. The
 * constructor maps one view from the root, clears its tag, registers itself on the root and marks
 * itself dirty; executeBindings sets no views and only clears the flag, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;

public class RecyclerScreenBindingImpl extends FragReviewBinding {

    public long mDirtyFlags = -1L;

    public RecyclerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With a count of 1, index 0 of the mapped array is the RecyclerView handed to the
        // superclass.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // instance from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
