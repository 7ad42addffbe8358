package app.ui.rating;

import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag;

/**
 * This is Interface - That will be used for SearchRestaurant Injection
 */


public interface SearchRestaurantInjector {
    /**
     * HiltSearchFragment casts its component to this type, so the component must implement it.
     */
    void injectSearchRestaurant(SearchRestaurantFrag frag);
}
