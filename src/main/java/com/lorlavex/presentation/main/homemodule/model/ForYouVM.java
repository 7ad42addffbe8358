/*
 * Hilt-injected view model that takes an ApiCallHolder in its constructor but keeps no state and
 * defines no operations.
 */
package com.lorlavex.presentation.main.homemodule.model;

import app.apicall.ApiCallHolder;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class ForYouVM extends BaseViewModel {
    @Inject
    public ForYouVM(ApiCallHolder apiCallHolder) {
    }
}
