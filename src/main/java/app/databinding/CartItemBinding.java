/*
 * Binds one cart row's views from four variables: a chef, a favorite flag, a cart entry and a
 * click listener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears those bits, derives more bits from them to decide which
 * getters to call, and writes only the affected values to the views. The favorite flag switches
 * the row between chef data (name, image, single-item price, the chef's own cart quantity) and
 * cart data (special dish or menu name and image, price, quantity). The dirtyFlags field, guarded
 * by synchronizing on the binding, is the state shared between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.SubMenu;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.bindingadapters.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Takes most views through the parent constructor and adds quantityText, plus a click handler that
 * is kept across passes.
 */
public class CartItemBinding extends ChefItemBinding {

    /**
     * Maps the flImage and flPrice view ids to slots 11 and 12 of the array that mapBindings
     * fills; the constructor casts those two slots to FrameLayout.
     */
    public static final SparseIntArray viewIdMap;
    
    static  {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.flImage, 11);
        viewIdMap.put(R.id.flPrice, 12);
    }

    
    public final com.google.android.material.textview.MaterialTextView quantityText;
    /**
     * Created on the first pass that has a non-null listener and then kept, so later passes only
     * swap its inner listener.
     */
    public CartItemBinding.CartClickHandler clickHandler;
    
    // Bits 0x1-0x8 mark changed variables, 0x10 a full rebind; higher bits are set while binding.
    public long dirtyFlags = -1;

    /**
     * Scans the layout under root into a 13-slot view array and hands it to the private
     * constructor, so one array can feed both the super call and the later field assignments.
     */
    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (FrameLayout) bindings[11],
                (FrameLayout) bindings[12], (AppCompatImageView) bindings[5], (ShapeableImageView) bindings[1],
                (LinearLayoutCompat) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[4]);
        // Each bound view's tag is reset to null once it has been located; quantityText comes from
        // slot 8, the only slot the super call does not take.
        this.clRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivImage.setTag(null);
        this.llActions.setTag(null);
        this.quantityText = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.quantityText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTotal.setTag(null);
        this.tvNote.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Routes ids 7, 17 and 9 to setChef, setFavorite and setClickListener; id 10 stores the cart
     * directly. Any other id returns false so the caller knows the value was not used, and a value
     * of the wrong type under a known id fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
         if (7 == variableId) {
            
            
            setChef((Chef) variable);
        }
         else if (17 == variableId) {
            
            
            setFavorite((Boolean) variable);
        }
         else if (10 == variableId) {
            
                // The cart has no setter of its own here, so this branch repeats the setter steps:
                // store, mark 0x4, notify, request a rebind.
                this.mCart = (Cart) variable;
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                
                    super.notifyPropertyChanged(10);
                    super.requestRebind();
        } 
         else if (9 == variableId) {
            
            
            setClickListener((android.view.View.OnClickListener) variable);
        }
         else 
            variableSet = false;
        
        return variableSet ;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works on one consistent set of
        // values.
        Chef chef = this.mChef;
        Boolean favorite = this.mFavorite;
        Cart cart = this.mCart;
        View.OnClickListener clickListener = this.mClickListener;

        boolean chefHasIngredients;
        boolean chefHasGroupOffer;
        boolean isFavorite;
        int backVisibility;
        // Guard masks combine variable bits with 0x10: 0x15 means chef, cart or full rebind, 0x13
        // chef, favorite or full rebind, 0x12 favorite or full rebind, and 0x17 any of the three
        // data variables.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (chef != null) {
                    chefHasIngredients = chef.getHasIngredients();
                } else {
                    chefHasIngredients = false;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // 0x2000 records that the chef has no ingredients, which later makes the
                    // cart's own ingredient flag be read; 0x4000 skips that read.
                    if (chefHasIngredients) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                chefHasIngredients = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // safeUnbox turns a null chef or a null getter result into false.
                chefHasGroupOffer = ViewDataBinding.safeUnbox(chef != null ? chef.getHasGroupOffer() : null);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (chefHasGroupOffer) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                chefHasGroupOffer = false;
            }
            // A null favorite counts as not favorite.
            isFavorite = ViewDataBinding.safeUnbox(favorite);
            // A favorite sets the bits that request the chef's price, image, cart quantity and
            // name; otherwise the bits for the cart price, dish image, cart quantity and dish name
            // are set, so only one side's getters run.
            if ((dirtyFlags & 0x17L) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (isFavorite) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The back icon is hidden for a favorite; this value is written only under the 0x12
            // guard, so the VISIBLE result for other changes is never applied.
            backVisibility = ((dirtyFlags & 0x12L) != 0 && isFavorite) ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            isFavorite = false;
            // These zero defaults are never written to views, because every write that uses them
            // sits behind a mask contained in 0x17.
            backVisibility = 0;
            chefHasIngredients = false;
            chefHasGroupOffer = false;
        }

        int cartQuantity;
        boolean cartEmpty;
        boolean quantityNotOne;
        if ((dirtyFlags & 0x15L) != 0) {
            if (cart != null) {
                // A null cart counts as quantity 0, that is, an empty cart.
                cartQuantity = cart.getQuantity();
            } else {
                cartQuantity = 0;
            }
            cartEmpty = cartQuantity == 0;
            if ((dirtyFlags & 0x15L) != 0) {
                if (cartEmpty) {
                    // 0x40000000 marks an empty cart, which triggers the lookup of the chef's own
                    // cart quantity further down.
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Quantity 1 gives quantityNotOne false, which later disables tvPrice; quantities
                // 0 and 2 both leave it enabled.
                boolean singleItem = cartQuantity == 1;
                if ((dirtyFlags & 0x14L) != 0) {
                    if (singleItem) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                quantityNotOne = !singleItem;
            } else {
                quantityNotOne = false;
            }
        } else {
            quantityNotOne = false;
            cartQuantity = 0;
            cartEmpty = false;
        }
        
        // A missing listener leaves the views without a click handler.
        CartItemBinding.CartClickHandler handler;
        if (((dirtyFlags & 0x18L) != 0) && (clickListener != null)) {
                handler = this.clickHandler;
                // Reusing one handler means the views keep the same listener object and only its
                // delegate changes.
                if(handler == null) {
                        handler = new CartItemBinding.CartClickHandler();
                        this.clickHandler = handler;
                }
                handler.listener = clickListener;
        } else {
                handler = null;
        }
        
        String chefImage = ((dirtyFlags & 0x10000L) != 0 && chef != null) ? chef.getImage() : null;

        Integer chefCartQuantity;
        boolean hideQuantity;
        // Runs for a favorite, whose chef quantity is shown, or for an empty cart, whose hiding
        // depends on it; a null result unboxes to 0. Example: empty cart and null chef quantity
        // give hideQuantity true, while an empty cart with chef quantity 2 gives false.
        if ((dirtyFlags & 0x40040000L) != 0) {
            if (chef != null) {
                chefCartQuantity = chef.findCartQuantity();
            } else {
                chefCartQuantity = null;
            }
            hideQuantity = (dirtyFlags & 0x40000000L) != 0 && ViewDataBinding.safeUnbox(chefCartQuantity) == 0;
        } else {
            chefCartQuantity = null;
            hideQuantity = false;
        }

        boolean specialDish;
        String cartPrice;
        boolean hasIngredients;
        if ((dirtyFlags & 0x802a200L) != 0) {
            // The cart's ingredient flag is read only when the chef has none, so the subtitle
            // shows if either of them has ingredients.
            hasIngredients = ((dirtyFlags & 0x2000L) != 0 && cart != null) ? cart.getHasIngredients() : false;
            if ((dirtyFlags & 0x20000L) != 0 && cart != null) {
                // When only the favorite flag changed, the first quantity read was skipped and
                // left 0; this re-read supplies the real value for a non-favorite row.
                cartQuantity = cart.getQuantity();
            }
            if ((dirtyFlags & 0x8008000L) != 0) {
                // A null cart counts as having no special dish, which sends name and image to the
                // menu.
                if (cart != null) {
                    specialDish = cart.isSpecialDish();
                } else {
                    specialDish = false;
                }
                // 0x100 and 0x100000 request the special dish's name and image; 0x80 and 0x80000
                // request the menu's.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (specialDish) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (specialDish) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                specialDish = false;
            }
            cartPrice = ((dirtyFlags & 0x200L) != 0 && cart != null) ? cart.getPriceWithCurrency() : null;
        } else {
            cartPrice = null;
            hasIngredients = false;
            specialDish = false;
        }

        // Chef price and name are fetched only when the favorite bits 0x400 and 0x10000000 were
        // set above.
        String chefPrice = ((dirtyFlags & 0x400L) != 0 && chef != null) ? chef.getSingleItemPriceWithCurrency() : null;

        String chefName;
        if ((dirtyFlags & 0x10000000L) != 0 && chef != null) {
            chefName = chef.getName();
        } else {
            chefName = null;
        }

        // Actions are hidden for a favorite chef that has a group offer.
        int actionsVisibility;
        if ((dirtyFlags & 0x13L) != 0) {
            boolean hideActions;
            if (chefHasGroupOffer) {
                hideActions = isFavorite;
            } else {
                hideActions = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (hideActions) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            actionsVisibility = hideActions ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            actionsVisibility = 0;
        }

        String quantityString;
        String priceString;
        if ((dirtyFlags & 0x17L) != 0) {
            // Example: a non-favorite cart with quantity 3 gives "3" and the cart's price text; a
            // favorite whose chef quantity is null gives "0" and the chef's single-item price.
            priceString = isFavorite ? chefPrice : cartPrice;
            quantityString = String.valueOf(ViewDataBinding.safeUnbox(isFavorite ? chefCartQuantity : Integer.valueOf(cartQuantity)));
        } else {
            quantityString = null;
            priceString = null;
        }

        int subtitleVisibility;
        int titleVisibility;
        if ((dirtyFlags & 0x15L) != 0) {
            // Together with the cart read above, the subtitle is visible if the chef or, failing
            // that, the cart has ingredients.
            if (chefHasIngredients) {
                hasIngredients = true;
            }
            // A non-empty cart never hides the quantity, whatever the chef's own count is.
            if (!cartEmpty) {
                hideQuantity = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (hasIngredients) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (hideQuantity) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            subtitleVisibility = hasIngredients ? android.view.View.VISIBLE : android.view.View.GONE;
            // Example: an empty cart with chef quantity 0 hides tvTitle; every other combination
            // keeps it visible.
            titleVisibility = hideQuantity ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            titleVisibility = 0;
            subtitleVisibility = 0;
        }

        String dishImage;
        String dishName;
        if ((dirtyFlags & 0x100100L) != 0) {
            SubMenu specialDishMenu;
            // A null cart leaves the special dish name and image null.
            if (cart != null) {
                specialDishMenu = cart.getSpecialDish();
            } else {
                specialDishMenu = null;
            }
            dishImage = ((dirtyFlags & 0x100000L) != 0 && specialDishMenu != null) ? specialDishMenu.getImage() : null;
            dishName = ((dirtyFlags & 0x100L) != 0 && specialDishMenu != null) ? specialDishMenu.getName() : null;
        } else {
            dishName = null;
            dishImage = null;
        }

        String menuImage;
        String menuName;
        if ((dirtyFlags & 0x80080L) != 0) {
            SubMenu menu;
            if (cart != null) {
                menu = cart.getMenu();
            } else {
                menu = null;
            }
            menuImage = ((dirtyFlags & 0x80000L) != 0 && menu != null) ? menu.getImage() : null;
            menuName = ((dirtyFlags & 0x80L) != 0 && menu != null) ? menu.getName() : null;
        } else {
            menuName = null;
            menuImage = null;
        }

        // Without a special dish the cart shows its menu.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (!specialDish) {
                dishName = menuName;
            }
        } else {
            // With the dish-name bit unset (a favorite row) the name is dropped, since the title
            // then comes from the chef.
            dishName = null;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (!specialDish) {
                dishImage = menuImage;
            }
        } else {
            dishImage = null;
        }

        String title;
        String image;
        if ((dirtyFlags & 0x17L) != 0) {
            // The favorite flag picks the title and image source: the chef's name and image, or
            // the dish or menu name and image.
            title = isFavorite ? chefName : dishName;
            image = isFavorite ? chefImage : dishImage;
        } else {
            title = null;
            image = null;
        }

        // Listeners are replaced only when the listener or full-rebind bit is set; a null handler
        // removes them from all four views.
        if ((dirtyFlags & 0x18L) != 0) {
                this.ivBack.setOnClickListener(handler);
                this.tvSubtitle.setOnClickListener(handler);
                this.tvPrice.setOnClickListener(handler);
                this.tvTotal.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                this.ivBack.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x17L) != 0) {
                // The placeholder drawable is resolved from the image view's context on each
                // refresh and passed to the adapter together with the chosen image.
                ImageBindingAdapter.loadImage(this.ivImage, image, null, AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.ic_placeholder), false, false, false, false);
                TextViewBindingAdapter.setText(this.quantityText, quantityString);
                TextViewBindingAdapter.setText(this.tvTitle, quantityString);
                TextViewBindingAdapter.setText(this.tvQuantity, title);
                TextViewBindingAdapter.setText(this.tvNote, priceString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                this.llActions.setVisibility(actionsVisibility);
        }
        // These visibilities follow chef, cart or a full rebind, not the favorite flag.
        if ((dirtyFlags & 0x15L) != 0) {
                this.tvTitle.setVisibility(titleVisibility);
                this.tvSubtitle.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.tvPrice.setEnabled(quantityNotOne);
        }
    }
    // Listener Stub Implementations
    public static class CartClickHandler implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings only when the listener there is non-null, so onClick
         * forwards without a null check.
         */
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }
    /**
     * Bit 0x1 schedules every chef-dependent part of the next pass; notifyPropertyChanged(7)
     * reports the change under the chef's variable id.
     */
    @Override
    public void setChef(com.lorlavex.core.domain.Chef Chef) {
        this.mChef = Chef;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x2 re-runs everything that depends on the favorite switch, which covers almost every
     * view.
     */
    @Override
    public void setFavorite(java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only reattaches click listeners; no text or visibility is recomputed for it.
     */
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Returns true from construction until the first pass, because invalidateAll leaves 0x10 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x10, which every guard mask contains, so one pass recomputes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    /**
     * The super call registers no observable fields, so nothing reports field changes and this
     * always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
