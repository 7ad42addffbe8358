/*
 * Hilt-injected view model holding the form state of the rate-and-earn screens: search results,
 * the picked restaurant, the visit date, title, comment and feedback text, and five float scores.
 * Every LiveData gets a non-null start value except selectedRestaurantName, so readers see "" or 0
 * rather than null. SearchRestaurantFrag reads restaurants after a search and checks visitDate
 * before it opens the rating form, so both must be set here before that check runs.
 */
package com.lorlavex.presentation.main.qualero.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.RowRating;

import java.util.ArrayList;
import java.util.List;

import rating.repo.RateAndEarnRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class RateAndEarnVM extends BaseViewModel {
    public final RateAndEarnRepo repository;
    public MutableLiveData<List<RestaurantDetails>> restaurants;
    public MutableLiveData<String> searchText;
    public MutableLiveData<String> visitDate;
    public MutableLiveData<String> comment;
    public MutableLiveData<String> title;

    public MutableLiveData<Float> foodRating;
    public MutableLiveData<Float> serviceRating;
    public MutableLiveData<Float> ambienceRating;
    public MutableLiveData<Float> valueRating;
    public MutableLiveData<Float> overallRating;
    public MutableLiveData<String> feedback;

    public ObservableField<Rating> rating;
    public MutableLiveData<String> selectedRestaurantName;
    /**
     * A plain list rather than LiveData, so adding rows notifies no observer; the reference is
     * final but its contents may change.
     */
    public final List<RowRating> ratingRows;

    /**
     * The names the rating screens use: the chosen restaurant (its id goes out as searchText, as
     * RatingSubmitter sends it), its name and logo, and the visit date as the request wants it.
     */
    public final MutableLiveData<String> restaurantName = new MutableLiveData<>("");

    public final MutableLiveData<String> restaurantLogo = new MutableLiveData<>("");

    /**
     * Returns the searchText LiveData itself, so an id set through this getter and text set as
     * searchText are one and the same value.
     */
    public MutableLiveData<String> getRestaurantId() {
        return searchText;
    }

    public MutableLiveData<String> getRestaurantName() {
        return restaurantName;
    }

    public MutableLiveData<String> getRestaurantLogo() {
        return restaurantLogo;
    }

    public MutableLiveData<String> getFormattedDate() {
        return visitDate;
    }

    @Inject
    public RateAndEarnVM(RateAndEarnRepo repository) {
        this.repository = repository;
        restaurants = new MutableLiveData<>(new ArrayList<>());
        new MutableLiveData<>("");
        searchText = new MutableLiveData<>("");
        visitDate = new MutableLiveData<>("");
        comment = new MutableLiveData<>("");
        title = new MutableLiveData<>("");
        // One boxed zero is shared by all five scores, which is harmless because a Float cannot
        // change.
        Float zero = Float.valueOf(0.0F);
        foodRating = new MutableLiveData<>(zero);
        serviceRating = new MutableLiveData<>(zero);
        ambienceRating = new MutableLiveData<>(zero);
        valueRating = new MutableLiveData<>(zero);
        overallRating = new MutableLiveData<>(zero);
        feedback = new MutableLiveData<>("");
        rating = new ObservableField<>();
        // Starts as null, unlike the other strings, so readers must handle a missing name until
        // one is chosen.
        selectedRestaurantName = new MutableLiveData<>(null);
        ratingRows = new ArrayList<>();
    }
}
