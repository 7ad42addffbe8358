/*
 * Holds a pending-order layout's container, status, date, total and item texts and track button as
 * final fields, with public order, selected and clickListener fields whose abstract setters a
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.OrderPendingResModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemOrderPendingBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final MaterialTextView tvStatus;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvTotal;

  public final MaterialTextView tvItems;

  public final MaterialButton btnTrack;

  public OrderPendingResModel order;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean selected;

  public View.OnClickListener clickListener;

  public ItemOrderPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, MaterialTextView tvStatus,
      MaterialTextView tvDate, MaterialTextView tvTotal, MaterialTextView tvItems,
      MaterialButton btnTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvTotal = tvTotal;
    this.tvItems = tvItems;
    this.btnTrack = btnTrack;
  }

  /**
   * Abstract here; this class neither stores the listener nor attaches it to any view.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setOrder(OrderPendingResModel order);

  public abstract void setSelected(Boolean selected);
}
