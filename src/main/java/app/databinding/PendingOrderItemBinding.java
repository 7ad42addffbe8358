/*
 * Abstract view holder for a pending-order card. It keeps the card and its title, price, status
 * and date texts in final fields, and declares setters for an expanded flag, a click handler and
 * the order model. Subclasses pass the views in through the constructor and must implement all
 * three setters.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.OrderPendingResModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PendingOrderItemBinding extends ViewDataBinding {

  public final MaterialCardView cardView;
  public final MaterialTextView dateView;
  public final MaterialTextView priceView;
  public final MaterialTextView statusView;
  public final MaterialTextView titleView;
  /**
   * Bound variables kept for subclasses. They stay null until assigned, so the boxed expanded flag
   * can be null as well.
   */
  public Boolean mExpanded;
  public View.OnClickListener mClickHandler;
  public OrderPendingResModel mOrder;

  public PendingOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView cardView, MaterialTextView titleView,
      MaterialTextView priceView, MaterialTextView statusView,
      MaterialTextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setOrder(OrderPendingResModel order);
}
