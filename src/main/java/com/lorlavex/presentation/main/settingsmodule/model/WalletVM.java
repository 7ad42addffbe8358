/*
 * Holds wallet state: the injected repository, balance and pending balance as Long LiveData
 * starting at 0, and hasLoaded starting false. That flag tells a real zero balance apart from the
 * initial 0.
 */
package com.lorlavex.presentation.main.settingsmodule.model;

import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import app.settings.repo.WalletRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class WalletVM extends BaseViewModel {

    public final WalletRepo repository;

    public final MutableLiveData<Long> balance = new MutableLiveData<>(0L);

    public final MutableLiveData<Long> pendingBalance = new MutableLiveData<>(0L);

    public final MutableLiveData<Boolean> hasLoaded = new MutableLiveData<>(false);


    @Inject
    public WalletVM(final WalletRepo repository) {

        this.repository = repository;

    }
}
