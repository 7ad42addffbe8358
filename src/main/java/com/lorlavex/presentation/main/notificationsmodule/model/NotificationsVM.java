/*
 * Hilt view model holding only the notifications repository, exposed as the public final field
 * state for screens to read.
 */
package com.lorlavex.presentation.main.notificationsmodule.model;

import app.base.vm.BaseViewModel;

import app.notifications.NotificationsRepo;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class NotificationsVM extends BaseViewModel {

    public final NotificationsRepo state;

    @Inject
    public NotificationsVM(NotificationsRepo state) {
        this.state = state;
    }
}
