/*
 * Ties the visibility of the onboarding progress indicator to the Boolean in the enabledState
 * ObservableField: the indicator is shown when the field holds true and INVISIBLE when it holds
 * false or null. setVariable registers the field in listener slot 0, stores it and marks bit 0x1.
 * Later changes to the field come back through onFieldChange, which marks the same bit, and
 * executeBindings reads the value and sets the visibility. invalidateAll sets bit 0x2 to force a
 * pass, and every read or write of the mask is under synchronized(this). The guidelines, toolbar,
 * pager, dots and next button are only handed to the superclass.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class OnboardingBinding3 extends ProgressPagerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vpFragments, 5);
        sViewsWithIds.put(R.id.vpDots, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    // Views and variables this class uses under these names.
    public ObservableField enabledState;
    public OnboardingBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {

        // 8 slots: the root layout at 0 and the indicator at 1 are found by tag, and slots 2 to 7
        // are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OnboardingBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                        @NonNull final Object[] bindings) {
        // One observable-field slot is reserved, for enabledState.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (LinearProgressIndicator) bindings[1]
                , (DabbToolbar) bindings[4]
                , (ScrollingPagerIndicator) bindings[6]
                , (ViewPager2) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only variable id 35 is handled; other ids return false, and a value that is not an
        // ObservableField throws ClassCastException.
        if (35 == variableId) {
            ObservableField enabledState = (ObservableField) variable;
            // Registration comes before the field is stored and replaces any listener on an
            // earlier field in slot 0.
            updateRegistration(0, enabledState);
            this.enabledState = enabledState;
            synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField enabledState = this.enabledState;
        java.lang.Boolean value = null;
        int progressBarVisibleIf = 0;

        // The 0x3 test passes after setVariable (0x1), after a field change (0x1) or after
        // invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (enabledState != null) {
                value = (java.lang.Boolean) enabledState.get();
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
            if (!booleanValue) {
                // Example: enabledState holding TRUE leaves 0, View.VISIBLE; FALSE or null gives
                // View.INVISIBLE, which hides the indicator but keeps its space in the layout.
                progressBarVisibleIf = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(progressBarVisibleIf);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so any other slot is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 is how ObservableField signals a new value; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
    /* flag mapping
        flag 0 (0x1L): enabledState
        flag 1 (0x2L): null
    flag mapping end*/
}
