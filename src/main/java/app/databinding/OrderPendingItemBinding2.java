/*
 * Binds a swipeable pending-order row that wraps an included row_order_inprogress layout.
 * setVariable stores the click listener, order or revealed flag, marks its dirty bit and requests
 * a rebind. executeBindings then takes and clears the flags under the lock and pushes values to
 * the included binding and to its own texts. Last, it runs the included binding's pending work.
 * invalidateAll and hasPendingBindings cover both this binding and the included one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

public class OrderPendingItemBinding2 extends OrderPendingBinding4 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Slot 3 is the FrameLayout hosting the include, and the included binding itself goes in slot
    // 4 of the five-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(3, new String[] {"row_order_inprogress"}, new int[] {4}, new int[] {R.layout.row_order_inprogress});
  }

  public final ItemOrderPendingBinding includedRowOrder;

  /**
   * Cached across passes, so the delegate attached to the texts is created once and only its
   * target listener is swapped on later rebinds.
   */
  public OrderPendingItemBinding2.OrderClickDelegate clickDelegate;

  // bits: 0x1 click listener, 0x2 order, 0x4 revealed state, 0x8 full rebind
  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickListener;
    public java.lang.Boolean mIsRevealed;
    public com.lorlavex.core.domain.OrderPendingResModel mOrder;

  public OrderPendingItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private OrderPendingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SwipeRevealLayout) bindings[0], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
    ((FrameLayout) bindings[3]).setTag(null);
    this.includedRowOrder = (ItemOrderPendingBinding) bindings[4];
    if(this.includedRowOrder != null) {
        // make this binding the container of the included row
        setContainedBinding(this.includedRowOrder);
    }
    this.swipeLayout.setTag(null);
    this.titleText.setTag(null);
    this.statusText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts with the full-rebind bit so the first pass sets every view; it also invalidates the
    // included row.
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setVariable call made
      // during this pass sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    OrderPendingResModel order = mOrder;
    Boolean isRevealed = mIsRevealed;
    OrderPendingItemBinding2.OrderClickDelegate delegate;
    // Mask 0x9 is the click-listener bit (0x1) or full rebind (0x8); with a null listener the
    // delegate stays null, so the texts get no listener.
    if ((dirtyFlags & 0x9L) != 0 && clickListener != null) {
        delegate = this.clickDelegate;
        if (delegate == null) {
            delegate = new OrderPendingItemBinding2.OrderClickDelegate();
            this.clickDelegate = delegate;
        }
        delegate.clickListener = clickListener;
    }
    else {
        delegate = null;
    }
    long orderDirty = dirtyFlags & 0xaL;
    int defaultVisibility = 0;
    boolean isPrepMeal;
    if (orderDirty != 0) {
        String dishAvailability;
        if (order != null) {
            dishAvailability = order.getDishAvailability();
        }
        else {
            dishAvailability = null;
        }
        if (dishAvailability != null) {
            isPrepMeal = dishAvailability.equals("prep_meal");
        }
        else {
            isPrepMeal = false;
        }
        // Records 0x20 for a prep meal or 0x10 otherwise; only 0x10 is tested below, so the
        // completeOrder lookup happens just for orders that are not prep meals.
        if (orderDirty != 0) {
            if (isPrepMeal) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        isPrepMeal = false;
    }
    long notPrepMealDirty = dirtyFlags & 0x10L;
    int completeOrderVisibility;
    if (notPrepMealDirty != 0) {
        String completeOrder;
        if (order != null) {
            completeOrder = order.getCompleteOrder();
        }
        else {
            completeOrder = null;
        }
        boolean isComplete;
        if (completeOrder != null) {
            isComplete = completeOrder.equals("y");
        }
        else {
            isComplete = false;
        }
        if (notPrepMealDirty != 0) {
            dirtyFlags |= isComplete ? 0x80L : 0x40L;
        }
        if (isComplete) {
            // 8 is View.GONE and 0 is View.VISIBLE, so a completeOrder of exactly "y" hides the
            // title.
            completeOrderVisibility = 8;
        }
        else {
            completeOrderVisibility = 0;
        }
    }
    else {
        completeOrderVisibility = 0;
    }
    long orderBindDirty = dirtyFlags & 0xaL;
    // Worked cases: dishAvailability "prep_meal" gives 8; otherwise completeOrder "y" gives 8 and
    // any other value gives 0. A null order is neither a prep meal nor complete, so the title
    // stays visible at 0.
    int titleVisibility = orderBindDirty != 0 ? (isPrepMeal ? 8 : completeOrderVisibility) : defaultVisibility;
    if ((dirtyFlags & 0x9L) != 0) {
        // The included row receives the raw listener, while the two texts receive the delegate
        // that forwards to it.
        this.includedRowOrder.setClickListener(clickListener);
        this.titleText.setOnClickListener(delegate);
        this.statusText.setOnClickListener(delegate);
    }
    if (orderBindDirty != 0) {
        this.includedRowOrder.setOrder(order);
        this.titleText.setVisibility(titleVisibility);
    }
    // Mask 0xc is the revealed bit (0x4) or full rebind; the Boolean passes through unchanged,
    // null included.
    if ((dirtyFlags & 0xcL) != 0) {
        this.includedRowOrder.setSelected(isRevealed);
    }
    // Runs the included row's pending bindings now, so the values set above appear in the same
    // pass.
    executeBindingsOn(this.includedRowOrder);
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    includedRowOrder.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedRowOrder.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 9 carries the click listener, 11 the order and 33 the revealed flag. Each sets its own
    // dirty bit, announces the change and requests a rebind; other ids return false and change
    // nothing.
    if (9 == variableId) {
      this.mClickListener = (android.view.View.OnClickListener) variable;
      synchronized(this) {
          this.mDirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(9);
      requestRebind();
    }
    else if (11 == variableId) {
      this.mOrder = (com.lorlavex.core.domain.OrderPendingResModel) variable;
      synchronized(this) {
          this.mDirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(11);
      requestRebind();
    }
    else if (33 == variableId) {
      this.mIsRevealed = (java.lang.Boolean) variable;
      synchronized(this) {
          this.mDirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(33);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner to the included row keeps its lifecycle-aware bindings tied to the
    // same lifecycle as this row.
    this.includedRowOrder.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Attached to the texts only after executeBindings has set clickListener to a non-null listener,
   * so onClick forwards each click to it.
   */
  public static class OrderClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener clickListener;

        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onClick(arg0);
        }
    }
}
