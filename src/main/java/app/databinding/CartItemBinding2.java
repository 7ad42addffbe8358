/*
 * Binds one cart menu-item layout to a SubMenu, a CartVM, a shared loading flag and a click
 * handler. Each setter records a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * loading flag and the view model's cartCount are observed in local slots 0 and 1, so their
 * changes arrive through onFieldChange and set the same bits. Bit 0x20 means a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ImageBindingAdapter;
import strings.StringFormatter;

/**
 * Binding class for Cart data
 */
public class CartItemBinding2 extends MenuItemDetailsBinding {

  /**
   * Maps ids of layout views that have no binding expression to their slot in the array built by
   * mapBindings. Slots 13 to 22 are used here, so the array size of 23 in the constructor must
   * cover slot 22.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Created on the first pass that has a non-null click handler and reused afterwards, so the same
   * listener object stays on the views and only its target changes.
   */
  public CartItemBinding2.CartClickDelegate clickDelegate;

  /**
   * Bit 0x1 is the loading flag, 0x2 the cart count field, 0x4 the view model, 0x8 the sub-menu,
   * 0x10 the click handler and 0x20 a full refresh. Starting at all ones reports pending bindings
   * until the constructor's invalidateAll narrows the value to 0x20.
   */
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_title, 13);
    sViewsWithIds.put(R.id.ivCart, 14);
    sViewsWithIds.put(R.id.line1, 15);
    sViewsWithIds.put(R.id.line2, 16);
    sViewsWithIds.put(R.id.tv_description_static, 17);
    sViewsWithIds.put(R.id.tv_time_static, 18);
    sViewsWithIds.put(R.id.tv_pickup_static, 19);
    sViewsWithIds.put(R.id.tv_label_static, 20);
    sViewsWithIds.put(R.id.lblExtra, 21);
    sViewsWithIds.put(R.id.rvExtraIngredients, 22);
  }

    // Views and variables this class uses under these names.
    public ObservableField<Boolean> loadingState;
    public SubMenu subMenu;
    public CartVM viewModel;
    public View.OnClickListener clickHandler;

  public CartItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Reads the 23 views of the inflated layout into an array indexed by slot, which the private
    // constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private CartItemBinding2(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Two local observable slots are reserved, matching the registrations for the loading flag
    // (slot 0) and the cart count (slot 1).
    super(bindingComponent, root, 2,
        (MaterialButton) bindings[12],
        (ConstraintLayout) bindings[0],
        (FrameLayout) bindings[2],
        (AppCompatImageView) bindings[1],
        (ShapeableImageView) bindings[5],
        (AppCompatImageView) bindings[14],
        (MaterialTextView) bindings[21],
        (Guideline) bindings[15],
        (Guideline) bindings[16],
        (LinearProgressIndicator) bindings[4],
        (RecyclerView) bindings[22],
        (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[8],
        (MaterialTextView) bindings[17],
        (MaterialTextView) bindings[6],
        (MaterialTextView) bindings[11],
        (MaterialTextView) bindings[20],
        (MaterialTextView) bindings[10],
        (MaterialTextView) bindings[19],
        (MaterialTextView) bindings[9],
        (MaterialTextView) bindings[18],
        (MaterialTextView) bindings[13]

    );
    // Clears the view tags, which were only needed to locate the views while mapping.
    this.btnAdd.setTag(null);
    this.clRoot.setTag(null);
    this.flLogo.setTag(null);
    this.ivIcon.setTag(null);
    this.ivImage.setTag(null);
    this.progressBar.setTag(null);
    this.tvPrice.setTag(null);
    this.tvQty.setTag(null);
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    this.tvLabel.setTag(null);
    this.tvPickup.setTag(null);
    this.tvTime.setTag(null);
    // Lets the binding be looked up again from its root view.
    root.setTag(R.id.dataBinding, this);
    // Forces the first executeBindings to write every view.
    invalidateAll();
  }

  /**
   * Forwards clicks to the bound click handler
   */
  public static class CartClickDelegate implements View.OnClickListener {

    public View.OnClickListener target;

    @Override
    public void onClick(View view) {
      // target is assigned before this delegate is set on any view, so a click runs the handler
      // that was current at the last rebind.
      this.target.onClick(view);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because every mask tested in executeBindings (0x26, 0x21, 0x28,
      // 0x30) already contains 0x20.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked,deprecation")
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 35, 44, 39 and 9 select the loading flag, the view model, the sub-menu and the click
    // handler. Any other id is ignored and reported by returning false.
    boolean variableSet = true;
    if (35 == variableId) {
      ObservableField<Boolean> LoadingState = (ObservableField<Boolean>) variable;
      // Registering in slot 0 stops observing the previously bound field and starts observing the
      // new one, so later set calls on it reach onFieldChange with local id 0.
      updateRegistration(0, LoadingState);
      this.loadingState = LoadingState;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(35);
      requestRebind();
    } else {
      if (44 == variableId) {
        this.viewModel = (CartVM) variable;
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        requestRebind();
      } else {
        if (39 == variableId) {
          // Delegates to setSubMenu so both paths set bit 0x8 and notify in the same way.
          setSubMenu((SubMenu) variable);
        } else {
          if (9 == variableId) {
            this.clickHandler = (View.OnClickListener) variable;
            synchronized (this) {
              dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
          } else {
            variableSet = false;
          }
        }
      }
    }
    return variableSet;
  }

  @Override
  public SubMenu getSubMenu() {
    return subMenu;
  }

  @Override
  public void setSubMenu(@Nullable SubMenu subMenu) {
    this.subMenu = subMenu;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(39);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading flag and slot 1 the view model's cart count. Field id 0 means the
    // whole observable changed, and returning true asks the framework to rebind.
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags in one locked step, so a change that arrives while views are
      // being written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CartVM viewModel = this.viewModel;
    ObservableField<Boolean> loadingState = this.loadingState;
    SubMenu subMenu = this.subMenu;
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    java.lang.String viewModelCartCountToString = null;
    int cartCountVisibility = 0;
    int progressVisibility = 0;
    boolean subMenuIsAvailableBoolean = false;
    java.lang.String subMenuPrice = null;
    java.lang.String subMenuPriceText = null;
    java.lang.String subMenuImage = null;
    java.lang.String subMenuPreparationTime = null;
    java.lang.String subMenuLabelTagsOneLine = null;
    java.lang.String subMenuName = null;
    java.lang.String subMenuPickUp = null;
    java.lang.String subMenuDescription = null;

    // Runs when the cart count changed, a new view model was set, or on a full refresh (0x2 | 0x4
    // | 0x20).
    if ((dirtyFlags & 0x26L) != 0) {
      ObservableField<Integer> viewModelCartCount = null;

      if (viewModel != null) {
        viewModelCartCount = viewModel.cartCount;
      }
      // Re-registers slot 1 against the current view model's field. With no view model the slot is
      // registered with null and nothing is observed.
      updateRegistration(1, viewModelCartCount);
      // A missing view model or an empty field unboxes to 0. For example, a count of 3 gives the
      // text "3" and a visible badge, while 0 gives "0" and the badge is set to GONE.
      int cartCount = ViewDataBinding.safeUnbox(viewModelCartCount != null ? viewModelCartCount.get() : null);
      boolean cartEmpty = cartCount == 0;
      viewModelCartCountToString = java.lang.String.valueOf(cartCount);
      dirtyFlags |= cartEmpty ? 0x80L : 0x40L;
      // the count badge is hidden while the cart is empty
      cartCountVisibility = cartEmpty ? View.GONE : View.VISIBLE;
    }
    // Runs on a loading-flag change or a full refresh (0x1 | 0x20). A null field or a null value
    // counts as not loading.
    if ((dirtyFlags & 0x21L) != 0) {
      java.lang.Boolean loadingStateGet = null;
      boolean loading = false;

      if (loadingState != null) {
        loadingStateGet = loadingState.get();
      }
      if (loadingStateGet != null) {
        loading = loadingStateGet;
      }
      dirtyFlags |= loading ? 0x200L : 0x100L;
      // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
      progressVisibility = loading ? View.VISIBLE : View.INVISIBLE;
    }
    // Runs on a sub-menu change or a full refresh (0x8 | 0x20). With no sub-menu every text stays
    // null, and the add button is disabled because the availability flag stays false.
    if ((dirtyFlags & 0x28L) != 0) {

      if (subMenu != null) {
        subMenuPrice = subMenu.getPrice();
        subMenuImage = subMenu.getImage();
        subMenuPreparationTime = subMenu.getPreparationTime();
        subMenuLabelTagsOneLine = subMenu.getLabelTagsOneLine();
        subMenuName = subMenu.getName();
        subMenuPickUp = subMenu.getPickUp();
        subMenuIsAvailableBoolean = subMenu.isAvailableBoolean();
        subMenuDescription = subMenu.getDescription();
      }
      // The price text is built from a dollar sign and the price string by StringFormatter.concat,
      // once per sub-menu change.
      subMenuPriceText = StringFormatter.concat("$", subMenuPrice);
    }
    CartItemBinding2.CartClickDelegate clickListener = null;
    // With no click handler the listener stays null, so the next step removes click handling from
    // all four views.
    if ((dirtyFlags & 0x30L) != 0 && clickHandler != null) {
      clickListener = this.clickDelegate;
      if (clickListener == null) {
        clickListener = new CartItemBinding2.CartClickDelegate();
        this.clickDelegate = clickListener;
      }
      clickListener.target = clickHandler;
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // Only the click-handler bit or a full refresh (0x10 | 0x20) rewires these listeners.
      this.btnAdd.setOnClickListener(clickListener);
      this.flLogo.setOnClickListener(clickListener);
      this.ivIcon.setOnClickListener(clickListener);
      this.ivImage.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.btnAdd.setEnabled(subMenuIsAvailableBoolean);
      ImageBindingAdapter.loadImage(this.ivImage, subMenuImage, null, null, false, false, false, false);
      TextViewBindingAdapter.setText(this.tvPrice, subMenuPriceText);
      TextViewBindingAdapter.setText(this.tvDescription, subMenuDescription);
      TextViewBindingAdapter.setText(this.tvName, subMenuName);
      TextViewBindingAdapter.setText(this.tvLabel, subMenuLabelTagsOneLine);
      TextViewBindingAdapter.setText(this.tvPickup, subMenuPickUp);
      TextViewBindingAdapter.setText(this.tvTime, subMenuPreparationTime);
    }
    if ((dirtyFlags & 0x21L) != 0) {

      this.progressBar.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      // Text and visibility come from the same count computed in the first block, under the same
      // mask, so they always change together.
      TextViewBindingAdapter.setText(this.tvQty, viewModelCartCountToString);
      this.tvQty.setVisibility(cartCountVisibility);
    }
  }
}
