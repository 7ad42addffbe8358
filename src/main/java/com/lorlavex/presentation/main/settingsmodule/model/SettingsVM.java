/*
 * Hilt-built view model for settings screens whose only state is the injected SettingsRepo.
 */
package com.lorlavex.presentation.main.settingsmodule.model;

import app.base.vm.BaseViewModel;

import app.settings.repo.SettingsRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class SettingsVM extends BaseViewModel {

    public final SettingsRepo repository;


    @Inject
    public SettingsVM(SettingsRepo repository) {

        this.repository = repository;
    }


}
