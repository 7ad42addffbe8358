package app.ui.rating;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.qualero.view.SearchRestaurantFrag;

/**
 * This is Interface - That will be used for SearchRestaurant Injection
 */


@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchRestaurantInjector {
    /**
     * HiltSearchFragment casts its component to this type, so the component must implement it.
     */
    void injectSearchRestaurant(SearchRestaurantFrag frag);
}
