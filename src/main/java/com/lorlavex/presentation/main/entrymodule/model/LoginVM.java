/*
 * Holds the state for the login screen: the injected LoginRepo plus observable email and password
 * fields for data binding. Both fields start as empty strings, so get() returns "" rather than
 * null before any input.
 */
package com.lorlavex.presentation.main.entrymodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import main.entrymodule.repo.LoginRepo;

@HiltViewModel
public final class LoginVM extends BaseViewModel {

    public final LoginRepo repository;

    public final ObservableField<String> email;

    public final ObservableField<String> password;

    @Inject
    public LoginVM(LoginRepo repository) {
        this.repository = repository;
        this.email = new ObservableField<>("");
        this.password = new ObservableField<>("");
    }
}
