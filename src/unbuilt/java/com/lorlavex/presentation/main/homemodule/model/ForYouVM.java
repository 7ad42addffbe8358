package com.lorlavex.presentation.main.homemodule.model;

import app.apicall.ApiCallHolder;

import app.base.vm.BaseViewModel;

/**
 * The ApiCallHolder argument is not stored, and this view model keeps no state of its own.
 */
public final class ForYouVM extends BaseViewModel {
    public ForYouVM(ApiCallHolder apiCallHolder) {
    }
}
