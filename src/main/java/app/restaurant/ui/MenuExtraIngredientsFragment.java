/*
 * Edits a menu's extra ingredients in one of two forms, chosen by categoryMode in the MenuVM:
 * named categories that each hold ingredients, or one flat ingredient list. Dialogs opened from
 * the header icon or from CategoryClickHandler validate input and then change the view model's
 * lists in place instead of replacing them. For that reason every successful edit ends with
 * recyclerViewUtil.refresh() to redraw. Back presses, including the avatar button, pass one check:
 * in category mode they are refused until every category has an ingredient. Name matching uses
 * equals, so it is exact and case-sensitive throughout.
 */
package app.restaurant.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import state.ApiRenderState;
import app.base.vm.BaseFragment;
import app.bindingadapters.MiscUtilKt;
import app.databinding.MenuBaseBinding;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import app.menu.ui.TypedObserver;
import app.ui.click.ClickDispatcher;
import ui.recycler.RecyclerViewUtil;
import com.lorlavex.R;
import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MenuExtraIngredientsFragment extends BaseFragment<MenuBaseBinding, MenuVM> {
    /**
     * Holds the MenuVM lookup. Its store, extras and factory lambdas run only when getViewModel()
     * first reads it, and the same instance is returned afterwards.
     */
    public final Lazy viewModelDelegate;
    /**
     * Redraws the list after the in-place edits below. Each refresh site throws
     * UninitializedPropertyAccessException naming rvUtil while this is still null.
     */
    public RecyclerViewUtil recyclerViewUtil;
    public static final int NO_POSITION = 0;
    public Map<Integer, View> viewCache40 = new LinkedHashMap<>();
    /**
     * Set to true in the only constructor, so hasLoadingState always reports a loading state for
     * this screen.
     */
    public final boolean enabledFlag;

    @Override
    public void clearViewCache() {
        viewCache40.clear();
    }

    /**
     * No-op used as the negative action of the delete-ingredient dialog, so choosing no changes no
     * data.
     */
    public static final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
        public static final EmptyAction instance = new EmptyAction();

        public EmptyAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public MenuExtraIngredientsFragment() {
        super(R.layout.frag_add_menu_extra_ingredients);
        enabledFlag = true;
        // Nothing here runs at construction; the store, creation extras and factory are asked for
        // only on first access.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(MenuVM.class),
                () -> FragmentViewModelStores.getViewModelStore(
                        this,
                        "requireActivity()",
                        "requireActivity().viewModelStore"
                ), this::getDefaultViewModelCreationExtras,
                () -> FragmentViewModelFactories.getDefaultViewModelFactory(
                        this,
                        "requireActivity()"
                )
        );
    }

    /**
     * Static accessor used by ResetMenuAction and the dialog listeners to reach this fragment's
     * binding.
     */
    public static MenuBaseBinding getBinding(MenuExtraIngredientsFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public MenuVM getViewModel() {
        return (MenuVM) viewModelDelegate.getValue();
    }

    /**
     * Flips each category's edit flag separately rather than setting one value for all, so mixed
     * flags stay mixed: [true, false] becomes [false, true]. Throws NullPointerException if the
     * categories value is null, and the refresh needs recyclerViewUtil set.
     */
    public final void toggleCategoryEditMode() {
        List<CategoryModel> categories = getViewModel().categories.getValue();
        Intrinsics.checkNotNull(categories);
        for (CategoryModel categoryModel : categories) {
            categoryModel.setEditCategory(!categoryModel.isEditCategory());
        }
        RecyclerViewUtil recyclerViewUtil = this.recyclerViewUtil;
        if (recyclerViewUtil != null) {
            recyclerViewUtil.refresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
            throw null;
        }
    }

    @Override
    public void onViewReady() {
        // Bound to this fragment's view and enabled from the start, so back presses are
        // intercepted only while this screen's view is alive.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // When categoryMode is false or unset, nothing is checked and back always
                        // pops this fragment.
                        boolean shouldPop = true;
                        if (Intrinsics.areEqual(getViewModel().categoryMode.getValue(), Boolean.TRUE)) {
                            List<CategoryModel> categories = getViewModel().categories.getValue();
                            // In category mode every category needs at least one ingredient before leaving
                            boolean allHaveIngredients = false;
                            // A null list leaves allHaveIngredients false and blocks leaving,
                            // while an empty list passes. A category whose ingredient list is null
                            // counts as missing. Example: category A with two ingredients and
                            // category B with none stops at B, so the dialog appears.
                            if (categories != null) {
                                allHaveIngredients = true;
                                for (CategoryModel category : categories) {
                                    List<IngredientsModel> ingredients = category.getIngredients();
                                    if (ingredients == null || ingredients.isEmpty()) {
                                        allHaveIngredients = false;
                                        break;
                                    }
                                }
                            }
                            shouldPop = allHaveIngredients;
                        }

                        if (shouldPop) {
                            // Pops the activity's fragment back stack itself, because this enabled
                            // callback has taken over the press.
                            requireActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            FragmentActivity activity = requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            String string = getString(R.string.add_ingredients_in_category_or_delete);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.add_in…ts_in_category_or_delete)");
                            String string2 = getString(R.string.ok);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(Strings.ok)");
                            // Keeps the user on this screen with a message stating the rule; no
                            // data is changed.
                            MiscUtilKt.showDialog(activity, null, string, string2,
                                    null, false, null, null, null, 249);
                        }
                    }
                });

        ((MenuBaseBinding) getBinding()).switchToggle.setOnClickListener(new ClickDispatcher(this));
        // categoryMode is observed with the view's lifecycle owner, so TypedObserver stops getting
        // values once the view is destroyed. The toggle's clicks go to ClickDispatcher.
        getViewModel().categoryMode.observe(getViewLifecycleOwner(), new TypedObserver(this));
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(v, "v");

        // Avatar taps go through onBackPressed, so the category-mode check in the back callback
        // also guards them.
        if (Intrinsics.areEqual(v, ((MenuBaseBinding) getBinding()).avatarView)) {
            requireActivity().onBackPressed();
        } else if (Intrinsics.areEqual(v, ((MenuBaseBinding) getBinding()).subtitleText)) {
            toggleCategoryEditMode();
        } else if (Intrinsics.areEqual(v, ((MenuBaseBinding) getBinding()).iconView)) {
            // The header icon adds rather than edits. The null arguments mean a new category or an
            // ingredient for the flat list, depending on categoryMode.
            if (Intrinsics.areEqual(getViewModel().categoryMode.getValue(), Boolean.TRUE)) {
                showCategoryDialog(null, null);
            } else {
                showIngredientDialog(null);
            }
        }
    }

    @Override
    public boolean hasLoadingState() {
        return enabledFlag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache40.clear();
    }

    /**
     * categoryName is the category being edited, or null or empty to create a new one; description
     * only prefills the dialog. On confirm, the checks run in the order name, description,
     * duplicate. The first failure is shown without closing the dialog.
     */
    public final void showCategoryDialog(String categoryName, String description) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AddCategoryDialog dialog = new AddCategoryDialog(context, categoryName, description);
        AddCategoryDialog.AddCategoryListener listener =
                new AddCategoryDialog.AddCategoryListener() {
                    @Override
                    public void onConfirm(String currentName, String currentDescription) {
                        String errorMessage = null;

                        // Checked before any list access, so an empty name fails even when the
                        // categories value is null.
                        if (currentName.length() == 0) {
                            errorMessage = getString(R.string.name_required);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.name_required)");
                        } else if (currentDescription.length() == 0) {
                            errorMessage = getString(R.string.description_required);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.description_required)");
                        } else {
                            List<CategoryModel> categories = getViewModel().categories.getValue();
                            Intrinsics.checkNotNull(categories);
                            CategoryModel existing = null;
                            for (CategoryModel model : categories) {
                                if (Intrinsics.areEqual(model.getCategoryName(), currentName)) {
                                    existing = model;
                                    break;
                                }
                            }

                            // A name match is an error unless it is the category being edited, so
                            // saving an unchanged name passes. Example: editing Sauces and keeping
                            // Sauces succeeds, while renaming it to an existing Toppings fails.
                            if (existing != null && !Intrinsics.areEqual(existing.getCategoryName(), categoryName)) {
                                errorMessage = getString(R.string.e_category_already_exits);
                                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(Strings.e_category_already_exits)");
                            } else {
                                // New categories are appended with an empty id and an empty
                                // ingredient list. Until an ingredient is added, the back check in
                                // category mode refuses to leave.
                                boolean isNewCategory = categoryName == null || categoryName.length() == 0;
                                CategoryModel category;

                                if (isNewCategory) {
                                    List<CategoryModel> categoryList = getViewModel().categories.getValue();
                                    Intrinsics.checkNotNull(categoryList);
                                    categoryList
                                            .add(new CategoryModel(
                                                    "",
                                                    currentName,
                                                    currentDescription,
                                                    new java.util.ArrayList<>(),
                                                    false,
                                                    true));
                                } else {
                                    List<CategoryModel> categoryList = getViewModel().categories.getValue();
                                    Intrinsics.checkNotNull(categoryList);
                                    category = null;
                                    // Finds the first category with the old name. If none matches,
                                    // nothing is renamed, but the edit flags are still flipped and
                                    // the list is redrawn.
                                    for (CategoryModel model : categoryList) {
                                        if (Intrinsics.areEqual(model.getCategoryName(), categoryName)) {
                                            category = model;
                                            break;
                                        }
                                    }
                                    if (category != null) {
                                        category.setCategoryName(currentName);
                                    }
                                    if (category != null) {
                                        category.setDescription(currentDescription);
                                    }
                                    // Runs after every edit and flips the edit flag of every
                                    // category, not just the renamed one.
                                    toggleCategoryEditMode();
                                }

                                RecyclerViewUtil recyclerViewUtil = MenuExtraIngredientsFragment.this.recyclerViewUtil;
                                if (recyclerViewUtil != null) {
                                    recyclerViewUtil.refresh();
                                    // The dialog closes and the keyboard hides only after a
                                    // successful save; failed checks skip this block and reach the
                                    // snackbar below.
                                    Dialog alertDialog = dialog.dialog;
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                    View view = MenuExtraIngredientsFragment.getBinding(MenuExtraIngredientsFragment.this).getRoot();
                                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                                    MiscUtilKt.hideKeyboard(view);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                                    throw null;
                                }
                                return;
                            }
                        }

                        if (errorMessage != null) {
                            // The error is attached to the dialog's root view rather than the
                            // fragment's, while the dialog stays open for another try.
                            BaseFragment.showErrorSnackbar$default(
                                    MenuExtraIngredientsFragment.this,
                                    errorMessage,
                                    null,
                                    dialog.getRoot(),
                                    2,
                                    null);
                        }
                    }
                };
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener must be set before the dialog is shown. If dialog.dialog is null, nothing
        // is displayed and no callback can run.
        dialog.listener = listener;
        Dialog categoryDialog = dialog.dialog;
        if (categoryDialog != null) {
            categoryDialog.show();
        }
    }

    /**
     * API states are ignored here; only the null check runs.
     */
    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }

    /**
     * With a null or empty categoryName, the ingredient goes to the flat list; otherwise it goes
     * to the first category whose name matches. Duplicates are checked only within that one
     * target, so the same name may appear in several categories and in the flat list. The price is
     * kept as typed; only emptiness is checked.
     */
    public final void showIngredientDialog(String categoryName) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        AddIngredientDialog dialog = new AddIngredientDialog(context);
        dialog.setListener(new AddIngredientDialog.IngredientListener() {
            @Override
            public void onConfirm(String name, String price) {
                String error = null;

                // Name is checked before price, so when both are empty only name_required is
                // shown.
                if (name.length() == 0) {
                    error = getString(R.string.name_required);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(Strings.name_required)");
                } else if (price.length() == 0) {
                    error = getString(R.string.price_required);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(Strings.price_required)");
                } else {
                    boolean isNoCategory = categoryName == null || categoryName.length() == 0;

                    if (isNoCategory) {
                        List<IngredientsModel> ingredients = getViewModel().ingredients.getValue();
                        Intrinsics.checkNotNull(ingredients);
                        IngredientsModel existing = null;
                        for (IngredientsModel model : ingredients) {
                            if (Intrinsics.areEqual(model.getName(), name)) {
                                existing = model;
                                break;
                            }
                        }
                        // Example: with Cheese already in the flat list, adding Cheese again sets
                        // e_name_already_exits and the dialog stays open.
                        if (existing == null) {
                            List<IngredientsModel> ingredientList = getViewModel().ingredients.getValue();
                            Intrinsics.checkNotNull(ingredientList);
                            ingredientList.add(
                                    new IngredientsModel(
                                            null,
                                            name,
                                            price,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false));
                            // The keyboard is hidden through the fragment's root view, then the
                            // dialog is dismissed and the list redrawn.
                            View view = MenuExtraIngredientsFragment.getBinding(MenuExtraIngredientsFragment.this).getRoot();
                            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                            MiscUtilKt.hideKeyboard(view);
                            dialog.dismissDialog();
                            RecyclerViewUtil recyclerViewUtil = MenuExtraIngredientsFragment.this.recyclerViewUtil;
                            if (recyclerViewUtil != null) {
                                recyclerViewUtil.refresh();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                                throw null;
                            }
                        }
                        error = getString(R.string.e_name_already_exits);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(Strings.e_name_already_exits)");
                    } else {
                        List<CategoryModel> categories = getViewModel().categories.getValue();
                        Intrinsics.checkNotNull(categories);
                        CategoryModel category = null;
                        for (CategoryModel model : categories) {
                            if (Intrinsics.areEqual(model.getCategoryName(), categoryName)) {
                                category = model;
                                break;
                            }
                        }

                        boolean ingredientExists = false;

                        if (category != null) {
                            List<IngredientsModel> ingredients = category.getIngredients();
                            if (ingredients != null) {
                                for (IngredientsModel ingredient : ingredients) {
                                    // Null entries compare as a null name, which never equals the
                                    // non-empty input, so they are passed over.
                                    if (Intrinsics.areEqual(ingredient == null ? null : ingredient.getName(), name)) {
                                        ingredientExists = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (!ingredientExists) {
                            // If no category has this name, or its ingredient list is null,
                            // nothing is added, yet the dialog still closes and the list redraws.
                            if (category != null) {
                                List<IngredientsModel> ingredientsList = category.getIngredients();
                                if (ingredientsList != null) {
                                    ingredientsList.add(
                                            new IngredientsModel(
                                                    null,
                                                    name,
                                                    price,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    false));
                                }
                            }
                            dialog.dismissDialog();
                            RecyclerViewUtil recyclerViewUtil = MenuExtraIngredientsFragment.this.recyclerViewUtil;
                            if (recyclerViewUtil != null) {
                                recyclerViewUtil.refresh();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                                throw null;
                            }
                        }
                        error = getString(R.string.e_name_already_exits_in_same_category);
                        Intrinsics.checkNotNullExpressionValue(
                                error, "getString(Strings.e_name…y_exits_in_same_category)");
                    }
                }

                if (error != null) {
                    BaseFragment.showErrorSnackbar$default(
                            MenuExtraIngredientsFragment.this,
                            error,
                            null,
                            dialog.getRoot(),
                            2,
                            null);
                }
            }
        });

        dialog.showDialog();
    }

    /**
     * category selects the list to delete from; null means the flat ingredient list. Removal uses
     * equals on IngredientsModel and drops only the first match. The list is left unchanged when
     * there is no match.
     */
    public final void confirmDeleteIngredient(IngredientsModel ingredient, CategoryModel category) {
        Context context = requireContext();
        String message = getString(R.string.e_delete_ingredient);
        String no = getString(R.string.no);
        String yes = getString(R.string.yes);

        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.e_delete_ingredient)");
        Intrinsics.checkNotNullExpressionValue(yes, "getString(Strings.yes)");

        MiscUtilKt.showDialog(
                context,
                null,
                message,
                yes,
                no,
                false,
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Runs only after the user confirms. The list is read at that moment, so
                        // it reflects any changes made while the dialog was open.
                        List<IngredientsModel> ingredients;
                        if (category != null) {
                            ingredients = category.getIngredients();
                        } else {
                            ingredients = getViewModel().ingredients.getValue();
                            Intrinsics.checkNotNull(ingredients);
                        }
                        ingredients.remove(ingredient);
                        RecyclerViewUtil recyclerViewUtil = MenuExtraIngredientsFragment.this.recyclerViewUtil;
                        if (recyclerViewUtil != null) {
                            recyclerViewUtil.refresh();
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                            throw null;
                        }
                    }
                },
                EmptyAction.instance,
                null,
                145
        );
    }
}
