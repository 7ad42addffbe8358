/*
 * Abstract binding holder for a transaction row that keeps the date, amount and status text views
 * as final fields and exposes the transaction as a mutable variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.TransactionHistory;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Public and not final; it is null until assigned.
   */
  public TransactionHistory transaction;

  /**
   * The two guidelines come first, so arguments must follow this exact parameter order.
   */
  public TransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline vLeft, Guideline vRight, MaterialTextView tvDate, MaterialTextView tvAmount,
      MaterialTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
  }
}
