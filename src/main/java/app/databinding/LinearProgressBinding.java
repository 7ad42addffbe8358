/*
 * Binds a loading flag and a click listener to a layout with a primary button, start and end
 * icons, and a linear progress bar. The flag is an ObservableField<Boolean> registered as local
 * field 0. Besides setVariable, any change of its value reaches onFieldChange, which marks bit 0x1
 * and leads to a rebind. executeBindings then shows the progress bar only while the value is true.
 * The listener, bit 0x2, is shared by the button and both icons through one reusable wrapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lorlavex.R;

public class LinearProgressBinding extends LoadingButtonBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // lblTitle has an id but no expression; it is mapped at index 5 and passed up as the title
        // text view.
        VIEWS_WITH_IDS.put(R.id.lblTitle, 5);
    }
    // listeners
    @Nullable
    public LinearProgressBinding.ClickListener clickListenerImpl;
    // Pending-change bits: 0x1 loading, 0x2 click listener, 0x4 initial bind.
    public long mDirtyFlags = -1;

    public LinearProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: indices 0 to 4 by layout tag, index 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private LinearProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration uses for the loading
        // observable.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
        );
        this.endIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.progressBar.setTag(null);
        this.startIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            ObservableField<Boolean> Loading = (ObservableField<Boolean>) variable;
            // Registering before storing replaces whatever observable held slot 0, so an earlier
            // field stops triggering rebinds. A null value leaves the slot with nothing
            // registered.
            updateRegistration(0, Loading);
            this.mLoading = Loading;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<Boolean> loading = this.mLoading;
        View.OnClickListener listener = this.mClickListener;
        // 0x5 is the loading bit plus the initial-bind bit.
        long loadingChanged = dirtyFlags & 0x5L;
        LinearProgressBinding.ClickListener clickListener = null;
        // 0 is View.VISIBLE, kept only when loading is true.
        int progressVisibility = 0;
        if (loadingChanged != 0L) {
            Boolean loadingValue;
            if (loading != null) {
                loadingValue = loading.get();
            } else {
                loadingValue = null;
            }
            boolean isLoading;
            // A null field or a null value counts as not loading; for example, get() returning
            // null hides the bar just as false does.
            if (loadingValue != null) {
                isLoading = loadingValue;
            } else {
                isLoading = false;
            }
            if (loadingChanged != 0L) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            if (!isLoading) {
                progressVisibility = View.GONE;
            }
        }
        long clickListenerChanged = 0x6L & dirtyFlags;
        if (clickListenerChanged != 0L && listener != null) {
            clickListener = clickListenerImpl;
            if (clickListener == null) {
                clickListener = new LinearProgressBinding.ClickListener();
                clickListenerImpl = clickListener;
            }
            clickListener.value = listener;
        }
        // All three views get the same wrapper, or all lose their handler when the listener is
        // null.
        if (clickListenerChanged != 0L) {
            this.primaryButton.setOnClickListener(clickListener);
            this.startIcon.setOnClickListener(clickListener);
            this.endIcon.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered observable, so any other local field id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<Boolean> loading = (ObservableField<Boolean>) object;
        // Field id 0 means every property of the observable changed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        // Returning true tells the framework the binding is dirty, so it requests a rebind.
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks, so assigning it covers every group.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    public static class ClickListener implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener last assigned.
            this.value.onClick(arg0);
        }
    }
}
