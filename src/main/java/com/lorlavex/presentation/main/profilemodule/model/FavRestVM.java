/*
 * An injected view model that only exposes its FavRestRepo through a public field and adds nothing
 * to BaseViewModel.
 */
package com.lorlavex.presentation.main.profilemodule.model;

import profile.repo.FavRestRepo;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class FavRestVM extends BaseViewModel {
    public final FavRestRepo repository;

    @Inject
    public FavRestVM(FavRestRepo repository) {
        this.repository = repository;
    }

}
