package com.lorlavex.presentation.main.restaurantmodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

import cart.CartRepo;

import main.entrymodule.repo.LoginRepo;

import app.restaurant.RestaurantRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class MenuItemDetailsVM extends BaseViewModel {

    public final RestaurantRepo repository;
    public final CartRepo preferences;
    public final LoginRepo dataSource;

    /**
     * Current quantity of the menu item.
     */
    public final ObservableField<Integer> quantity;

    @Inject
    public MenuItemDetailsVM(
            RestaurantRepo repository,
            CartRepo preferences,
            LoginRepo dataSource
    ) {
        this.repository = repository;
        this.preferences = preferences;
        this.dataSource = dataSource;
        // Starts at 0 rather than null, so bindings that read the quantity get a number before
        // anything else is set.
        quantity = new ObservableField<Integer>(0);
    }

}
