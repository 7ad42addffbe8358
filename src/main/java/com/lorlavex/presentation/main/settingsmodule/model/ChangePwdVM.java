/*
 * Holds the change-password form as three bindable text fields next to the injected repository.
 * Each field starts as an empty string, so bound inputs and reads of get() never see null before
 * the user types.
 */
package com.lorlavex.presentation.main.settingsmodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

import app.settings.repo.ChangePwdRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class ChangePwdVM extends BaseViewModel {

    public final ChangePwdRepo repository;

    public final ObservableField<String> oldPassword = new ObservableField<>("");

    public final ObservableField<String> newPassword = new ObservableField<>("");

    public final ObservableField<String> confirmPassword = new ObservableField<>("");

    @Inject
    public ChangePwdVM(final ChangePwdRepo repository) {
        this.repository = repository;
    }

}
