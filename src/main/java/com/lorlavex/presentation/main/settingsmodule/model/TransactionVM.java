/*
 * Holds transaction history state and a date range that starts at one month back and ends now.
 * Each Calendar LiveData feeds a MediatorLiveData text field through a DateObserver given this
 * view model and 0 for start or 1 for end. The text fields update when the matching date changes,
 * but only while they have active observers. The transaction list starts as an empty ArrayList.
 */
package com.lorlavex.presentation.main.settingsmodule.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import app.settings.repo.TransactionRepo;

import com.lorlavex.core.domain.TransactionHistory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import settings.DateObserver;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class TransactionVM extends BaseViewModel {

    public final TransactionRepo repository;

    public final MutableLiveData<List<TransactionHistory>> transactions = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<Calendar> startDate;

    public final MutableLiveData<Calendar> endDate;

    public final MediatorLiveData<String> startDateText;

    public final MediatorLiveData<String> endDateText;
    /**
     * Plain boolean, not observable; starts false.
     */
    public boolean loading;
    @Inject
    public TransactionVM(final TransactionRepo repository) {

        this.repository = repository;

        Calendar calendar = Calendar.getInstance();
        // add moves the month back by one and changes the year when needed. For example, 15 March
        // becomes 15 February.
        calendar.add(Calendar.MONTH,-1);
        this.startDate = new MutableLiveData<>(calendar);

        // A separate getInstance call, so start and end are different Calendar objects and
        // changing one does not move the other.
        this.endDate = new MutableLiveData<>(Calendar.getInstance());

        this.startDateText = new MediatorLiveData<>();
        this.endDateText = new MediatorLiveData<>();

        // The text fields are only set through these sources, so they stay empty until a date
        // value is delivered.
        this.startDateText.addSource(startDate, new DateObserver(this,0));
        this.endDateText.addSource(endDate, new DateObserver(this,1));
    }
}
