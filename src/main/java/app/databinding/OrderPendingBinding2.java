/*
 * Binds an OrderPendVM and a click listener: the card is shown or hidden from the view model's
 * pageState field, and the frame layout gets the click handler. Dirty bits are 0x1 and 0x2 for
 * observable slots 0 and 1, 0x4 for viewModel, 0x8 for the listener and 0x10 for a full refresh.
 * executeBindings re-reads pageState and registers it as observable slot 1 whenever the view model
 * changes, so later pageState updates arrive through onFieldChange and set 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorlavex.BR;
import com.lorlavex.R;
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class OrderPendingBinding2 extends OrderPendingBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_orders, 3);
    sViewsWithIds.put(R.id.ivCart, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    // Slots 3–6 are id-only views found by mapBindings; slots 0–2 come from binding tags.
    sViewsWithIds.put(R.id.vp_tabs, 6);
  }
  @NonNull
  public final MaterialCardView cardView;
  public OnClickListenerImpl onClickListener;
  public long mDirtyFlags = -1L;
  // Views and variables this class uses under these names.
  public OrderPendVM viewModel;
  public View.OnClickListener clickListener;

  public OrderPendingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,sViewsWithIds));
  }
  private OrderPendingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count of 2 reserves the observable slots handled in onFieldChange. Slot 1 is the
    // frame layout, slot 0 the root ConstraintLayout and slot 2 the card.
    super(bindingComponent, root, 2, (FrameLayout) bindings[1], (AppCompatImageView) bindings[4], (TabLayout) bindings[5], (MaterialTextView) bindings[3], (ViewPager2) bindings[6]);this.frameLayout.setTag(null);((ConstraintLayout) bindings[0]).setTag(null);this.cardView = (MaterialCardView) bindings[2];
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    } OrderPendVM viewModel = this.viewModel;
    ObservableField<Integer> pageState = null;
    Integer pageStateGetValue = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    boolean pageStateIsZero = false;
    int integer = 0;

    // 0x16 covers a pageState change, a viewModel change or a full refresh. setVariable(44, …)
    // gives 0x4, and 0x4 & 0x16 is nonzero, so pageState is re-read and re-registered.
    if ((dirtyFlags & 0x16L) != 0) {
      if(viewModel != null) {
        pageState = viewModel.pageState;
      }
      // Registering under slot 1 ties later changes of this field to onChangeViewModelPageState.
      this.updateRegistration(1, pageState);


      // A null viewModel or pageState leaves the value null, which safeUnbox below reads as 0, so
      // the card is hidden then too.
      if(pageState != null) {
        pageStateGetValue = pageState.get();
      }
      // the card is hidden while the page state is 0
      pageStateIsZero = ViewDataBinding.safeUnbox(pageStateGetValue) == 0;
      if((dirtyFlags & 0x16L) != 0) {
        if(pageStateIsZero) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }

      // 8 is View.GONE and 0 is View.VISIBLE: pageState 0 gives 8, and pageState 3 gives 0.
      integer = pageStateIsZero ? 8 : 0;
    }
    OnClickListenerImpl mClickListener = null;
    // The wrapper is created once and its delegate replaced; a null listener leaves mClickListener
    // null and clears the frame layout's handler.
    if (((dirtyFlags & 0x18L) != 0) && clickListener != null) {
      {
        mClickListener = this.onClickListener;
        if(mClickListener == null) {
          mClickListener = new OnClickListenerImpl();
          this.onClickListener = mClickListener;
        }
        mClickListener.onClickListener = clickListener;
      }
    }


    if ((dirtyFlags & 0x18L) != 0) {
      this.frameLayout.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      this.cardView.setVisibility(integer);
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base the binding is dirty; the ids match the field count of 2 given
    // to the base.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsAddedToCart(((ObservableField<Boolean>) object), fieldId);
      case 1 :
        return onChangeViewModelPageState(((ObservableField<Integer>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsAddedToCart(ObservableField<Boolean> ViewModelIsAddedToCart,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPageState(ObservableField<Integer> ViewModelPageState, int fieldId) {
    // ObservableField reports a set under BR._all; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (35 == variableId) {
      ObservableField<?> isVisible = (ObservableField<?>) variable;
    }
    else if (44 == variableId) {
      // Bit 0x4 falls in mask 0x16, so the new model's pageState is read and observed on the next
      // bind.
      this.viewModel = (OrderPendVM) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(44);
      requestRebind();
    }
    else if (9 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Forwards each click to the delegate that executeBindings last assigned.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener onClickListener;
    @Override
    public void onClick(View view) {
      this.onClickListener.onClick(view);
    }
  }

}
