package com.lorlavex.presentation.main.profilemodule.model;

import profile.repo.FavRestRepo;
import app.base.vm.BaseViewModel;

/**
 * Adds no state or behaviour beyond exposing its FavRestRepo to callers.
 */
public final class FavRestVM extends BaseViewModel {
    public final FavRestRepo repository;

    public FavRestVM(FavRestRepo repository) {
        this.repository = repository;
    }

}
