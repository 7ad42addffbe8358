/*
 * Binds a TransactionVM and an isLoading flag onto a wallet screen: the view model's endDateText
 * and startDateText LiveData fill the first and third buttons, and isLoading drives the progress
 * bar's visibility and the second button's clickability. Three observable slots are used, 0 for
 * startDateText, 1 for endDateText and 2 for isLoading, and each raises its own dirty bit (0x1,
 * 0x2, 0x4) through onFieldChange. viewModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * snapshots and clears the flags, then refreshes each view only when its mask overlaps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.BR;
import com.lorlavex.R;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.TransactionVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionWalletBinding extends TransactionBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_transaction, 5);
    sViewsWithIds.put(R.id.cl_white, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.line2, 8);
    sViewsWithIds.put(R.id.tv_your_wallet, 9);
    sViewsWithIds.put(R.id.tv_filter_date, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.sv_wallet, 12);
    sViewsWithIds.put(R.id.rv_transaction_history, 13);
    // Slots 5–14 are id-only views found by mapBindings; slots 0–4 come from binding tags.
    sViewsWithIds.put(R.id.tv_data_not_available, 14);
  }
  public long mDirtyFlags = -1L;
  // Views and variables this class uses under these names (slot 1, which the base keeps as
  // pgTransection).
  public final ProgressBar progressBar = pgTransection;
  public TransactionVM viewModel;
  public ObservableField<Boolean> isLoading;

  public TransactionWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null,sViewsWithIds));
  }
  private TransactionWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count of 3 reserves the three observable slots used by onFieldChange; after the
    // base stores the views, the three buttons, the root and the progress bar have their tags
    // cleared.
    super(bindingComponent, root, 3, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (ConstraintLayout) bindings[6], (View) bindings[11], (Guideline) bindings[7], (Guideline) bindings[8], (ProgressBar) bindings[1], (RecyclerView) bindings[13], (NestedScrollView) bindings[12], (DabbToolbar) bindings[5], (MaterialTextView) bindings[14], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9]);this.firstButton.setTag(null);this.secondButton.setTag(null);this.thirdButton.setTag(null);((ConstraintLayout) bindings[0]).setTag(null);this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    } TransactionVM viewModel = this.viewModel;
    // isLoading comes from this binding's own variable, not from the view model.
    ObservableField<Boolean> isLoading = this.isLoading;
    Boolean isLoadingGetValue = null;
    LiveData<java.lang.String> startDateText = null;
    java.lang.String startDateTextGetValue = null;
    LiveData<java.lang.String> endDateText = null;
    java.lang.String endDateTextGetValue = null;
    boolean isLoadingValueSafeUnboxBoolean = false;
    boolean isLoadingValueSafeUnboxBoolean1 = false;
    int isLoadingMIsVisible2 = 0;

    // 0x1b joins the start (0x19) and end (0x1a) masks, so both date reads sit under one check.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 covers startDateText, viewModel or a full refresh. setVariable(44, …) gives 0x8,
      // which overlaps both 0x19 and 0x1a but not 0x14, so both dates are re-read while the
      // loading state is left alone.
      if ((dirtyFlags & 0x19L) != 0) {

        if(viewModel != null) {
          // read viewModel.startDateText
          startDateText = viewModel.startDateText;
        }
        // Registering under slot 0 makes later value changes come back through onFieldChange and
        // set 0x1; a null viewModel passes null here.
        updateLiveDataRegistration(0, startDateText);


        if(startDateText != null) {
          // read viewModel.startDateText.getValue()
          startDateTextGetValue = startDateText.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if(viewModel != null) {
          // read viewModel.endDateText
          endDateText = viewModel.endDateText;
        }
        // The same applies to slot 1 and the end date, which set 0x2.
        updateLiveDataRegistration(1, endDateText);


        if(endDateText != null) {
          // read viewModel.endDateText.getValue()
          endDateTextGetValue = endDateText.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x14L) != 0) {


      if(isLoading != null) {
        isLoadingGetValue = isLoading.get();
      }
      // safeUnbox treats a null field or value as false, so the bar is hidden and the second
      // button is clickable.
      isLoadingValueSafeUnboxBoolean = ViewDataBinding.safeUnbox(isLoadingGetValue);
      if((dirtyFlags & 0x14L) != 0) {
        if(isLoadingValueSafeUnboxBoolean) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      // the second button is only clickable while nothing is loading
      isLoadingValueSafeUnboxBoolean1 = ViewDataBinding.safeUnbox(!isLoadingValueSafeUnboxBoolean);
      // 0 is View.VISIBLE and 8 is View.GONE: the progress bar shows only while isLoading is true.
      isLoadingMIsVisible2 = isLoadingValueSafeUnboxBoolean ? 0 :8;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The end date goes to firstButton, and the start date, below, goes to thirdButton.
      TextViewBindingAdapter.setText(this.firstButton, endDateTextGetValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.secondButton.setClickable(isLoadingValueSafeUnboxBoolean1);
      this.progressBar.setVisibility(isLoadingMIsVisible2);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.thirdButton, startDateTextGetValue);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 overlaps every mask (0x19, 0x1a, 0x14), so the next bind refreshes all views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true marks the binding dirty; each slot sets the bit that its view masks test.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStartDateText(((LiveData) object), fieldId);
      case 1 :
        return onChangeViewModelEndDateText(((LiveData) object), fieldId);
      case 2 :
        return onChangeIsLoading(((ObservableField<Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStartDateText(LiveData ViewModelStartDateText,
      int fieldId) {
    // Only whole-value notifications (BR._all) count; others are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEndDateText(LiveData ViewModelEndDateText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableField<Boolean> IsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 44 sets viewModel (bit 0x8) and id 35 swaps isLoading (bit 0x4); other ids return false.
    if (44 == variableId) {
      this.viewModel = (TransactionVM) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else if (35 == variableId) {
      ObservableField<Boolean> isLoading = (ObservableField<Boolean>) variable;
      // The observer moves to the new field before it is stored, so only this instance's later
      // changes reach onChangeIsLoading.
      updateRegistration(2, isLoading);
      this.isLoading = isLoading;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

}
