package com.lorlavex.presentation.main.settingsmodule.model;

import app.base.vm.BaseViewModel;

import app.settings.repo.SettingsRepo;

/**
 * Exposes the settings repository to its screen.
 */
public final class SettingsVM extends BaseViewModel {

    public final SettingsRepo repository;


    public SettingsVM(SettingsRepo repository) {

        this.repository = repository;
    }


}
