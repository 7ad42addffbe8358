package com.lorlavex.presentation.main.notificationsmodule.model;

import app.base.vm.BaseViewModel;

import app.notifications.NotificationsRepo;

public final class NotificationsVM extends BaseViewModel {

    /**
     * Set once at construction and final, so it stays the same repository for the life of this
     * view model.
     */
    public final NotificationsRepo state;

    public NotificationsVM(NotificationsRepo state) {
        this.state = state;
    }
}
