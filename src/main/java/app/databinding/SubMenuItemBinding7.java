/*
 * Binds a sub-menu row: the item image, an add icon, and texts for cart quantity, name and price.
 * Each setter stores its value, sets its dirty bit, announces the property and requests a rebind,
 * so several calls before the next pass fold into one. executeBindings takes and clears the flags
 * under the lock and derives display values from the sub menu, highlighted and visible inputs. It
 * writes to a view only when a mask covering that view's inputs, or the full-rebind bit 0x10, is
 * set.
 */
package app.databinding;


import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ImageBindingAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class SubMenuItemBinding7 extends SubMenuItemBinding6 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only flImage is located by id, into slot 6; slots 1 to 5 are views bound through layout
    // expressions, collected by their binding tags.
    sViewsWithIds.put(R.id.flImage, 6);
  }

  public SubMenuItemBinding7.SubMenuClickDelegate clickDelegate;

  // bits: 0x1 sub menu, 0x2 highlighted, 0x4 click handler, 0x8 visible, 0x10 full rebind
  public long mDirtyFlags = -1L;

    // Views and variables this class uses under these names.
    public android.view.View.OnClickListener mClickHandler;
    public java.lang.Boolean mHighlighted;
    public com.lorlavex.core.domain.SubMenu mSubMenu;
    public java.lang.Boolean mVisible;

  public SubMenuItemBinding7(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private SubMenuItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the base constructor's: root from 0, frame from 6, then the
    // AppCompatImageView from 5, the ShapeableImageView from 1 and the three texts from 2, 3 and
    // 4.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[6], (AppCompatImageView) bindings[5], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorlavex.core.domain.SubMenu subMenu = mSubMenu;
    java.lang.Boolean highlighted = mHighlighted;
    android.view.View.OnClickListener clickHandler = mClickHandler;
    java.lang.Boolean visible = mVisible;
    int hiddenVisibility = 8;
    boolean defaultGrayscale = false;
    boolean availableBoolean;
    int priceColor;
    int quantityVisibility;
    java.lang.String imageUrl;
    java.lang.String quantityText;
    java.lang.String priceWithCurrency;
    java.lang.String name;
    boolean notAvailable;

    // Mask 0x11 is the sub-menu bit or full rebind; a null sub menu yields null texts and image,
    // quantity 0 and an unavailable item.
    if ((dirtyFlags & 0x11L) != 0) {
        int cartQuantity;
        if (subMenu != null) {
            availableBoolean = subMenu.isAvailableBoolean();
            imageUrl = subMenu.getImage();
            cartQuantity = subMenu.getCartQuantity();
            priceWithCurrency = subMenu.getPriceWithCurrency();
            name = subMenu.getName();
        }
        else {
            imageUrl = null;
            priceWithCurrency = null;
            name = null;
            availableBoolean = false;
            cartQuantity = 0;
        }
        // Bits from 0x20 upward record which branch each derived value took; they live only in
        // this pass's local copy of the flags.
        if ((dirtyFlags & 0x211L) != 0) {
            if (availableBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (availableBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        notAvailable = !availableBoolean;
        Context context;
        int colorRes;
        // The price text is black for an available item and warmGrey otherwise, resolved through
        // the root view's context.
        if (availableBoolean) {
            context = getRoot().getContext();
            colorRes = R.color.black;
        }
        else {
            context = getRoot().getContext();
            colorRes = R.color.warmGrey;
        }
        priceColor = ContextCompat.getColor(context, colorRes);
        // Worked case: cartQuantity 0 gives text "0" and visibility 8 (View.GONE); cartQuantity 3
        // gives "3" and visibility 0, so the quantity shows.
        boolean emptyCart = cartQuantity == 0;
        quantityText = String.valueOf(cartQuantity);
        if ((dirtyFlags & 0x11L) != 0) {
            dirtyFlags |= emptyCart ? 0x1000L : 0x800L;
        }
        quantityVisibility = emptyCart ? 8 : 0;
    }
    else {
        imageUrl = null;
        quantityText = null;
        priceWithCurrency = null;
        name = null;
        availableBoolean = false;
        priceColor = 0;
        quantityVisibility = 0;
        notAvailable = false;
    }

    long highlightedDirty = dirtyFlags & 0x12L;
    int iconVisibility;
    if (highlightedDirty != 0) {
        // safeUnbox turns null into false, so a null highlighted value hides the add icon with 8.
        boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
        if (highlightedDirty != 0) {
            dirtyFlags |= isHighlighted ? 0x100L : 0x80L;
        }
        iconVisibility = isHighlighted ? 0 : hiddenVisibility;
    }
    else {
        iconVisibility = 0;
    }

    SubMenuItemBinding7.SubMenuClickDelegate delegate;
    // Mask 0x14 is the click-handler bit or full rebind; a null handler leaves the delegate null,
    // which clears the row's and the icon's listeners.
    if ((dirtyFlags & 0x14L) != 0 && clickHandler != null) {
        delegate = this.clickDelegate;
        if (delegate == null) {
            delegate = new SubMenuItemBinding7.SubMenuClickDelegate();
            this.clickDelegate = delegate;
        }
        delegate.clickListener = clickHandler;
    }
    else {
        delegate = null;
    }

    long visibleDirty = dirtyFlags & 0x19L;
    boolean isVisible;
    if (visibleDirty != 0) {
        // Mask 0x19 covers sub menu, visible and full rebind; a null visible value unboxes to
        // false.
        isVisible = ViewDataBinding.safeUnbox(visible);
        if (visibleDirty != 0) {
            if (isVisible) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    else {
        isVisible = false;
    }

    // Bit 0x200 was set just above when visible is false. If the sub-menu mask was clear,
    // availableBoolean still holds its default false, so availability is read again here; a null
    // sub menu keeps it false and notAvailable true.
    if ((dirtyFlags & 0x200L) != 0) {
        if (subMenu != null) {
            availableBoolean = subMenu.isAvailableBoolean();
        }
        if ((dirtyFlags & 0x211L) != 0) {
            if (availableBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            dirtyFlags |= availableBoolean ? 0x4000L : 0x2000L;
        }
        notAvailable = !availableBoolean;
    }

    long addIconDirty = dirtyFlags & 0x19L;
    // The ternary applies to the whole && test: addIconGrayscale equals notAvailable only when the
    // 0x19 mask is set and visible is false, and is false otherwise. Example: visible null with an
    // unavailable item gives true; visible true gives false whatever the availability.
    boolean addIconGrayscale = addIconDirty != 0 && !isVisible ? notAvailable : defaultGrayscale;

    if ((dirtyFlags & 0x14L) != 0) {
        // The row and the add icon share one delegate, so a click on either reaches the same
        // handler.
        this.rootLayout.setOnClickListener(delegate);
        this.iconView.setOnClickListener(delegate);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        this.iconView.setVisibility(iconVisibility);
    }
    if (addIconDirty != 0) {
        ImageView addIcon = this.iconView;
        // The add icon is reset to the ic_add_gradient drawable on each 0x19 pass, with
        // addIconGrayscale as the final argument.
        ImageBindingAdapter.setImageSrc(addIcon, AppCompatResources.getDrawable(addIcon.getContext(), R.drawable.ic_add_gradient), null, null, false, false, false, addIconGrayscale);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        ImageView menuImage = this.imageView;
        // The item image loads from imageUrl, with ic_placeholder passed as the third argument and
        // notAvailable as the last.
        ImageBindingAdapter.setImageSrc(menuImage, imageUrl, null, AppCompatResources.getDrawable(menuImage.getContext(), R.drawable.ic_placeholder), false, false, false, notAvailable);
        TextViewBindingAdapter.setText(this.titleText, quantityText);
        this.titleText.setVisibility(quantityVisibility);
        TextViewBindingAdapter.setText(this.subtitleText, name);
        TextViewBindingAdapter.setText(this.actionText, priceWithCurrency);
        this.actionText.setTextColor(priceColor);
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask above, so after invalidateAll the next pass writes every
        // view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Routes id 10 to setSubMenu, 2 to setHighlighted, 9 to setClickHandler and 15 to setVisible;
    // other ids return false.
    if (10 == variableId) {
      this.setSubMenu((com.lorlavex.core.domain.SubMenu) variable);
    }
    else if (2 == variableId) {
      this.setHighlighted((java.lang.Boolean) variable);
    }
    else if (9 == variableId) {
      this.setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (15 == variableId) {
      this.setVisible((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setSubMenu(com.lorlavex.core.domain.SubMenu SubMenu) {
        this.mSubMenu = SubMenu;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(15);
        requestRebind();
    }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Forwards clicks to clickListener, which executeBindings sets to a non-null handler before
   * attaching the delegate.
   */
  public static class SubMenuClickDelegate implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener clickListener;

        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onClick(arg0);
        }
    }
}
