/*
 * Holds the injected MainActRepo and one observable text field for data binding. Hilt builds it
 * through the injected constructor, and the field reads "abc" until something sets another value.
 */
package com.lorlavex.presentation.main.entrymodule.model;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import main.entrymodule.repo.MainActRepo;

/**
 * class for main activity view model
 */
@HiltViewModel
public final class MainActVM extends BaseViewModel {

    public final MainActRepo repository;

    public final ObservableField<String> text;

    @Inject
    public MainActVM(MainActRepo repository) {
        this.repository = repository;
        text = new ObservableField<>("abc");
    }
}
