/*
 * Ties the visibility of the progress bar to an ObservableField holding a Boolean: the bar is
 * visible when the field holds true and GONE when it holds false or null. setVariable registers
 * the field in listener slot 0 and marks bit 0x1. Later set calls on the field reach
 * onFieldChange, which marks the same bit, and executeBindings reads the current value and applies
 * it. Bit 0x2 comes from invalidateAll and forces a full pass, and all access to the mask is under
 * synchronized(this).
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class NotificationsBinding extends FragmentRefreshListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_data_not_available, 2);
        sViewsWithIds.put(R.id.btnAllRead, 3);
        sViewsWithIds.put(R.id.rvNotifications, 4);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                 @NonNull final Object[] bindings) {
        // The 1 reserves one observable-field slot, which updateRegistration uses as slot 0.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[3]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (MaterialTextView) bindings[2]
        );
        // The root refresh layout at slot 0 and the progress bar at slot 1 were found by tag and
        // have their tags cleared here; slots 2 to 4 come from sViewsWithIds.
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        if (35 == variableId) {
            ObservableField loading = (ObservableField) variable;
            // Moves the slot 0 listener to the new field, so its later changes arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, loading);
            this.loading = loading;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField loading = this.loading;
        java.lang.Boolean value = null;
        // 0 equals View.VISIBLE, which is the result when the field holds true.
        int progressBarVisibleIf = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (loading != null) {
                // A value that is not a Boolean throws ClassCastException here.
                value = (java.lang.Boolean) loading.get();
            }
            boolean booleanValue;
            if (value != null) {
                booleanValue = value;
            } else {
                booleanValue = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= booleanValue ? 0x8L : 0x4L;
            }
            // Example: get() returning Boolean.TRUE keeps 0 and shows the bar; FALSE or null gives
            // View.GONE, which also frees the bar's layout space.
            if (!booleanValue) {
                progressBarVisibleIf = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibleIf);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0 is ever registered, so any other slot is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        // ObservableField reports a changed value with field id 0; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
