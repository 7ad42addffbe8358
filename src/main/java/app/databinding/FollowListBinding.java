/*
 * Drives one loading indicator from an ObservableField<Boolean> bound as variable 35. The back
 * button, title, list and empty-text views are only looked up and handed to the base class.
 * Changing the field, or setting a new one, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and sets the indicator's visibility. Bit 0x1
 * marks the field and 0x2 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public class FollowListBinding extends ActFollowerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final CircularProgressIndicator loadingIndicator;


    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.rv_follow_list, 4);
        viewIdMap.put(R.id.tv_data_not_available, 5);
    }

    public FollowListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FollowListBinding(DataBindingComponent bindingComponent, View root, Object[] res) {
        // One local field, the observable flag at slot 0.
        super(bindingComponent, root, 1,
                (AppCompatImageView) res[2],
                (RecyclerView) res[4],
                (MaterialTextView) res[5],
                (MaterialTextView) res[3]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) res[0]).setTag(null);
        this.loadingIndicator = (CircularProgressIndicator) res[1];
        this.loadingIndicator.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: return this.onChangeIsEmptyState((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change, counts; other ids return false and cause no rebind.
     */
    private boolean onChangeIsEmptyState(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            ObservableField<Boolean> isEmptyState = (ObservableField<Boolean>) variable;
            // The new field is registered as local field 0 before it is stored, so its later set()
            // calls trigger onChangeIsEmptyState; a null variable drops the old registration.
            this.updateRegistration(0, isEmptyState);
            this.isEmptyState = isEmptyState;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public  void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int isEmptyStateIsVisible = 0;
        Boolean isEmptyStateGet = null;
        ObservableField<Boolean> isEmptyState = this.isEmptyState;

        // 0x3 means the field changed or a full refresh is pending. For example, right after
        // construction the flags are 0x2, so this block runs once.
        if ((dirtyFlags & 0x3) != 0) {

                // A null field or a null value unboxes to false, which gives GONE.
                isEmptyStateGet = isEmptyState != null ? isEmptyState.get() : null;
                boolean isEmptyStateUnboxed = safeUnbox(isEmptyStateGet);

            if ((dirtyFlags & 0x3) != 0) {
                if(isEmptyStateUnboxed) {
                    dirtyFlags |= 0x8;
                }
                else {
                    dirtyFlags |= 0x4;
                }
            }


                // The indicator is shown when isEmptyState is true and removed from the layout
                // (GONE) otherwise.
                isEmptyStateIsVisible = isEmptyStateUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3) != 0) {

                this.loadingIndicator.setVisibility(isEmptyStateIsVisible);
        }
    }
}
