/*
 * A single LiveData observer class serves seven targets, and the constructor overload chosen
 * decides which. Each constructor fixes kind and stores its target, and onChanged switches on kind
 * to cast both target and the emitted value. Kinds 0, 1 and 5 submit the new list to the target's
 * RecyclerViewUtil and refresh it. Kind 3 rebuilds the extra-ingredients adapter, and kind 4
 * refreshes and sets empty-text visibility. Kinds 2 and 6 ignore the emitted value and post joined
 * text built from their view model's current lists.
 */
package app.menu.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.databinding.ItemListBinding;
import app.databinding.MenuBaseBinding;
import app.home.ReviewFragment;
import app.restaurant.ui.CategoryClickHandler;
import app.restaurant.ui.CategoryIngredientsBinder;
import app.restaurant.ui.HouseRecomFragment;
import app.restaurant.ui.IngredientRemoveHandler;
import app.restaurant.ui.MenuDataObserver;
import app.restaurant.ui.MenuExtraIngredientsFragment;
import app.restaurant.ui.MenuListFragment;
import ui.recycler.RecyclerViewUtil;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.Comment;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class TypedObserver implements Observer {

    /**
     * This is cast back in onChanged to the type that matches kind.
     */
    public final Object target;
    /**
     * Selects the branch in onChanged; each constructor sets one value from 0 to 6.
     */
    public final int kind;

    public TypedObserver(MenuVM target) { this.kind = 2; this.target = target; }
    public TypedObserver(RenveVexVM target) { this.kind = 6; this.target = target; }

    public TypedObserver(ReviewFragment target) { this.kind = 1; this.target = target; }
    public TypedObserver(SubMenuFragment target) { this.kind = 0; this.target = target; }
    public TypedObserver(MenuExtraIngredientsFragment target) { this.kind = 3; this.target = target; }
    public TypedObserver(HouseRecomFragment target) { this.kind = 5; this.target = target; }

    public TypedObserver(MenuListFragment target) { this.kind = 4; this.target = target; }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: // SubMenuFragment
                SubMenuFragment subFrag = (SubMenuFragment) target;
                List menuList = (List) obj;
                Intrinsics.checkNotNullParameter(subFrag, "this$0");
                // Before onViewReady assigns subMenuAdapter, this is null and the whole update for
                // that emission is skipped.
                RecyclerViewUtil subRvUtil = subFrag.subMenuAdapter;
                if (subRvUtil != null) {
                    List<Object> currentItems = subRvUtil.getItems();
                    if (currentItems != null) {
                        currentItems.size();
                    }

                    RecyclerViewUtil subMenuRvUtil = subFrag.subMenuAdapter;
                    if (subMenuRvUtil == null) {
                        // The helper throws for an unset field, so throw null is never reached.
                        // The same pattern repeats in the other branches.
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }

                    // This picks the fragment's menu by menuIndex; for example, menuIndex 2 shows
                    // the items of the third MenuModel. An index at or past the list size throws
                    // IndexOutOfBoundsException.
                    List<SubMenu> subMenuList = ((MenuModel) menuList.get(subFrag.menuIndex)).getItems();
                    if (subMenuList == null) {
                        // A menu with null items becomes an empty list, which clears the rows
                        // instead of failing.
                        subMenuList = new ArrayList<>();
                    }

                    RecyclerViewUtil.submitList(subMenuRvUtil, subMenuList, true, 0, 4);

                    RecyclerViewUtil subMenuRvUtil2 = subFrag.subMenuAdapter;
                    if (subMenuRvUtil2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }

                    // The refresh follows the submit, in the same order the other list branches
                    // use.
                    subMenuRvUtil2.refresh();
                }
                break;

            case 1: // ReviewFragment
                ReviewFragment reviewFrag = (ReviewFragment) target;
                ReviewDetailsResModel reviewRes = (ReviewDetailsResModel) obj;
                Intrinsics.checkNotNullParameter(reviewFrag, "this$0");
                // The comments go to commentsRecycler, which must already be set or the helper
                // below throws.
                RecyclerViewUtil commentRvUtil = reviewFrag.commentsRecycler;
                if (commentRvUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilComment");
                    throw null;
                }

                List<Comment> comments = reviewRes.getComments();
                // A response without comments throws NullPointerException here.
                Intrinsics.checkNotNull(comments);

                RecyclerViewUtil.submitList(commentRvUtil, comments, true, 0, 4);

                RecyclerViewUtil commentRvUtil2 = reviewFrag.commentsRecycler;
                if (commentRvUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilComment");
                    throw null;
                }

                commentRvUtil2.refresh();
                break;

            case 2: // MenuVM — categoryMode
                MenuVM menuVM = (MenuVM) target;
                Intrinsics.checkNotNullParameter(menuVM, "this$0");
                // Kind 2 ignores the emitted value and reads the view model's own state.
                // categoryMode must already hold a value, or checkNotNull throws.
                Boolean catMode = (Boolean) menuVM.categoryMode.getValue();
                Intrinsics.checkNotNull(catMode);

                MutableLiveData errorLive = menuVM.errorMessage;

                if (catMode.booleanValue()) {
                    List<CategoryModel> categories = menuVM.categories.getValue();
                    // Categories are joined one per line and then trimmed. A limit of -1 means no
                    // truncation, so the "..." marker never appears. A null list posts null.
                    errorLive.postValue(categories != null ?
                            StringsKt.trim(CollectionsKt.joinToString(categories, "\n", "", "", -1, "...", null)).toString()
                            : null);
                } else {
                    List<IngredientsModel> ingredients = menuVM.ingredients.getValue();
                    // Ingredients are joined with ", " and not trimmed; for example, items A and B
                    // post "A, B" using each item's toString.
                    errorLive.postValue(ingredients != null ?
                            CollectionsKt.joinToString(ingredients, ", ", "", "", -1, "...", null)
                            : null);
                }
                break;

            case 3: // MenuExtraIngredientsFragment
                MenuExtraIngredientsFragment extrasFrag = (MenuExtraIngredientsFragment) target;
                Boolean deleteMode = (Boolean) obj;
                Intrinsics.checkNotNullParameter(extrasFrag, "this$0");
                // obj is the new Boolean. True builds the category adapter, false builds the
                // ingredient adapter, and null throws here.
                Intrinsics.checkNotNullExpressionValue(deleteMode, "it");

                if (deleteMode) {
                    RecyclerView catRecyclerView = ((MenuBaseBinding) extrasFrag.getBinding()).itemList;
                    Intrinsics.checkNotNullExpressionValue(catRecyclerView, "binding.rvList");

                    // The chosen list must already be loaded in the view model, or this throws
                    // NullPointerException.
                    List<CategoryModel> catList = (List<CategoryModel>) extrasFrag.getViewModel().categories.getValue();
                    Intrinsics.checkNotNull(catList);

                    CategoryClickHandler catClickHandler = new CategoryClickHandler(extrasFrag);
                    CategoryIngredientsBinder catBinder = new CategoryIngredientsBinder(extrasFrag);

                    BindingListAdapter catAdapter = new BindingListAdapter(
                            R.layout.row_extra_ingredients_category,
                            catList, null, null, null, 10, null,
                            catClickHandler, catBinder, 92
                    );
                    // Each emission replaces recyclerViewUtil with a new one built around a
                    // freshly created adapter.
                    extrasFrag.recyclerViewUtil = new RecyclerViewUtil(
                            catRecyclerView, null, catAdapter, false, null, null, null, null, 250);
                } else {
                    RecyclerView ingRecyclerView = ((MenuBaseBinding) extrasFrag.getBinding()).itemList;
                    Intrinsics.checkNotNullExpressionValue(ingRecyclerView, "binding.rvList");

                    List<IngredientsModel> ingList = (List<IngredientsModel>) extrasFrag.getViewModel().ingredients.getValue();
                    Intrinsics.checkNotNull(ingList);

                    IngredientRemoveHandler removeHandler = new IngredientRemoveHandler(extrasFrag);
                    BindingListAdapter ingAdapter = new BindingListAdapter(
                            R.layout.row_extra_ingredients,
                            ingList, null, null, null, 10, null,
                            removeHandler, null, 348
                    );
                    extrasFrag.recyclerViewUtil = new RecyclerViewUtil(
                            ingRecyclerView, null, ingAdapter, false, null, null, null, null, 250);
                }

                // The data observer is attached to whatever adapter the RecyclerView now holds,
                // not to the local variable. If there is no adapter, nothing is registered.
                RecyclerView.Adapter adapter = ((MenuBaseBinding) extrasFrag.getBinding()).itemList.getAdapter();
                if (adapter != null) {
                    adapter.registerAdapterDataObserver(new MenuDataObserver(extrasFrag));
                }
                break;

            case 4: // MenuListFragment
                MenuListFragment menuListFrag = (MenuListFragment) target;
                List menuCategories = (List) obj;

                Intrinsics.checkNotNullParameter(menuListFrag, "this$0");
                // The first emission only clears isFirstLoad; each later one refreshes the lazily
                // created menuAdapter.
                if (menuListFrag.isFirstLoad) {
                    menuListFrag.isFirstLoad = false;
                } else {
                    ((RecyclerViewUtil) menuListFrag.menuAdapter.getValue()).refresh();
                }

                int categoryCount = menuCategories.size();
                View tvEdit = ((ItemListBinding) menuListFrag.getBinding()).emptyText;
                Intrinsics.checkNotNullExpressionValue(tvEdit, "binding.tvEdit");

                // emptyText is hidden when there are no categories and shown otherwise. For
                // example, 0 items gives GONE and 3 items gives VISIBLE.
                if (categoryCount == 0) {
                    tvEdit.setVisibility(View.GONE);
                } else {
                    tvEdit.setVisibility(View.VISIBLE);
                }
                break;

            case 5: // HouseRecomFragment
                HouseRecomFragment recomFrag = (HouseRecomFragment) target;
                List recomList = (List) obj;

                Intrinsics.checkNotNullParameter(recomFrag, "this$0");
                RecyclerViewUtil recomRvUtil = recomFrag.rvUtilHouseRecom;
                if (recomRvUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
                    throw null;
                }

                // The emitted list must be non-null, or this check throws before anything is
                // submitted.
                Intrinsics.checkNotNullExpressionValue(recomList, "it");

                RecyclerViewUtil.submitList(recomRvUtil, recomList, true, 0, 4);

                RecyclerViewUtil recomRvUtil2 = recomFrag.rvUtilHouseRecom;
                if (recomRvUtil2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
                    throw null;
                }

                recomRvUtil2.refresh();
                break;

            case 6: // RenveVexVM
                RenveVexVM kitchenVM = (RenveVexVM) target;
                Intrinsics.checkNotNullParameter(kitchenVM, "this$0");

                // Like kind 2, kind 6 ignores the emitted value and rebuilds the search query from
                // the current ingredients.
                MutableLiveData searchQueryLive = kitchenVM.searchQuery;
                String queryText = null;

                List<IngredientsModel> selected = kitchenVM.getIngredients().getValue();
                if (selected != null) {
                    queryText = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", null);
                }

                // A null ingredient list posts null. postValue may be called from any thread and
                // delivers on the main thread.
                searchQueryLive.postValue(queryText);
                break;

        }
    }
}
