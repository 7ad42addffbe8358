/*
 * Holds the sign-up form state for data binding: the injected SignUpRepo, observable name, email
 * and password fields, and a terms-accepted flag. Every field starts with a value, so get()
 * returns "" or false, not null, before the user types or ticks anything.
 */
package com.lorlavex.presentation.main.entrymodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import main.entrymodule.repo.SignUpRepo;

@HiltViewModel
public final class SignUpVM extends BaseViewModel {

    public final SignUpRepo repository;

    public final ObservableField<String> name;

    public final ObservableField<String> email;

    public final ObservableField<String> password;

    public final ObservableField<Boolean> termsAccepted;

    @Inject
    public SignUpVM(SignUpRepo repository) {
        this.repository = repository;
        this.name = new ObservableField<>("");
        this.email = new ObservableField<>("");
        this.password = new ObservableField<>("");
        this.termsAccepted = new ObservableField<>(false);
    }
}
