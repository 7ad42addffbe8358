/*
 * Binds one cart row that shows either a cart menu item or a chef order, depending on the selected
 * flag. When selected, the image, name, price and quantity come from the order and its chef.
 * Otherwise they come from the cart menu, which uses its special dish in place of its menu when it
 * is a special dish. Setters mark bits 1 (cart menu), 2 (order), 4 (selected) and 8 (click
 * listener), and invalidateAll marks 16. executeBindings turns these into derived bits that name
 * the branch each value needs, then fetches only those values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.ChefOrder;
import com.lorlavex.core.domain.OrderCartMenu;
import com.lorlavex.core.domain.OrderMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class OrderCartMenuBinding extends ChefOrderCartBinding {

    /**
     * Only the image frame is found by id, in slot 6. Slots 0 to 5 are filled without an id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Single click wrapper reused across rebinds. Only its inner listener is swapped.
     */
    public OrderClickDelegate clickHandler;
    public long dirtyFlags = -1L;

    static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flImage, 6);
    }

    // Views and variables this class uses under these names.
    public OrderCartMenu cartMenu;
    public View.OnClickListener clickListener;
    public ChefOrder.ChefOrder_Nested order;
    public Boolean selected;
    /**
     * Seven slots: the root at 0, the five bound views, and the image frame.
     */
    public OrderCartMenuBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, OrderCartMenuBinding.sViewsWithIds));
    }

    private OrderCartMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[6], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
    this.image.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.priceText.setTag(null);
    this.quantityText.setTag(null);
    this.subtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
    }

    @Override
    public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }

    OrderCartMenu cartMenu = this.cartMenu;
    ChefOrder.ChefOrder_Nested order = this.order;
    Boolean selected = this.selected;
    View.OnClickListener clickListener = this.clickListener;
    // Mask 19 is cart menu, order or full invalidation: the inputs of the ingredients visibility.
    // Bit 32768, meaning the order has no ingredients, asks for the cart menu's own flag to be
    // read later.
    long dirtyFlags2 = dirtyFlags & 19L;
    boolean orderHasIngredients;
    if (dirtyFlags2 != 0L) {
        if (order != null) {
            orderHasIngredients = order.getHasIngredients();
        } else {
            orderHasIngredients = false;
        }

        if (dirtyFlags2 != 0L) {
            if (orderHasIngredients) {
                dirtyFlags |= 65536L;
            } else {
                dirtyFlags |= 32768L;
            }
        }
    } else {
        orderHasIngredients = false;
    }

    // Mask 23 adds the selected bit, and a null Boolean unboxes to false. Selected sets 4096,
    // 16384, 262144 and 1048576 (chef image, order quantity, order price, chef name). Unselected
    // sets 2048, 8192, 131072 and 524288 (menu image, cart quantity, cart price, menu name).
    long dirtyFlags3 = dirtyFlags & 23L;
    boolean isSelected;
    if (dirtyFlags3 != 0L) {
        isSelected = ViewDataBinding.safeUnbox(selected);
        if (dirtyFlags3 != 0L) {
            if (isSelected) {
                dirtyFlags |= 4096L;
                dirtyFlags |= 16384L;
                dirtyFlags |= 262144L;
                dirtyFlags |= 1048576L;
            } else {
                dirtyFlags |= 2048L;
                dirtyFlags |= 8192L;
                dirtyFlags |= 131072L;
                dirtyFlags |= 524288L;
            }
        }
    } else {
        isSelected = false;
    }

    OrderClickDelegate clickDelegate;
    // Mask 24 is the listener bit or a full invalidation. A null listener leaves the delegate
    // null, and the click listener is cleared below.
    if ((dirtyFlags & 24L) != 0L && clickListener != null) {
        clickDelegate = this.clickHandler;
        if (clickDelegate == null) {
            clickDelegate = new OrderClickDelegate();
            this.clickHandler = clickDelegate;
        }

        clickDelegate.listener = clickListener;
    } else {
        clickDelegate = null;
    }

    boolean cartMenuHasIngredients;
    Object cartMenuQuantity;
    boolean cartMenuIsSpecialDish;
    String cartMenuPriceWithCurrency;
    // 698368 is the sum of the five cart-menu bits 2048, 8192, 32768, 131072 and 524288. If none
    // of them is set, no cart-menu getter is called.
    if ((dirtyFlags & 698368L) != 0L) {
        if ((dirtyFlags & 32768L) != 0L && cartMenu != null) {
            cartMenuHasIngredients = cartMenu.getHasIngredients();
        } else {
            cartMenuHasIngredients = false;
        }

        cartMenuQuantity = (dirtyFlags & 8192L) != 0L && cartMenu != null ? cartMenu.getQuantity() : null;
        // 526336 is 524288 plus 2048, the two values that change for a special dish. A special
        // dish then adds 64 (special name) and 1024 (special image); otherwise 32 (menu name) and
        // 512 (menu image) are added.
        if ((dirtyFlags & 526336L) != 0L) {
            if (cartMenu != null) {
                cartMenuIsSpecialDish = cartMenu.isSpecialDish();
            } else {
                cartMenuIsSpecialDish = false;
            }

            if ((dirtyFlags & 524288L) != 0L) {
                if (cartMenuIsSpecialDish) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if ((dirtyFlags & 2048L) != 0L) {
                if (cartMenuIsSpecialDish) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
        } else {
            cartMenuIsSpecialDish = false;
        }

        cartMenuPriceWithCurrency = (dirtyFlags & 131072L) != 0L && cartMenu != null ? cartMenu.getPriceWithCurrency() : null;
    } else {
        cartMenuQuantity = null;
        cartMenuPriceWithCurrency = null;
        cartMenuHasIngredients = false;
        cartMenuIsSpecialDish = false;
    }

    String orderQuantity;
    String orderPriceWithCurrency;
    String orderChefImage;
    String orderChefName;
    // 1331200 sums the selected bits 4096, 16384, 262144 and 1048576. The chef is fetched only
    // under 1052672, which covers the chef image and name bits.
    if ((dirtyFlags & 1331200L) != 0L) {
        orderQuantity = (dirtyFlags & 16384L) != 0L && order != null ? order.getQuantity() : null;
        orderPriceWithCurrency = (dirtyFlags & 262144L) != 0L && order != null ? order.getPriceWithCurrency() : null;
        if ((dirtyFlags & 1052672L) != 0L) {
            Chef orderChef;
            if (order != null) {
                orderChef = order.getChef();
            } else {
                orderChef = null;
            }

            orderChefImage = (dirtyFlags & 4096L) != 0L && orderChef != null ? orderChef.getImage() : null;
            orderChefName = (dirtyFlags & 1048576L) != 0L && orderChef != null ? orderChef.getName() : null;
        } else {
            orderChefName = null;
            orderChefImage = null;
        }
    } else {
        orderChefName = null;
        orderPriceWithCurrency = null;
        orderChefImage = null;
        orderQuantity = null;
    }

    String quantityString;
    String priceString;
    // Selected true picks the order's price and quantity, false picks the cart menu's. The chosen
    // quantity is turned into text with String.valueOf.
    if ((dirtyFlags & 23L) != 0L) {
        priceString = isSelected ? orderPriceWithCurrency : cartMenuPriceWithCurrency;
        quantityString = String.valueOf(isSelected ? orderQuantity : cartMenuQuantity);
    } else {
        quantityString = null;
        priceString = null;
    }

    long dirtyFlags4 = dirtyFlags & 19L;
    int ingredientsVisibility;
    if (dirtyFlags4 != 0L) {
        // shown when the order or the cart menu has ingredients
        if (orderHasIngredients) {
            cartMenuHasIngredients = true;
        }

        if (dirtyFlags4 != 0L) {
            dirtyFlags |= cartMenuHasIngredients ? 256L : 128L;
        }

        ingredientsVisibility = cartMenuHasIngredients ? 0 : 8;
    } else {
        ingredientsVisibility = 0;
    }

    String menuItemImage;
    String menuName;
    // 544 is 512 plus 32: the plain menu's image and name.
    if ((dirtyFlags & 544L) != 0L) {
        OrderMenu menu;
        if (cartMenu != null) {
            menu = cartMenu.getMenu();
        } else {
            menu = null;
        }

        menuItemImage = (dirtyFlags & 512L) != 0L && menu != null ? menu.getItemImage() : null;
        menuName = (dirtyFlags & 32L) != 0L && menu != null ? menu.getName() : null;
    } else {
        menuName = null;
        menuItemImage = null;
    }

    String specialDishItemImage;
    String specialDishName;
    // 1088 is 1024 plus 64: the special dish's image and name.
    if ((dirtyFlags & 1088L) != 0L) {
        OrderMenu specialDishMenu;
        if (cartMenu != null) {
            specialDishMenu = cartMenu.getSpecialDish();
        } else {
            specialDishMenu = null;
        }

        specialDishItemImage = (dirtyFlags & 1024L) != 0L && specialDishMenu != null ? specialDishMenu.getItemImage() : null;
        specialDishName = (dirtyFlags & 64L) != 0L && specialDishMenu != null ? specialDishMenu.getName() : null;
    } else {
        specialDishName = null;
        specialDishItemImage = null;
    }

    // When the unselected name bit is off, the menu name is reset to null, and the chef name takes
    // over below.
    if ((dirtyFlags & 524288L) != 0L) {
        if (cartMenuIsSpecialDish) {
            menuName = specialDishName;
        }
    } else {
        menuName = null;
    }

    if ((dirtyFlags & 2048L) != 0L) {
        if (cartMenuIsSpecialDish) {
            menuItemImage = specialDishItemImage;
        }
    } else {
        menuItemImage = null;
    }

    // Trace for setSelected(true) alone: flag 4 passes mask 23 and the selected bits are set. The
    // order and chef values are fetched, while the menu image and name are reset to null. The
    // image then loads the chef image, and the name comes from the chef.
    long dirtyFlags5 = dirtyFlags & 23L;
    String imageUrl;
    if (dirtyFlags5 != 0L) {
        imageUrl = isSelected ? orderChefImage : menuItemImage;
        if (isSelected) {
            menuName = orderChefName;
        }
    } else {
        menuName = null;
        imageUrl = null;
    }

    if (dirtyFlags5 != 0L) {
        ImageView imageView = this.image;
        // Passes a placeholder drawable, taken from the image view's context, along with the URL.
        ImageBindingAdapter.loadImage(imageView, imageUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder), false, false, false, false);
        // As wired here, titleText shows the quantity, quantityText the name and subtitleText the
        // price.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quantityString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, menuName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, priceString);
    }

    if ((dirtyFlags & 24L) != 0L) {
        // Both the click listener and the ingredients visibility are applied to priceText.
        this.priceText.setOnClickListener(clickDelegate);
    }

    if ((dirtyFlags & 19L) != 0L) {
        this.priceText.setVisibility(ingredientsVisibility);
    }

    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        return this.dirtyFlags != 0L;
    }
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 16L;
    }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are 10 for the cart menu, 8 for the order, 17 for selected and 9 for the click
        // listener. Order and selected go through their public setters, so direct calls and
        // setVariable mark the same bits.
        if (10 == variableId) {
            this.cartMenu = (OrderCartMenu) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (8 == variableId) {
            this.setOrder((ChefOrder.ChefOrder_Nested) variable);
        } else if (17 == variableId) {
            this.setSelected((Boolean) variable);
        } else if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(9);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setOrder(ChefOrder.ChefOrder_Nested order) {
        this.order = order;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setIsOrder(Boolean bool) {
        setSelected(bool);
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards clicks to the listener that executeBindings assigns before it attaches this
     * delegate.
     */
    public static class OrderClickDelegate implements View.OnClickListener {
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
