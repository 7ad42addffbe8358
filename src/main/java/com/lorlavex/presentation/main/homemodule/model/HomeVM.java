/*
 * Hilt view model that holds four injected repositories and the observable home-screen state. That
 * state is cuisine and restaurant lists as LiveData, a loading flag, and the last address and
 * location. fetchData starts a DiscoverRestaurantAction on the base view model's async scope and
 * passes this view model to it, so the action can work on these fields.
 */
package com.lorlavex.presentation.main.homemodule.model;

import android.location.Location;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.RestaurantDetails;

import main.entrymodule.repo.CuisineRepo;
import main.entrymodule.repo.LoginRepo;

import app.apicall.HomeRepo;

import cart.CartRepo;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import app.homemodule.coroutines.DiscoverRestaurantAction;

import java.util.ArrayList;
import java.util.List;

@HiltViewModel
public final class HomeVM extends BaseViewModel {

    public final CuisineRepo cuisineUseCase;
    public final LoginRepo profileRepository;
    public final CartRepo reviewRepository;
    public final HomeRepo restaurantUseCase;

    @Inject
    public HomeVM(HomeRepo restaurantUseCase, CuisineRepo cuisineUseCase, CartRepo reviewRepository, LoginRepo profileRepository) {
        this.restaurantUseCase = restaurantUseCase;
        this.cuisineUseCase = cuisineUseCase;
        this.reviewRepository = reviewRepository;
        this.profileRepository = profileRepository;
        new MutableLiveData<>(0);
    }

    /**
     * Both lists start as empty ArrayLists rather than null, so observers get a non-null list on
     * their first delivery.
     */
    public final MutableLiveData<List<CuisineResModel>> cuisinesLiveData = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<RestaurantDetails>> restaurantsLiveData = new MutableLiveData<>(new ArrayList<>());
    /**
     * loadingState starts true, so a bound view shows loading before any result arrives.
     */
    public final ObservableField<Boolean> loadingState = new ObservableField<>(true);

    public String currentAddress;
    public final String searchQuery = "";
    public final String cuisineFilter = "";
    public final String sortOrder = "";
    public Location lastLocation;

    public static void fetchData(HomeVM vm, String query, int destination) {
        // asyncScoped$default is the default-argument form: mask 1 makes the first argument,
        // passed as null here, take its default. The lambda casts its second parameter to a
        // Continuation so it can call the suspending invoke.
        BaseViewModel.asyncScoped$default(vm, null, (scope, c) -> new DiscoverRestaurantAction(vm, "").invoke((Continuation) c), 1, null);
    }
}
