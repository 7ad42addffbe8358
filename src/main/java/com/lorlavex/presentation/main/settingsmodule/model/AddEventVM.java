package com.lorlavex.presentation.main.settingsmodule.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.base.vm.BaseViewModel;

import app.settings.repo.AddEventRepo;

import java.io.File;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

/**
 * Holds the add-event form. The text fields start as "", so bindings never read null from them.
 * imageFile and context stay null until they are set.
 */
@HiltViewModel
public final class AddEventVM extends BaseViewModel {

    public final AddEventRepo repository;

    public File imageFile;

    public Context context;

    public String currentText = "";

    public final ObservableField<String> title = new ObservableField<>("");

    public final ObservableField<String> date = new ObservableField<>("");

    public final ObservableField<String> location = new ObservableField<>("");

    public final ObservableField<String> description = new ObservableField<>("");

    @Inject
    public AddEventVM(final AddEventRepo repository) {

        this.repository = repository;

    }
}
