/*
 * Builds the category menu header's binding from 13 view slots, then keeps the views in step with
 * three variables through a dirty-bit mask. setVariable() and onFieldChange() only set bits and
 * request a rebind; executeBindings() takes and clears the mask under the lock, then recomputes
 * just the view groups whose mask bits are set. categoryMode drives the mode label text, the
 * switch and the action text's visibility, loadingState drives the progress indicator, and one
 * cached listener wrapper serves all three clickable views.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds MenuVM.categoryMode, loadingState and clickHandler to the category menu header. The switch
 * is two-way: executeBindings() sets it, and its listener writes back.
 */
public class MenuCategoryBindingImpl extends MenuBaseBinding  {

    /**
     * Views with no binding expression are found by id and stored at these slots of the bindings
     * array; slots 0 to 6 are found through their binding tags instead.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.line1, 7);
        viewsWithIds.put(R.id.line2, 8);
        viewsWithIds.put(R.id.lblTitle, 9);
        viewsWithIds.put(R.id.lblEditByCategory, 10);
        viewsWithIds.put(R.id.divider1, 11);
        viewsWithIds.put(R.id.rvList, 12);
    }
    /**
     * Created on the first pass that has a non-null handler and then reused, so later passes only
     * swap its target and the three views keep the same listener object.
     */
    public OnClickListenerImpl clickHandler2;
    /**
     * Runs when the switch's checked state changes and copies it into viewModel.categoryMode.
     * Writing the LiveData raises bit 0x2, whose rebind calls setChecked with the same value; that
     * adapter leaves the switch alone when the state already matches, so the round trip ends
     * there.
     */
    public InverseBindingListener switchToggleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.categoryMode.getValue ()
            //         is viewModel.categoryMode.setValue ((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = categorySwitch.isChecked();
            // viewModel
            MenuVM viewModel = mMenuViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.categoryMode
            MutableLiveData<java.lang.Boolean> viewModelCategoryMode = null;
            // viewModel.categoryMode != null
            boolean viewModelCategoryModeJavaLangObjectNull = false;

            // With no view model, or one whose categoryMode is null, the toggle is not written
            // anywhere and the switch simply keeps its new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCategoryMode = viewModel.categoryMode;

                viewModelCategoryModeJavaLangObjectNull = (viewModelCategoryMode) != (null);
                if (viewModelCategoryModeJavaLangObjectNull) {

                    viewModelCategoryMode.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    // dirty bits: 0x1 loadingState, 0x2 viewModel.categoryMode, 0x4 viewModel, 0x8 clickHandler, 0x10 full rebind
    public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public final AppCompatImageView actionIcon;
    public final AppCompatImageView backIcon;
    public final MaterialTextView categoryActionText;
    public final SwitchCompat categorySwitch;
    public final MaterialTextView modeLabel;
    public final LinearProgressIndicator progressIndicator;
    public MenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 13 slots: slot 0 is the root ConstraintLayout, 1 to 6 the bound views, 7 to 12 the views
        // listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewsWithIds));
    }
    private MenuCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for loadingState and 1 for categoryMode, the numbers used by
        // updateRegistration(), updateLiveDataRegistration() and onFieldChange().
        super(bindingComponent, root, 2
            , (MaterialDivider) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (LinearProgressIndicator) bindings[3]
            , (RecyclerView) bindings[12]
            , (SwitchCompat) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        this.actionIcon = (AppCompatImageView) bindings[6];
        this.backIcon = (AppCompatImageView) bindings[1];
        this.categoryActionText = (MaterialTextView) bindings[2];
        this.categorySwitch = (SwitchCompat) bindings[4];
        this.modeLabel = (MaterialTextView) bindings[5];
        this.progressIndicator = (LinearProgressIndicator) bindings[3];
        this.actionIcon.setTag(null);
        this.backIcon.setTag(null);
        this.modeLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        this.categorySwitch.setTag(null);
        this.categoryActionText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x10. That bit passes every mask in executeBindings() (0x16, 0x11, 0x18,
        // 0x10), so the first pass sets every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step means a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        MenuVM viewModel = mMenuViewModel;
        // loadingState
        ObservableField<java.lang.Boolean> loadingState = mLoadingState;
        // clickHandler
        android.view.View.OnClickListener clickHandler = mClickHandler;
        // viewModel.categoryMode.getValue ()
        boolean viewModelCategoryModeGetValueUnboxed;
        // viewModel.categoryMode.getValue () ? View.VISIBLE : View.GONE
        int viewModelCategoryModeGetValueViewVISIBLEViewGONE;
        // (viewModel.categoryMode.getValue () ? R.string.add_category : R.string.extra_ingredients)
        java.lang.String viewModelCategoryModeGetValueText;
        // loadingState.d ? View.VISIBLE : View.INVISIBLE
        int loadingStateDViewVISIBLEViewINVISIBLE = 0;

        // 0x16 is viewModel (0x4), categoryMode (0x2) or full rebind (0x10); a new view model has
        // to be re-read because its categoryMode may be a different LiveData.
        if ((dirtyFlags & 0x16L) != 0) {
            // viewModel.categoryMode
            LiveData<java.lang.Boolean> viewModelCategoryMode;
            if (viewModel != null) {
                viewModelCategoryMode = viewModel.categoryMode;
            } else {
                viewModelCategoryMode = null;
            }
            // Moves slot 1's observation to the current LiveData, or drops it when null. LiveData
            // changes reach onFieldChange() only while a LifecycleOwner is set on this binding.
            updateLiveDataRegistration(1, viewModelCategoryMode);

            // read viewModel.categoryMode.getValue ()
            viewModelCategoryModeGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelCategoryMode != null ? viewModelCategoryMode.getValue() : null);
            if((dirtyFlags & 0x16L) != 0) {
                if(viewModelCategoryModeGetValueUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // safeUnbox turned a null value into false, so a missing view model, LiveData or value
            // reads as false. Example: true gives the add_category text and VISIBLE; false gives
            // extra_ingredients and GONE.
            viewModelCategoryModeGetValueText = modeLabel.getResources().getString(viewModelCategoryModeGetValueUnboxed ? R.string.add_category : R.string.extra_ingredients);
            viewModelCategoryModeGetValueViewVISIBLEViewGONE = (viewModelCategoryModeGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        } else {
            // These defaults are never applied, because the setters below run under the same 0x16
            // test.
            viewModelCategoryModeGetValueUnboxed = false;
            viewModelCategoryModeGetValueViewVISIBLEViewGONE = 0;
            viewModelCategoryModeGetValueText = null;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // loadingState.d
            java.lang.Boolean loadingStateD;
            if (loadingState != null) {
                loadingStateD = (java.lang.Boolean) loadingState.get();
            } else {
                loadingStateD = null;
            }
            boolean loadingStateDUnboxed;
            // A missing field or a null value counts as not loading.
            if (loadingStateD != null) {
                loadingStateDUnboxed = loadingStateD;
            } else {
                loadingStateDUnboxed = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= loadingStateDUnboxed ? 0x400L : 0x200L;
            }
            // Example: true keeps the initial 0, View.VISIBLE; false or null gives INVISIBLE,
            // which hides the bar but keeps its space in the layout.
            if (!loadingStateDUnboxed) {
                loadingStateDViewVISIBLEViewINVISIBLE = android.view.View.INVISIBLE;
            }
        }

        OnClickListenerImpl clickHandlerImpl;
        // 0x18 is clickHandler (0x8) or full rebind (0x10). A null handler leaves clickHandlerImpl
        // null, which clears the three listeners below.
        if ((dirtyFlags & 0x18L) != 0 && clickHandler != null) {
            clickHandlerImpl = clickHandler2;
            if (clickHandlerImpl == null) {
                clickHandlerImpl = new OnClickListenerImpl();
                clickHandler2 = clickHandlerImpl;
            }
            clickHandlerImpl.value = clickHandler;
        } else {
            clickHandlerImpl = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionIcon.setOnClickListener(clickHandlerImpl);
            this.backIcon.setOnClickListener(clickHandlerImpl);
            this.categoryActionText.setOnClickListener(clickHandlerImpl);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.modeLabel, viewModelCategoryModeGetValueText);
            CompoundButtonBindingAdapter.setChecked(this.categorySwitch, viewModelCategoryModeGetValueUnboxed);
            // The action text is GONE, taking no space, whenever categoryMode reads false.
            this.categoryActionText.setVisibility(viewModelCategoryModeGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressIndicator.setVisibility(loadingStateDViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only invalidateAll() sets bit 0x10, so the write-back listener is attached on a full
            // rebind and ordinary passes leave it in place.
            CompoundButtonBindingAdapter.setListeners(this.categorySwitch, null, switchToggleAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending for executeBindings().
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x10 alone already covers every branch in executeBindings().
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 44 stores the view model and marks 0x4; its categoryMode is registered later, in
        // executeBindings(). A value of the wrong type throws ClassCastException; null is
        // accepted.
        if (44 == variableId) {
            this.mMenuViewModel = (MenuVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(44);
            requestRebind();
        }
        else if (35 == variableId) {
            ObservableField<java.lang.Boolean> loadingState = (ObservableField<java.lang.Boolean>) variable;
            // Registered at once in slot 0, so later changes to this field raise bit 0x1; the
            // previous field's registration is dropped.
            updateRegistration(0, loadingState);
            this.mLoadingState = loadingState;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (9 == variableId) {
            this.mClickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 loadingState, 1 categoryMode; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMenuViewModelCategoryMode((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableField<java.lang.Boolean> LoadingState, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks the bit; returning true makes the
        // base request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuViewModelCategoryMode(MutableLiveData<java.lang.Boolean> MenuViewModelCategoryMode, int fieldId) {
        // LiveData updates arrive with fieldId 0 and mark 0x2, which feeds the 0x16 group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stable listener whose target is swapped in executeBindings(). value must be non-null before a click; executeBindings()
     * sets it before attaching.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
