/*
 * Binds a pending-orders list screen to one observable refreshing flag that shows or hides a
 * progress bar. The list, the empty text and the swipe layout are only held as views. Assigning
 * the flag registers it as observed field 0, so both a new field object and a change to its value
 * set bit 0x1 and request a rebind. executeBindings then maps true to VISIBLE and anything else to
 * GONE.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorlavex.R;
import com.google.android.material.textview.MaterialTextView;

public class OrderListBinding extends FragOrderPendingBinding {

  /**
   * Slots 2 and 3 are found by id. Slot 0, the SwipeRefreshLayout root, and slot 1, the progress
   * bar, are found by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_order_pending, 2);
    sViewsWithIds.put(R.id.tv_data_not_available, 3);
  }


  /**
   * Bits: 0x1 refreshing flag, 0x2 full refresh. The initial all-ones value makes a binding
   * pending from creation.
   */
  public long mDirtyFlags = -1L;

  public OrderListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OrderListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[1]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        , (MaterialTextView) bindings[3]
    );
    this.progressBar.setTag(null);
    this.swipeRefresh.setTag(null);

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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 35 is the only variable. The field is stored in the inherited isRefreshing, and any other
    // id returns false.
    if (35 == variableId) {
      ObservableField IsRefreshing = (ObservableField) variable;
      // Replaces any field previously observed in slot 0, so the old object's changes stop
      // arriving.
      updateRegistration(0, IsRefreshing);
      this.isRefreshing = IsRefreshing;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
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
      mDirtyFlags = 0;
    }
    ObservableField isRefreshingFlag = isRefreshing;
    Boolean isRefreshingValue = null;
    int isRefreshingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (isRefreshingFlag != null) {
          isRefreshingValue = (Boolean) isRefreshingFlag.get();
        }
        // Example: a field holding true gives VISIBLE. False, a null value or a null field gives
        // GONE.
        boolean isRefreshingUnboxed = isRefreshingValue != null ? isRefreshingValue : false;
        isRefreshingViewVISIBLEViewGONE = ((isRefreshingUnboxed) ? (View.VISIBLE) : (View.GONE));
        if((dirtyFlags & 0x3L) != 0) {
            if(isRefreshingUnboxed) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setVisibility(isRefreshingViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsRefreshing((ObservableField) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-value change. Marking 0x1 and returning true makes the base class
   * schedule a rebind that re-reads the field.
   */
  private boolean onChangeIsRefreshing(ObservableField IsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
