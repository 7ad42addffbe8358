/*
 * Hilt-injected view model for a menu item's detail screen. Each of its three actions launches a
 * coroutine through BaseViewModel.asyncScoped and passes this model to a task from
 * app.restaurant.tasks, so results come back through this model rather than as return values. The
 * calls return before that work ends. quantity is the single observable value here that the screen
 * binds to.
 */
package com.lorlavex.presentation.main.restaurantmodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

import cart.CartRepo;

import main.entrymodule.repo.LoginRepo;

import app.restaurant.RestaurantRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import app.restaurant.tasks.AddToCartContinuationKt;
import app.restaurant.tasks.CartCountContinuationKt;
import app.restaurant.tasks.MenuItemSpecialDishCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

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
        // Starts at 0, not null, so a binding shows a number before any count has loaded.
        quantity = new ObservableField<Integer>(0);
    }

    /** Loads the special dish the screen shows. */
    public void menuItemSpecialDish(String dishId) {
        BaseViewModel.asyncScoped(this, null, (Function2) (scope, continuation) -> new MenuItemSpecialDishCoroutine(this, dishId).invoke((Continuation) continuation), 1, null);
    }

    /** Loads the number of items in the cart into quantity. */
    public void cartCount() {
        BaseViewModel.asyncScoped(this, null, (Function2) (scope, continuation) -> CartCountContinuationKt.getCartCount(this, (Continuation) continuation), 1, null);
    }

    /** Adds the dish to the cart, then refreshes the count. */
    public void addToCart(String itemId, String description) {
        // The item id and description are passed to addIntoCart unchanged; nothing here checks
        // them for null or empty.
        BaseViewModel.asyncScoped(this, null, (Function2) (scope, continuation) -> AddToCartContinuationKt.addIntoCart(this, itemId, description, (Continuation) continuation), 1, null);
    }
}
