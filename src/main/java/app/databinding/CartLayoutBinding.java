/*
 * Holds the cart screen's views for data binding. The constructor takes views that a concrete
 * subclass has already resolved and passes the bookkeeping arguments to ViewDataBinding. It keeps
 * the buttons, coupon field, lists, total text, progress indicator and save-card switch in final
 * fields. A second set of fields gives some of the same views other names, so each such pair is
 * one view object. viewModel, clickListener and isLoading are plain public fields with no setter
 * here.
 */
package app.databinding;


import androidx.databinding.ObservableField;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartLayoutBinding extends ViewDataBinding {
  public final MaterialButton btnCheckout;

  public final MaterialButton btnApplyCoupon;

  public final MaterialButton btnClearCart;

  public final ChefItemBinding toolbarLayout;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText etCoupon;

  public final FrameLayout frameContainer;

  public final AppCompatImageView ivEmptyCart;

  public final MaterialTextView tvTotal;

  public final LinearProgressIndicator progressBar;

  public final RecyclerView rvCartItems;

  public final RecyclerView rvSuggestions;

  public final SwitchCompat switchSaveCard;

  /**
   * Assigning viewModel, clickListener or isLoading directly is a plain field write, so it
   * schedules no rebind in this class.
   */
  public CartVM viewModel;

  public View.OnClickListener clickListener;

  public ObservableField<Boolean> isLoading;

  // The cart screen's names.
  public final RecyclerView rvCartList;
  public final ChefItemBinding layoutChef;
  public final ConstraintLayout clMain;
  public final SwitchCompat switchDiscount;
  /** The back image, the close button (bind_8) and the DCX label under the names CartFragment uses. */
  public final AppCompatImageView ivBack;
  public final MaterialButton btnClose;
  public final MaterialTextView tvDiscount;

  public CartLayoutBinding(Object component, View root, int localFieldCount,
      MaterialButton btnCheckout, MaterialButton btnApplyCoupon, MaterialButton btnClearCart,
      CardView _cardViewCart, ChefItemBinding toolbarLayout, ConstraintLayout rootLayout,
      TextInputEditText etCoupon, FrameLayout frameContainer, AppCompatImageView ivEmptyCart,
      MaterialTextView tvTotal, MaterialTextView _labelTotal, Guideline sideStart, Guideline sideEnd,
      LinearProgressIndicator progressBar, RecyclerView rvCartItems, RecyclerView rvSuggestions,
      SwitchCompat switchSaveCard, MaterialTextView _labelEmptyCart) {
    // The base constructor must run first; localFieldCount tells ViewDataBinding how many
    // observable fields it tracks for this layout.
    super(component, root, localFieldCount);
    this.btnCheckout = btnCheckout;
    this.btnApplyCoupon = btnApplyCoupon;
    this.btnClearCart = btnClearCart;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.etCoupon = etCoupon;
    this.frameContainer = frameContainer;
    this.ivEmptyCart = ivEmptyCart;
    this.tvTotal = tvTotal;
    this.progressBar = progressBar;
    this.rvCartItems = rvCartItems;
    this.rvSuggestions = rvSuggestions;
    this.switchSaveCard = switchSaveCard;
    // Each alias gets the same reference as its counterpart. For example, rvCartList.setAdapter
    // acts on the very RecyclerView that rvCartItems names, and switchDiscount toggles the
    // save-card switch.
    this.rvCartList = rvCartItems;
    this.layoutChef = toolbarLayout;
    this.clMain = rootLayout;
    this.switchDiscount = switchSaveCard;
    // As these three assignments show, ivBack is the empty-cart image view, btnClose is the
    // clear-cart button and tvDiscount is the total text.
    this.ivBack = ivEmptyCart;
    this.btnClose = btnClearCart;
    this.tvDiscount = tvTotal;
  }
}
