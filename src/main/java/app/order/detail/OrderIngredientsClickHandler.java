/*
 * Handles clicks on an order's menu rows; the customize button opens a bottom sheet listing that
 * item's ingredients. When the first ingredient reports a category, the ingredients are grouped.
 * Categories are collected from every ingredient, cut to one per category id, and each is filled
 * with the ingredients whose category id matches, then shown with expandable category rows.
 * Otherwise the inner ingredient of each entry is shown in a flat list. The dialog and list
 * binding sit in Ref holders so the adapter binder and the close listener can reach them.
 */
package app.order.detail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;

import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.OrderCartMenu;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ImageListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class OrderIngredientsClickHandler extends Lambda implements Function3 {
    public final OrderDetailFragment host;

    public OrderIngredientsClickHandler(OrderDetailFragment host) {
        super(3);
        this.host = host;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        OrderCartMenu item = (OrderCartMenu) itemArg;
        ((Number) positionArg).intValue();
        // Any other clicked view falls through to the last return without opening anything.
        if (view.getId() == R.id.tvCustomize) {
            // Ref holders let the click listener and the expand binder share the same dialog and
            // binding objects.
            final Ref.ObjectRef<BottomSheetDialog> dialog = new Ref.ObjectRef<>();
            dialog.element = new BottomSheetDialog(host.requireContext());
            final Ref.ObjectRef<ImageListBinding> listBinding = new Ref.ObjectRef<>();
            LayoutInflater layoutInflater = host.getLayoutInflater();
            listBinding.element = ImageListBinding.inflate(layoutInflater, null, false);
            // the first ingredient decides whether the list is grouped by category
            boolean hasCategory = false;
            List<IngredientsModel> ingredients = item.getIngredients();
            if (ingredients != null && !ingredients.isEmpty()) {
                IngredientsModel ingredientsModel = ingredients.get(0);
                if (ingredientsModel != null) {
                    IngredientsModel ingredientsModels = ingredientsModel.getIngredient();
                    // A null or empty ingredient list, or a first entry with no inner ingredient,
                    // keeps the flat layout.
                    if (ingredientsModels != null && ingredientsModels.getHasCategory()) {
                        hasCategory = true;
                    }
                }
            }
            if (hasCategory) {
                List<CategoryModel> tempList = new ArrayList<>();
                tempList.clear();
                // step 1 : Collect categories
                List<IngredientsModel> allIngredients = item.getIngredients();
                List<CategoryModel> modifiedList;
                if (allIngredients == null) {
                    modifiedList = null;
                } else {
                    ArrayList<CategoryModel> categories = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(allIngredients, 10));
                    for (IngredientsModel ingredientsModel : allIngredients) {
                        IngredientsModel ingredient = ingredientsModel.getIngredient();
                        CategoryModel menuCategory;
                        if (ingredient == null) {
                            menuCategory = null;
                        } else {
                            menuCategory = ingredient.getMenuCategory();
                        }
                        if (menuCategory != null) {
                            // Each collected category starts with a new empty ingredient list, so
                            // step 3 alone fills it for this sheet.
                            menuCategory.setIngredients(new ArrayList<>());
                        }
                        categories.add(menuCategory);
                    }
                    modifiedList = CollectionsKt.toList(categories);
                }

                // step 2 : Remove duplicates
                List<CategoryModel> uniqueList;
                if (modifiedList == null) {
                    uniqueList = null;
                } else {
                    HashSet<String> seenIds = new HashSet<>();
                    ArrayList<CategoryModel> distinctCategories = new ArrayList<>();
                    for (CategoryModel categoryModel : modifiedList) {
                        // HashSet.add returns false for an id already seen, so only the first
                        // category with each id is kept. Example: categories with ids a, b, a
                        // reduce to [a, b]. A null category and a category with a null id share
                        // the null key, so only the first of those survives.
                        if (seenIds.add(categoryModel == null ? null : categoryModel.getCategoryId())) {
                            distinctCategories.add(categoryModel);
                        }
                    }
                    uniqueList = CollectionsKt.toList(distinctCategories);
                }

                // step 3 : Separate ingredients into categories
                if (uniqueList != null) {
                    // Each kept category scans the whole ingredient list again, so the work is
                    // categories times ingredients.
                    for (CategoryModel categoryModel : uniqueList) {
                        if (categoryModel == null) {
                            continue;
                        }
                        List<IngredientsModel> tempCatList = categoryModel.getIngredients();
                        // Categories kept from step 1 always have the empty list set there, so
                        // this skip only catches a category whose list was never set.
                        if (tempCatList == null) {
                            continue;
                        }
                        List<IngredientsModel> menuIngredients = item.getIngredients();
                        List<IngredientsModel> temp;
                        if (menuIngredients == null) {
                            temp = null;
                        } else {
                            ArrayList<IngredientsModel> tempIngCatList = new ArrayList<>(
                                    CollectionsKt.collectionSizeOrDefault(menuIngredients, 10));
                            for (IngredientsModel ingredientsModel : menuIngredients) {
                                tempIngCatList.add(ingredientsModel.getIngredient());
                            }
                            ArrayList<IngredientsModel> matchingIngredients = new ArrayList<>();
                            for (IngredientsModel ingredient : tempIngCatList) {
                                CategoryModel category;
                                String tempId;
                                if (ingredient != null && (category = ingredient.getMenuCategory()) != null) {
                                    tempId = category.getCategoryId();
                                } else {
                                    tempId = null;
                                }
                                // Intrinsics.areEqual compares null-safely, so an ingredient with
                                // no category matches only a category whose id is null. Continuing
                                // the example, category a gets both a-ingredients and b gets its
                                // one.
                                if (Intrinsics.areEqual(tempId, categoryModel.getCategoryId())) {
                                    matchingIngredients.add(ingredient);
                                }
                            }
                            temp = CollectionsKt.toList(matchingIngredients);
                        }
                        // temp is null only when the item has no ingredient list, and then nothing
                        // is added.
                        if (temp == null) {
                            temp = new ArrayList<>();
                        }
                        tempCatList.addAll(temp);
                    }
                }
                // A null unique list is shown as empty; the expand toggle binder is handed the
                // binding holder so it can reach the list view.
                listBinding.element.list.setAdapter(new BindingListAdapter<CategoryModel>(R.layout.row_menu_extra_ingredients, uniqueList != null ? uniqueList : new ArrayList<CategoryModel>(), null, null, null, 10, null, new CategoryExpandToggleBinder(listBinding), IngredientListBinder.INSTANCE, 92));
            } else {
                RecyclerView ingredientList = listBinding.element.list;
                List<IngredientsModel> menuIngredients = item.getIngredients();
                List<IngredientsModel> ingredientItems = null;
                if (menuIngredients != null) {
                    ArrayList<IngredientsModel> mappedIngredients = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(menuIngredients, 10));
                    for (IngredientsModel ingredientsModel : menuIngredients) {
                        mappedIngredients.add(ingredientsModel.getIngredient());
                    }
                    ingredientItems = CollectionsKt.toList(mappedIngredients);
                }
                // Flat mode lists the inner ingredient of each entry, or an empty list when the
                // item has none.
                ingredientList.setAdapter(new BindingListAdapter<IngredientsModel>(R.layout.row_order_ingredients, ingredientItems != null ? ingredientItems : new ArrayList<IngredientsModel>(), null, null, null, 10, null, null, null, 476));
            }
            // The close image dismisses the dialog through the shared holder.
            listBinding.element.image.setOnClickListener(new DialogDismissClickListener(dialog, 1));
            // The sheet behavior state is set before the content is attached and the dialog is
            // shown.
            dialog.element.getBehavior().setState(3);
            dialog.element.setContentView(listBinding.element.getRoot());
            dialog.element.show();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
