/*
 * Hilt-injected view model holding one restaurant's screen state: the RestaurantDetails object,
 * its cuisine and rating lists, two flags, a map location, and text fields bound through
 * ObservableField. selectCuisines marks, inside the full cuisine list, each cuisine that the
 * restaurant lists, matching by id. It does nothing unless restaurant and a non-empty cuisines
 * list are both set beforehand.
 */
package com.lorlavex.presentation.main.restaurantmodule.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import cart.CartRepo;

import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.RatingDetails;
import com.lorlavex.core.domain.RestaurantDetails;
import com.google.android.gms.maps.model.LatLng;

import main.entrymodule.repo.CuisineRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import maps.RestaurantRepository;

import app.restaurant.RestaurantRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class RestaurantVM extends BaseViewModel {
    public final MutableLiveData<List<CuisineResModel>> cuisines = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<RatingDetails>> ratings = new MutableLiveData<>(new ArrayList<>());

    /**
     * Null until it is assigned from outside; selectCuisines does nothing while it is null.
     */
    public RestaurantDetails restaurant;
    /**
     * A boxed Boolean that stays null until it is assigned.
     */
    public Boolean isFavorite;
    /** Whether the preview shows the chef button (the "showChef" extra it was opened with). */
    public Boolean showChef;
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> website = new ObservableField<>("");
    public final ObservableField<String> openingHours = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    /**
     * Starts true, while the text fields start as "".
     */
    public final ObservableField<Boolean> isOpenNow = new ObservableField<>(true);
    public final ObservableField<String> imageUrl = new ObservableField<>("");

    /**
     * Null until a location is assigned.
     */
    public LatLng location;

    public final ObservableField<String> priceRange = new ObservableField<>("");

    public final RestaurantRepo repository;
    public final CuisineRepo dataSource;
    public final RestaurantRepository mapsHelper;

    @Inject
    public RestaurantVM(RestaurantRepo repository, CuisineRepo dataSource, RestaurantRepository mapsHelper, CartRepo cartRepo) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.mapsHelper = mapsHelper;

    }

    /**
     * Example: restaurant cuisine ids [3, 7] against a list with ids [1, 3, 5] select only 3; 7
     * finds no match and is skipped.
     */
    public void selectCuisines() {
        if (restaurant != null && !(cuisines.getValue() == null || cuisines.getValue().isEmpty())) {
            List<FoodieLabelResModel> cuisineList = restaurant.getRestaurantCuisine();
            if (cuisineList != null) {
                // Each restaurant cuisine takes the first list entry with an equal id;
                // Objects.equals also lets two null ids match.
                for (FoodieLabelResModel item : cuisineList) {
                    List<CuisineResModel> cuisineList2 = cuisines.getValue();
                    CuisineResModel cuisine = null;
                    if (cuisineList2 != null) {
                        for (CuisineResModel cuisine1 : cuisineList2) {
                            if (Objects.equals(item.getId(), cuisine1.getId())) {
                                cuisine = cuisine1;
                                break;
                            }
                        }
                    }
                    if (cuisine == null)
                        continue;
                    // Selections are only ever added: entries already selected stay selected, and
                    // the list is changed in place without posting a new value, so this call does
                    // not notify observers of cuisines.
                    cuisine.setSelected(true);
                }
            }
        }
    }
}
