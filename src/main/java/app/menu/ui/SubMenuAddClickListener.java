/*
 * Handles the add button of a CustomizeItemSheet. In chef mode it hands the current items of the
 * sheet's chef ingredients adapter to the onSelected callback, if one is given. Otherwise, when
 * the selected sub-menu has categories, every category must have at least one ingredient added
 * into the cart; if not, a top snackbar is shown and the sheet stays open. Once allowed,
 * replaceExisting picks between adding the whole selected sub-menu and a "plus" update of the
 * existing cart entry. Every path that neither returns early nor throws ends by dismissing the
 * sheet.
 */
package app.menu.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import adapter.BindingListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.helper.custom.topsnackbar.TopSnackbar;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import app.bindingadapters.DismissCallback;

import java.util.Iterator;
import java.util.List;

public final class SubMenuAddClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    // Forwards the captured fields to the static handler; the clicked view is passed along but not
    // used.
    handleClick(this.chefMode, this.onSelected, this.owner, this.replaceExisting, this.cartVM, this.cartItem, this.context, it);
  }

  public SubMenuAddClickListener(boolean chefMode, Function1 onSelected, CustomizeItemSheet sheet, boolean replaceExisting, CartVM cartVM, Cart cartItem, Context context) {
    super();
    this.chefMode = chefMode;
    this.onSelected = onSelected;
    this.owner = sheet;
    this.replaceExisting = replaceExisting;
    this.cartVM = cartVM;
    this.cartItem = cartItem;
    this.context = context;
  }

  private static void handleClick(boolean chefMode, Function1 onSelected, CustomizeItemSheet sheet, boolean replaceExisting, CartVM cartVM, Cart cartItem, Context context, View it) {
    Intrinsics.checkNotNullParameter(sheet, "this$0");
    Intrinsics.checkNotNullParameter(cartVM, "$cartVM");
    Intrinsics.checkNotNullParameter(cartItem, "$cartItem");
    Intrinsics.checkNotNullParameter(context, "$context");
    if (chefMode) {
      // A null callback in chef mode skips the hand-off but still reaches the dismiss.
      if (onSelected != null) {
        BindingListAdapter ingredientsAdapter = sheet.chefIngredientsAdapter;
        // The sheet must have set its chef ingredients adapter before a chef-mode click, or this
        // throws naming the property.
        if (ingredientsAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("chefIngredientsBindingAdapter");
          throw null;
        }

        onSelected.invoke(ingredientsAdapter.getItems());
      }
    } else {
      SubMenu selectedMenu = sheet.selectedSubMenu;
      List<CategoryModel> categories = selectedMenu != null ? selectedMenu.getCategory() : null;
      // A null sub-menu or a null or empty category list skips the check and goes straight to the
      // cart update.
      if (categories != null && !categories.isEmpty()) {
        // every category needs at least one ingredient added into the cart
        boolean allCategoriesChosen = false;
        SubMenu currentMenu = sheet.selectedSubMenu;
        if (currentMenu != null) {
          List<CategoryModel> categoryList = currentMenu.getCategory();
          if (categoryList != null) {
            // Starts true and turns false at the first category with no added ingredient; with
            // category A having one added item and B none, the loop stops at B with false.
            allCategoriesChosen = true;
            Iterator<CategoryModel> categoryIterator = categoryList.iterator();
            while (categoryIterator.hasNext()) {
              List<IngredientsModel> ingredients = categoryIterator.next().getIngredients();
              boolean anyAdded = false;
              // An empty ingredient list leaves anyAdded false, so such a category fails the
              // check; null ingredients are passed over.
              if (!ingredients.isEmpty()) {
                Iterator<IngredientsModel> ingredientIterator = ingredients.iterator();
                while (ingredientIterator.hasNext()) {
                  IngredientsModel ingredient = ingredientIterator.next();
                  if (ingredient != null && ingredient.getHasAddedIntoCart()) {
                    anyAdded = true;
                    break;
                  }
                }
              }
              if (!anyAdded) {
                allCategoriesChosen = false;
                break;
              }
            }
          }
        }

        if (!allCategoriesChosen) {
          // The snackbar is anchored to the sheet's content view, which must be non-null here.
          View contentView = sheet.findViewById(android.R.id.content);
          String message = context.getString(R.string.at_least_one_ingredient);
          Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.at_least_one_ingredient)");
          BooleanIgnoreLambda onDismiss = BooleanIgnoreLambda.INSTANCE;
          Intrinsics.checkNotNullParameter(message, "message");
          TopSnackbar.Companion snackbarFactory = TopSnackbar.Companion;
          Intrinsics.checkNotNull(contentView);
          TopSnackbar topSnackbar = snackbarFactory.make(contentView, message, 0);
          // Fixed background colour, plus a dismiss callback wrapping
          // BooleanIgnoreLambda.INSTANCE.
          topSnackbar.getView().setBackgroundColor(Color.parseColor("#f42020"));
          DismissCallback dismissCallback = new DismissCallback(onDismiss);
          Intrinsics.checkNotNullParameter(dismissCallback, "callback");
          topSnackbar.callback = dismissCallback;
          topSnackbar.show();
          // Returning before the dismiss keeps the sheet open so missing ingredients can still be
          // added.
          return;
        }

        // Without replacement, the existing entry is updated by its cart and menu ids with the
        // "plus" action and the selected sub-menu; with replacement, the selected sub-menu, which
        // must be non-null, is added whole.
        if (!replaceExisting) {
          CartVM.addIntoCartWithOptions$default(cartVM, cartItem.getCartId(), cartItem.getMenuId(), "plus", true, sheet.selectedSubMenu, null, 32);
        } else {
          SubMenu menu = sheet.selectedSubMenu;
          Intrinsics.checkNotNull(menu);
          cartVM.addIntoCart(menu, true);
        }
      } else if (!replaceExisting) {
        CartVM.addIntoCartWithOptions$default(cartVM, cartItem.getCartId(), cartItem.getMenuId(), "plus", true, sheet.selectedSubMenu, null, 32);
      } else {
        SubMenu menu = sheet.selectedSubMenu;
        Intrinsics.checkNotNull(menu);
        cartVM.addIntoCart(menu, true);
      }
    }

    // Reached after a chef-mode hand-off, a skipped callback or either cart update.
    sheet.dismiss();
  }

  public final boolean chefMode;
  public final Function1 onSelected;
  public final CustomizeItemSheet owner;
  public final boolean replaceExisting;
  public final CartVM cartVM;
  public final Cart cartItem;
  public final Context context;
}
