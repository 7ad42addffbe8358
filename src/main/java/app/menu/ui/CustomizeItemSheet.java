/*
 * Builds a bottom sheet for customizing one cart line and fills its single list in one of two
 * modes. In chef mode it lists the passed ingredients directly. Otherwise it finds the cart's
 * sub-menu in the view model's menus, works on a clone, marks each ingredient already in this
 * cart, and shows either category rows with nested lists or a flat ingredient list. Row binders
 * and click lambdas keep a reference to the sheet and reach its rvUtil. Callers construct it, then
 * call attachAndShow.
 */
package app.menu.ui;


import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.CartIngredients;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.BindingListAdapter;
import app.databinding.RecyclerSectionBinding;
import app.ui.click.ClickDispatcher;
import ui.recycler.RecyclerViewUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CustomizeItemSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only in chef mode; otherwise left null.
     */
    public BindingListAdapter<IngredientsModel> chefIngredientsAdapter;
    /**
     * Null if DataBindingUtil.bind finds no binding; the later checkNotNull calls then throw.
     */
    public RecyclerSectionBinding dialogCustomizeItemBinding;
    /**
     * The constructor's list, or a new empty list when mask bit 0x10 is set; it backs the
     * chef-mode adapter.
     */
    public final List<IngredientsModel> ingredients;
    /**
     * After construction, a clone of the matched cart sub-menu, or null in chef mode or when no
     * sub-menu id matches.
     */
    public SubMenu selectedSubMenu;
    /**
     * Created only when the cloned sub-menu has categories or ingredients; IngredientToggleBinder
     * throws if it is still null.
     */
    public RecyclerViewUtil rvUtil;

    public CustomizeItemSheet(Context context, CartVM cartVM, Cart cart, boolean showChefIngredients, List<IngredientsModel> ingredients, Function1 onIngredientClicked, boolean fromMenuItems, int mask) {
        super(context);
        // Bits of mask mark omitted arguments that take their default values.
        if ((mask & 8) != 0) {
            showChefIngredients = false;
        }
        if ((mask & 0x10) != 0) {
            ingredients = new ArrayList<>();
        }
        // For example, mask 0x58 sets bits 8, 0x10 and 0x40: chef mode off, a new empty list and
        // fromMenuItems off, while onIngredientClicked keeps its passed value.
        if ((mask & 0x40) != 0) {
            fromMenuItems = false;
        }
        // The null checks run after the defaults, so a null ingredients list passes only when bit
        // 0x10 replaces it.
        Intrinsics.checkNotNullParameter(cartVM, "cartVM");
        Intrinsics.checkNotNullParameter(ingredients, "ingredients");
        if ((mask & 0x20) != 0) {
            onIngredientClicked = null;
        }
        this.ingredients = ingredients;
        // The layout is inflated through a clone of the inflater themed with BsdTheme, so its
        // views take their attributes from that style.
        Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.BsdTheme);
        LayoutInflater cloneInContext = LayoutInflater.from(context).cloneInContext(contextThemeWrapper);
        RecyclerSectionBinding recyclerSectionBinding = (RecyclerSectionBinding) DataBindingUtil.bind(cloneInContext.inflate(R.layout.dialog_customize_item, null, false));
        this.dialogCustomizeItemBinding = recyclerSectionBinding;
        if (recyclerSectionBinding != null) {
            recyclerSectionBinding.setEnabled(fromMenuItems);
        }
        SubMenu subMenu = cart.getMenu();
        // A cart with no sub-menu, or a null sub-menu id, is searched for with an empty string
        // instead of null.
        String cartSubMenuId = subMenu != null ? subMenu.getSubMenuId() : null;
        if (cartSubMenuId == null) {
            cartSubMenuId = "";
        }

        if (showChefIngredients) {
            // Chef mode shows the passed list with no cart matching, and its clicks go to
            // IngredientCardClickLambda.
            this.chefIngredientsAdapter = new BindingListAdapter<>(R.layout.row_menu_extra_ingredients_sub, this.ingredients, null, null, null, 10, null, new IngredientCardClickLambda(this), null, 348);
            RecyclerSectionBinding binding = this.dialogCustomizeItemBinding;
            Intrinsics.checkNotNull(binding);
            binding.listView.setAdapter(this.chefIngredientsAdapter);
        } else {
            // True reads menu items, false reads popular menus; a null value skips the search and
            // leaves selectedSubMenu null.
            List<MenuModel> menuModels = fromMenuItems ? cartVM.menuItems.getValue() : cartVM.popularMenus.getValue();
            if (menuModels != null) {
                Iterator<MenuModel> it = menuModels.iterator();
                while (it.hasNext()) {
                    List<SubMenu> items = it.next().getItems();
                    if (items == null) {
                        continue;
                    }
                    for (SubMenu subMenu2 : items) {
                        // Every match overwrites the previous one, so if the id occurs in several
                        // menus the last one found is kept.
                        if (Intrinsics.areEqual(subMenu2.getSubMenuId(), cartSubMenuId)) {
                            this.selectedSubMenu = subMenu2;
                        }
                    }
                }
            }

            // Work on a copy so the menu held by the view model stays untouched.
            SubMenu currentSubMenu = this.selectedSubMenu;
            this.selectedSubMenu = currentSubMenu != null ? currentSubMenu.clone() : null;

            SubMenu menuClone = this.selectedSubMenu;
            if (menuClone != null) {
                // Categories take priority: when the clone has any, its flat ingredient list is
                // neither marked nor shown.
                if (menuClone.getCategory() != null && !menuClone.getCategory().isEmpty()) {
                    Iterator<CategoryModel> it2 = menuClone.getCategory().iterator();
                    while (it2.hasNext()) {
                        List<IngredientsModel> ingredientList = it2.next().getIngredients();
                        Iterator<IngredientsModel> it3 = ingredientList.iterator();
                        while (it3.hasNext()) {
                            IngredientsModel clonedIngredient = it3.next();
                            // With no cart ingredient list, marking is skipped and each flag stays
                            // as cloned.
                            if (cart.getIngredients() != null) {
                                for (CartIngredients cartIngredient : cart.getIngredients()) {
                                    // A null ingredient or a null flag makes checkNotNull throw.
                                    Boolean hasAddedIntoCart = clonedIngredient != null ? clonedIngredient.getHasAddedIntoCart() : null;
                                    Intrinsics.checkNotNull(hasAddedIntoCart);
                                    // A flag only moves from false to true in this loop, so it
                                    // ends true if any cart ingredient matches both this
                                    // ingredient's id and this cart's id. Example: cart
                                    // ingredients A then B under this cart, ingredient B: A writes
                                    // false, B writes true, and nothing after resets it.
                                    if (!hasAddedIntoCart.booleanValue()) {
                                        clonedIngredient.setHasAddedIntoCart(Intrinsics.areEqual(cartIngredient.getIngredientId(), clonedIngredient.getIngredientsId()) && Intrinsics.areEqual(cart.getCartId(), cartIngredient.getCartMenuId()));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (menuClone.getIngredients() != null && !menuClone.getIngredients().isEmpty()) {
                        for (IngredientsModel clonedIngredient2 : menuClone.getIngredients()) {
                            if (cart.getIngredients() != null) {
                                for (CartIngredients cartIngredient2 : cart.getIngredients()) {
                                    if (!clonedIngredient2.getHasAddedIntoCart()) {
                                        clonedIngredient2.setHasAddedIntoCart(Intrinsics.areEqual(cartIngredient2.getIngredientId(), clonedIngredient2.getIngredientsId()) && Intrinsics.areEqual(cart.getCartId(), cartIngredient2.getCartMenuId()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            SubMenu finalSubMenu = this.selectedSubMenu;
            // Nothing is shown and rvUtil stays null when the clone is missing or has neither
            // categories nor ingredients.
            if (finalSubMenu != null && ((finalSubMenu.getCategory() != null && !finalSubMenu.getCategory().isEmpty()) || (finalSubMenu.getIngredients() != null && !finalSubMenu.getIngredients().isEmpty()))) {
                if (finalSubMenu.getCategory() != null && !finalSubMenu.getCategory().isEmpty()) {
                    RecyclerSectionBinding binding = this.dialogCustomizeItemBinding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView rvIngredients = binding.listView;
                    Intrinsics.checkNotNullExpressionValue(rvIngredients, "binding!!.rvIngredients");
                    List<CategoryModel> category = finalSubMenu.getCategory();
                    // Category rows get expand clicks from CategoryExpandClickLambda and their
                    // nested ingredient lists from CategoryRowBinder.
                    BindingListAdapter bindingListAdapter = new BindingListAdapter(R.layout.row_menu_extra_ingredients, category, null, null, null, 10, null, new CategoryExpandClickLambda(this), new CategoryRowBinder(this), 92);
                    this.rvUtil = new RecyclerViewUtil(rvIngredients, null, bindingListAdapter, false, null, null, null, null, 250);
                } else if (finalSubMenu.getIngredients() != null && !finalSubMenu.getIngredients().isEmpty()) {
                    RecyclerSectionBinding binding = this.dialogCustomizeItemBinding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView rvIngredients2 = binding.listView;
                    Intrinsics.checkNotNullExpressionValue(rvIngredients2, "binding!!.rvIngredients");
                    List<IngredientsModel> ingredients2 = finalSubMenu.getIngredients();
                    // Flat rows toggle their flag through IngredientToggleBinder, which refreshes
                    // through the rvUtil set just below.
                    BindingListAdapter bindingListAdapter2 = new BindingListAdapter(R.layout.row_menu_extra_ingredients_sub, ingredients2, null, null, null, 10, null, new IngredientToggleBinder(this), null, 348);
                    this.rvUtil = new RecyclerViewUtil(rvIngredients2, null, bindingListAdapter2, false, null, null, null, null, 250);
                }
            }
        }
        RecyclerSectionBinding recyclerSectionBinding2 = this.dialogCustomizeItemBinding;
        // Click handlers are attached only when the binding exists; the add button's listener
        // receives the mode flags, callback, view model, cart and context.
        if (recyclerSectionBinding2 != null) {
            recyclerSectionBinding2.avatarImage.setOnClickListener(new ClickDispatcher(this));
            recyclerSectionBinding2.button.setOnClickListener(new SubMenuAddClickListener(showChefIngredients, onIngredientClicked, this, fromMenuItems, cartVM, cart, context));
        }
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        getBehavior().setState(3);
    }

    /**
     * Must follow construction; attaches the inflated root as the dialog's content, then shows it,
     * and throws if the binding is null.
     */
    public final void attachAndShow() {
        RecyclerSectionBinding viewBinding = this.dialogCustomizeItemBinding;
        Intrinsics.checkNotNull(viewBinding);
        setContentView(viewBinding.getRoot());
        show();
    }
}
