/*
 * Holds the state for the forgot-password screen: the injected ForgotPasswordRepo and an
 * observable email field. The field starts as an empty string, so data binding reads "" rather
 * than null before the user types.
 */
package com.lorlavex.presentation.main.entrymodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import main.entrymodule.repo.ForgotPasswordRepo;

@HiltViewModel
public final class ForgotPasswordVM extends BaseViewModel {

    public final ForgotPasswordRepo repository;

    public final ObservableField<String> email;

    @Inject
    public ForgotPasswordVM(ForgotPasswordRepo repository) {
        this.repository = repository;
        this.email = new ObservableField<>("");
    }
}
