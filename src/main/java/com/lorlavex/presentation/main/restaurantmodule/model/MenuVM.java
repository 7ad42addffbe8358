/*
 * Hilt-injected view model for a restaurant's menu screen: it holds menu items, foodie labels, a
 * list of ingredients and a list of categories, plus single-item fields bound through
 * ObservableField. buildFilterJson turns either the categories or the ingredients into a JSON
 * string, with categoryMode choosing which. resetFilters returns the labels, fields, flags and
 * lists to their start state. errorMessage is a MediatorLiveData that forwards changes of
 * categories and ingredients to mediatorObserver.
 */
package com.lorlavex.presentation.main.restaurantmodule.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.base.vm.BaseViewModel;

import com.lorlavex.core.domain.CategoryModel;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.IngredientsModel;
import com.lorlavex.core.domain.MenuModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import main.entrymodule.repo.CuisineRepo;

import java.util.ArrayList;
import java.util.List;

import app.restaurant.MenuRepo;

import app.menu.ui.TypedObserver;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class MenuVM extends BaseViewModel {

    /**
     * With categoryMode true the result has the shape
     * {"category":[{"category_name","description","ingredients":[{"name","price"}]}]}; with it
     * false it has the shape {"ingredients":[{"name","price"}]}, so an empty or null ingredients
     * list gives {"ingredients":[]}.
     */
    public static String buildFilterJson(MenuVM v) {
        JsonObject category = new JsonObject();
        Boolean value = v.categoryMode.getValue();
        // categoryMode starts false and resetFilters posts false, so the ingredient branch is the
        // default.
        if (value) {
            JsonArray categoryArray = new JsonArray();
            Iterable items = v.categories.getValue();
            // A null list still writes an empty array, so the key is always present in the output.
            if (items != null) { for (CategoryModel obj : (Iterable<CategoryModel>) items) {
                JsonObject categoryObject = new JsonObject();
                categoryObject.addProperty("category_name", obj.getCategoryName());
                categoryObject.addProperty("description", obj.getDescription());
                JsonArray ingredientArray = new JsonArray();
                for (IngredientsModel ingredient : obj.getIngredients()) {
                    JsonObject ingredientObject = new JsonObject();
                    // A null entry in a category's ingredient list still adds an object, with both
                    // properties set to JSON null, so the array length matches the list.
                    ingredientObject.addProperty("name", ingredient == null ? null : ingredient.getName());
                    ingredientObject.addProperty("price", ingredient == null ? null : ingredient.getPrice());
                    ingredientArray.add(ingredientObject);
                }
                categoryObject.add("ingredients", ingredientArray);
                categoryArray.add(categoryObject);
            } }
            category.add("category", categoryArray);
        } else {
            JsonArray ingredientArray = new JsonArray();
            Iterable items2 = v.ingredients.getValue();
            // Entries of this list must be non-null, since getName and getPrice are called on each
            // one directly.
            if (items2 != null) { for (IngredientsModel ingredient : (Iterable<IngredientsModel>) items2) {
                JsonObject ingredientObject = new JsonObject();
                ingredientObject.addProperty("name", ingredient.getName());
                ingredientObject.addProperty("price", ingredient.getPrice());
                ingredientArray.add(ingredientObject);
            } }
            category.add("ingredients", ingredientArray);
        }
        String jsonString = category.toString();
        return jsonString;
    }

    /**
     * Both lists start empty rather than null, so getValue returns an empty list before any data
     * arrives.
     */
    public final MutableLiveData<List<MenuModel>> menuItems = new MutableLiveData<>(new ArrayList<MenuModel>());
    public final MutableLiveData<List<FoodieLabelResModel>> foodieLabels = new MutableLiveData<>(new ArrayList<FoodieLabelResModel>());

    public MutableLiveData<List<IngredientsModel>> ingredients = new MutableLiveData<>(new ArrayList<IngredientsModel>());
    public MutableLiveData<List<CategoryModel>> categories = new MutableLiveData<>(new ArrayList<CategoryModel>());

    public final ObservableField<String> itemName = new ObservableField<>("");
    public final ObservableField<String> itemDescription = new ObservableField<>("");
    public final ObservableField<String> itemPrice = new ObservableField<>("");
    public final ObservableField<String> itemCalories = new ObservableField<>("");
    public final ObservableField<String> itemImage = new ObservableField<>("");
    public final ObservableField<String> itemCode = new ObservableField<>("");
    public final ObservableField<String> itemNote = new ObservableField<>("");

    /**
     * Gets no value of its own here apart from the null posted by resetFilters; mediatorObserver
     * is called for changes to categories and ingredients only while errorMessage has an active
     * observer.
     */
    public final MediatorLiveData<String> errorMessage = new MediatorLiveData<>();

    public final MutableLiveData<Boolean> showAllItems = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> categoryMode = new MutableLiveData<>(false);

    /**
     * Field initializers run before the constructor body, so this observer exists by the time
     * addSource registers it.
     */
    public final Observer<Object> mediatorObserver = new TypedObserver(this);

    public final MenuRepo repository;
    public final CuisineRepo dataSource;

    @Inject
    public MenuVM(MenuRepo repository, CuisineRepo dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;

        // One observer serves both sources; MediatorLiveData only rejects adding the same source
        // again with a different observer.
        errorMessage
                .addSource(categories, mediatorObserver);

        errorMessage
                .addSource(ingredients, mediatorObserver);

    }

    // Toggle edit mode for all menu items
    public void toggleEditMode() {
        // Flips each item in place rather than setting all to one value, so [true, false] becomes
        // [false, true].
        Iterable items = menuItems.getValue();
        if(items != null) { for (MenuModel menuItem : (Iterable<MenuModel>) items) {
            menuItem.setEditMode(!menuItem.isEditMode());
        } };
        // Reposts the same list object so observers learn of the in-place changes; postValue
        // delivers later on the main thread, not at once.
        menuItems.postValue(menuItems.getValue());
    }

    // Clears the label selection, the item fields except the name, and the lists
    public void resetFilters() {
        Iterable items = foodieLabels.getValue();
        if(items != null) { for (FoodieLabelResModel label : (Iterable<FoodieLabelResModel>) items) {
            label.setSelected(false);
        } }

        // The label flags were changed in place, so the same list is reposted to notify observers.
        foodieLabels.postValue(foodieLabels.getValue());
        // ObservableField setters take effect at once, while the postValue calls below reach
        // observers later on the main thread, so reading these LiveData right after this method
        // may still return the old values.
        itemDescription.set(null);
        itemPrice.set(null);
        itemCalories.set(null);
        itemImage.set(null);
        itemCode.set(null);
        itemNote.set(null);
        errorMessage.postValue(null);
        showAllItems.postValue(true);
        categoryMode.postValue(false);
        // Fresh empty lists replace the old ones, and each change reaches mediatorObserver while
        // errorMessage is observed.
        ingredients.postValue(new ArrayList<>());
        categories.postValue(new ArrayList<>());
    }
}
