/*
 * Hilt-injected view model that keeps the state of a reviews list: the AllReviewsRepo it was
 * given, an observable Rating that starts empty, and a LiveData list of RatingDetails that starts
 * as an empty list rather than null.
 */
package com.lorlavex.presentation.main.qualero.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RatingDetails;

import java.util.ArrayList;
import java.util.List;

import rating.repo.AllReviewsRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class AllReviewsVM extends BaseViewModel {
    /**
     * Both lastId and currentPage start at 0 by Java default, and nothing in this class changes
     * them, so callers must keep them up to date.
     */
    public long lastId;
    public int currentPage;
    public final AllReviewsRepo repository;
    public ObservableField<Rating> rating;
    public final MutableLiveData<List<RatingDetails>> reviews;

    @Inject
    public AllReviewsVM(AllReviewsRepo repository) {
        this.repository = repository;
        rating = new ObservableField<>();
        reviews = new MutableLiveData<>(new ArrayList<>());
    }
}
