/*
 * Abstract data-binding holder for a cart screen. The constructor receives the inflated views in a
 * fixed order and keeps a subset of them as public final fields under its own names. The bound
 * variables (sub menu, click listener, loading state and view model) are plain mutable fields. A
 * concrete subclass must implement setSubMenu to react to a new sub menu.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Bound variables are not final and stay null until assigned; setSubMenu is the only setter
   * declared here.
   */
  public SubMenu subMenu;

  public View.OnClickListener clickListener;

  /**
   * Both the field and the Boolean it holds may be null, so readers must handle both cases.
   */
  public ObservableField<Boolean> loadingState;

  public CartVM viewModel;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvQty;

  @NonNull
  public final MaterialTextView tvTotal;

  @NonNull
  public final MaterialTextView tvTax;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvSubtotal;

  @NonNull
  public final MaterialTextView tvDelivery;

  /**
   * Views are stored by parameter position, not by name. tvBrought becomes tvTitle, tvApply
   * becomes tvPrice, tvApplyTitle becomes tvQty and tvCart becomes tvTotal. tvDeliveryTitle,
   * tvSubtotalTitle and tvTaxTitle become tvTax, tvSubtotal and tvDelivery. Callers must pass
   * views in parameter order.
   */
  public CartBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, ConstraintLayout clRoot, FrameLayout flLogo, AppCompatImageView ivIcon,
      ShapeableImageView ivImage, AppCompatImageView ivLogo, MaterialTextView tvBrought,
      Guideline vEnd, Guideline vStart, LinearProgressIndicator progressBar, RecyclerView rvItems,
      MaterialTextView tvApply, MaterialTextView tvApplyTitle, MaterialTextView tvCart,
      MaterialTextView tvDelivery, MaterialTextView tvDeliveryTitle, MaterialTextView tvDetails,
      MaterialTextView tvSubtotal, MaterialTextView tvSubtotalTitle, MaterialTextView tvTax,
      MaterialTextView tvTaxTitle, MaterialTextView tvTotal, MaterialTextView tvTotalTitle) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clRoot = clRoot;
    this.flLogo = flLogo;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvTitle = tvBrought;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.tvPrice = tvApply;
    this.tvQty = tvApplyTitle;
    this.tvTotal = tvCart;
    this.tvTax = tvDeliveryTitle;
    this.tvDiscount = tvDetails;
    this.tvSubtotal = tvSubtotalTitle;
    this.tvDelivery = tvTaxTitle;
  }

  /**
   * Accepts null; the implementing subclass decides how subMenu and the views are updated.
   */
  public abstract void setSubMenu(@Nullable SubMenu subMenu);
}
