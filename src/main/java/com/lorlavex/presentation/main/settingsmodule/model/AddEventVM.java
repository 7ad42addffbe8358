/*
 * Holds the add-event form state: bindable text fields that start empty, an optional picked image
 * file, a context set from outside and a LiveData event date. desc and image refer to description
 * and imagePath, so writing through either name changes the same field. Only the repository is
 * injected, so context and imageFile stay null until assigned.
 */
package com.lorlavex.presentation.main.settingsmodule.model;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.base.vm.BaseViewModel;

import app.settings.repo.AddEventRepo;

import java.io.File;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class AddEventVM extends BaseViewModel {

    public final AddEventRepo repository;

    /**
     * Null until an image file is assigned.
     */
    public File imageFile;

    /**
     * Set through setContext; null before that call.
     */
    public Context context;

    public String currentText = "";

    public final ObservableField<String> title = new ObservableField<>("");

    public final ObservableField<String> date = new ObservableField<>("");

    public final ObservableField<String> location = new ObservableField<>("");

    public final ObservableField<String> description = new ObservableField<>("");

    /**
     * The names the event screen and its binding use: the description input (the same field as
     * description), the picked photo's path and the chosen date.
     */
    public final ObservableField<String> desc = description;

    public final ObservableField<String> imagePath = new ObservableField<>("");

    /**
     * Same object as imagePath, so a value set on either is seen through both.
     */
    public final ObservableField<String> image = imagePath;

    /**
     * Starts as an empty string; getEventDate returns this same instance, so observers see later
     * updates.
     */
    public final MutableLiveData<String> eventDate = new MutableLiveData<>("");

    public void setContext(Context context) {
        this.context = context;
    }

    public MutableLiveData<String> getEventDate() {
        return eventDate;
    }

    @Inject
    public AddEventVM(final AddEventRepo repository) {

        this.repository = repository;

    }
}
