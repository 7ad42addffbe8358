/*
 * Binds a menu list screen. An ObservableField loading flag drives the SwipeRefreshLayout's
 * refreshing spinner. One click handler is shared by two image buttons and the empty-state text
 * through a reusable forwarder. loadingState is registered for observation as soon as it is set,
 * so both replacing it and changing its value set bit 1, and executeBindings redoes only the
 * sections whose masks the snapshotted flags hit.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class ScreenMenuBinding extends ItemListBinding {

    /**
     * Created on first use and kept; later passes only replace its listener.
     */
    public MenuClickForwarder clickForwarder;
    /**
     * Bit 1 means loadingState was replaced or its value changed, bit 2 means clickHandler
     * changed, and bit 4 is the full refresh from invalidateAll().
     */
    public long dirtyFlags;

    // Views and variables this class uses under these names.
    public View.OnClickListener clickHandler;
    public ObservableField loadingState;
    public ScreenMenuBinding(DataBindingComponent bindingComponent, View root) {

        // Ten slots: 0 to 4 come from bound views, 5 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ScreenMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observable slot 0 used for
        // loadingState.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[7], (Guideline) bindings[6], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[9], (MaterialTextView) bindings[5]);
        this.dirtyFlags = -1L;
        backButton.setTag(null);
        closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (35 == variableId) {
            ObservableField loadingStateValue = (ObservableField) value;
            // Registration happens here rather than in executeBindings, so the field is watched
            // even before the first pass; passing null clears slot 0.
            updateRegistration(0, loadingStateValue);
            this.loadingState = loadingStateValue;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (9 == variableId) {
            this.clickHandler = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock so changes made during the pass trigger another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loadingStateValue1 = false;
        ObservableField loadingState = this.loadingState;
        Boolean loadingStateValue = null;
        View.OnClickListener clickHandler = this.clickHandler;
        MenuClickForwarder clickForwarder = null;

        // Example: loadingState.set(true) sets bit 1; 1 & 5 = 1 so setRefreshing(true) runs, and 1
        // & 6 = 0 so the listeners are not touched.
        long loadingDirty = dirtyFlags & 5L;
        if (loadingDirty != 0) {
            if (loadingState != null) {
                // read loadingState.d
                loadingStateValue = (Boolean) loadingState.get();
            }

            // A null field or a null value stops the spinner.
            loadingStateValue1 = loadingStateValue != null ? loadingStateValue : false;
        }
        long handlerDirty = dirtyFlags & 6L;
        if (handlerDirty != 0) {
            if (clickHandler != null) {
                MenuClickForwarder value = this.clickForwarder;
                if(value == null){
                    value = new MenuClickForwarder();
                    this.clickForwarder = value;
                }
                
                value.listener = clickHandler;
                clickForwarder = value;
            }
        }
        // With a null clickHandler all three views get a null listener; the old forwarder is kept
        // but detached.
        if (handlerDirty != 0) {
            this.backButton.setOnClickListener(clickForwarder);
            this.closeButton.setOnClickListener(clickForwarder);
            this.emptyText.setOnClickListener(clickForwarder);
        }
        if (loadingDirty != 0) {
            refreshLayout.setRefreshing(loadingStateValue1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough because bit 4 is in both section masks.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnTypeValue = false;
        switch (localFieldId) {
            case 0:
                returnTypeValue = onChangeLoadingState((ObservableField) object, fieldId);
                break;
        }
        // Only slot 0 exists; other slot ids report no change.
        return returnTypeValue;
    }

    private boolean onChangeLoadingState(ObservableField LoadingState, int fieldId) {
        // fieldId 0 is what ObservableField reports when its value is set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Attached only after a non-null handler has been stored in listener.
     */
    public static class MenuClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }

    /**
     * Layout ids of views with no binding expression, placed in slots 5 to 9 by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.lblMenu, 7);
        sViewsWithIds.put(R.id.rvMenu, 8);
        sViewsWithIds.put(R.id.tvNoRecord, 9);
    }

}
