/*
 * Binds a rewards and daily-tasks screen to four inputs: an empty flag, a loading flag, an
 * observable loading state, and a view model whose message LiveData fills the empty-state text.
 * Each setter sets one dirty bit and requests a rebind. executeBindings snapshots the bits and
 * uses masks to recompute only the affected views. The empty flag drives the content panel, the
 * loading flag drives the reward icon and the points description, and the loading state together
 * with the empty flag drives the progress bar. Changes inside the observed LiveData and
 * ObservableField arrive through onFieldChange as dirty bits too.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.presentation.main.rewardsmodule.model.RewardsVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DailyTasksBinding extends RewardsFragmentBinding {

  /**
   * Views that are found by id rather than by binding tag. They map to slots 6 to 15 of the
   * 16-slot bindings array, while slots 0 to 5 hold the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 6);
    sViewsWithIds.put(R.id.line2, 7);
    sViewsWithIds.put(R.id.rv_tasks, 8);
    sViewsWithIds.put(R.id.cv_info, 9);
    sViewsWithIds.put(R.id.cl_daily_task, 10);
    sViewsWithIds.put(R.id.title_daily_task, 11);
    sViewsWithIds.put(R.id.cl_discount, 12);
    sViewsWithIds.put(R.id.title_discount, 13);
    sViewsWithIds.put(R.id.desc_discount_desc, 14);
    sViewsWithIds.put(R.id.rv_tasks_progress, 15);
  }

  public final ConstraintLayout mboundView1;
  /**
   * Bits: 0x1 message value, 0x2 loading state, 0x4 empty, 0x8 vm, 0x10 loading, 0x20 full
   * refresh. Starting at all bits set makes a binding pending from creation.
   */
  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public Boolean mEmpty;
    public ObservableField mIsLoadingState;
    public Boolean mLoading;
    public RewardsVM mVm;

  public DailyTasksBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private DailyTasksBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: slot 0 is the vm message LiveData and slot 1 is the
    // loading-state ObservableField. These match the slot ids that onFieldChange switches on.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[12]
        , (MaterialCardView) bindings[9]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[14]
        , (ShapeableImageView) bindings[4]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (LinearProgressIndicator) bindings[5]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[15]
        , (MaterialTextView) bindings[11]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[2]
    );
    this.tvPoints.setTag(null);
    this.ivRewardIcon.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressRewards.setTag(null);
    this.tvEmpty.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 38 and 24 go through the public setters, so direct setter calls and setVariable mark the
    // same bits.
    if (38 == variableId) {
      setEmpty((Boolean) variable);
    }
    else if (44 == variableId) {
      this.mVm = (RewardsVM) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else if (35 == variableId) {
      ObservableField IsLoadingState = (ObservableField) variable;
      // Replaces any field observed earlier in slot 1, so changes to the old object no longer
      // reach this binding.
      updateRegistration(1, IsLoadingState);
      this.mIsLoadingState = IsLoadingState;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    }
    else if (24 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmpty(Boolean Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    requestRebind();
  }
  @Override
  public void setLoading(Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean empty = mEmpty;
    RewardsVM vm = mVm;
    ObservableField isLoadingStateFlag = mIsLoadingState;
    Boolean loading = mLoading;
    int contentVisibility = View.VISIBLE;
    String message = null;
    boolean isLoading = false;
    int iconVisibility = View.VISIBLE;
    String description = null;
    boolean showProgress = false;
    int progressVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x24L) != 0) {
      // safeUnbox turns a null empty flag into false, so with no value set the panel is INVISIBLE.
      // A true value makes it VISIBLE.
      boolean emptyValue = ViewDataBinding.safeUnbox(empty);
      if((dirtyFlags & 0x24L) != 0) {
        if(emptyValue) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      contentVisibility = emptyValue ? View.VISIBLE : View.INVISIBLE;
    }
    // The mask includes 0x8, so a new vm re-registers slot 0 on its message LiveData. A null vm
    // clears that registration and leaves the text null.
    if ((dirtyFlags & 0x29L) != 0) {
      LiveData vmMessage = null;
      if (vm != null) {
        vmMessage = vm.message;
      }
      updateLiveDataRegistration(0, vmMessage);
      if (vmMessage != null) {
        message = (String) vmMessage.getValue();
      }
    }
    if ((dirtyFlags & 0x26L) != 0) {
      Boolean isLoadingValue = null;
      if (isLoadingStateFlag != null) {
        isLoadingValue = (Boolean) isLoadingStateFlag.get();
      }
      // A null field or a null value counts as not loading.
      isLoading = isLoadingValue != null ? isLoadingValue : false;
      if((dirtyFlags & 0x26L) != 0) {
        if(isLoading) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      boolean loadingValue = ViewDataBinding.safeUnbox(loading);
      if((dirtyFlags & 0x30L) != 0) {
        if(loadingValue) {
            dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        }
      }
      // Example: loading true hides the icon with GONE and picks daily_tasks_desc_new_user. False
      // or null shows the icon and picks daily_tasks_desc.
      iconVisibility = loadingValue ? View.GONE : View.VISIBLE;
      description = ((loadingValue) ? (tvPoints.getResources().getString(R.string.daily_tasks_desc_new_user)) : (tvPoints.getResources().getString(R.string.daily_tasks_desc)));
    }
    // the progress bar is shown only while loading and the empty flag is unset
    if ((dirtyFlags & 0x8000L) != 0) {
      // Bit 0x8000 is set earlier in this pass only when isLoading is true, so the empty flag is
      // read here only in that case.
      boolean emptyValue = ViewDataBinding.safeUnbox(empty);
      if((dirtyFlags & 0x24L) != 0) {
        if(emptyValue) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // Example: loading state true with empty false gives showProgress true and a VISIBLE bar.
      // With empty true, the bar is INVISIBLE.
      showProgress = !emptyValue;
    }
    if ((dirtyFlags & 0x26L) != 0) {
      // A false loading state overrides whatever was computed above and keeps the bar INVISIBLE.
      if (!isLoading) {
        showProgress = false;
      }
      if((dirtyFlags & 0x26L) != 0) {
        dirtyFlags |= showProgress ? 0x2000L : 0x1000L;
      }
      progressVisibility = showProgress ? View.VISIBLE : View.INVISIBLE;
    }
    // Views are written only after every value has been computed, each under the same mask that
    // produced its value.
    if ((dirtyFlags & 0x30L) != 0) {
      TextViewBindingAdapter.setText(this.tvPoints, description);
      this.ivRewardIcon.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.mboundView1.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      this.progressRewards.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.tvEmpty, message);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the change affects bindings, so it schedules a rebind.
    // Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmMessage((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeIsLoadingState((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMessage(MutableLiveData VmMessage, int fieldId) {
    // fieldId 0 is the whole-value change. It marks 0x1, which falls inside the message mask 0x29.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoadingState(ObservableField IsLoadingState, int fieldId) {
    // Marks 0x2, which falls inside the 0x26 mask that recomputes the progress bar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
