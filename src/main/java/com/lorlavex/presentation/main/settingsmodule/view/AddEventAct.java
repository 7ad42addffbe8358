/*
 * Screen for creating an event. init gives AddEventVM the restaurant id and prepares a
 * single-image picker. onClick handles taps on the two toolbar images and on the date field.
 * onActivityResult puts the picked image path back into the view model. The date picker is rebuilt
 * on every tap, keeps selectedDate between openings, and only allows days from today on.
 * onStateChanged turns the view model's render states into UI and closes the screen after a Meta
 * success; mediaPicker is created only in init and is used without a null check, so init must run
 * first.
 */
package com.lorlavex.presentation.main.settingsmodule.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.vm.BaseAct;
import app.databinding.AddEventBinding;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import app.permission.ActivityResultDispatcher;
import app.settingsui.AddEventActBase;
import app.settingsui.DescriptionCounterWatcher;
import app.settingsui.PermissionRequestConfigurer;
import app.settingsui.TitleCounterWatcher;
import state.ApiRenderState;
import app.ui.rating.DatePickerListener;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.settingsmodule.model.AddEventVM;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointForward;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.aprilapps.easyphotopicker.MediaSource;

import java.util.Objects;

public final class AddEventAct extends AddEventActBase {

    /**
     * Last picker built by onClick; it is null until the date field is first tapped, and that is
     * how onClick tells a first opening from later ones.
     */
    @Nullable
    public MaterialDatePicker<Long> datePicker;

    /**
     * Selected day in epoch milliseconds, used as the picker's initial selection; it holds the
     * construction time until the first opening replaces it with today in UTC.
     */
    @Nullable
    public Long selectedDate;

    /**
     * Image picker created in init with single selection; onActivityResult passes every result to
     * it.
     */
    @Nullable
    public EasyImage mediaPicker;

    /**
     * Holds the forward-only validator set in the constructor; build() is called again for each
     * new picker, so every picker gets the same limits.
     */
    public final CalendarConstraints.Builder constraintsBuilder;

    /**
     * Resolves AddEventVM from this activity's ViewModelStore with the default factory and
     * creation extras on the first getValue, then returns that same instance, so it survives
     * configuration changes.
     */
    @NotNull
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AddEventVM.class),
            new Function0<ViewModelStore>() {
                @Override
                @NotNull
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = AddEventAct.this.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
                @Override
                @NotNull
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = AddEventAct.this.getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            }, this::getDefaultViewModelCreationExtras);

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    /** The value the text watchers read when they run (always 0). */
    public static final int REQUEST_CODE = 0;

    /**
     * DateValidatorPointForward.now() fixes the earliest allowed day when the activity is
     * constructed, so the picker disables days before that.
     */
    public AddEventAct() {
        super(R.layout.act_add_event);
        this.selectedDate = Long.valueOf(System.currentTimeMillis());
        CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
        builder.setValidator(DateValidatorPointForward.now());
        this.constraintsBuilder = builder;
    }

    @Override
    @NotNull
    public AddEventVM getViewModel() {
        return (AddEventVM) this.viewModel$delegate.getValue();
    }

    @Override
    public void init() {
        // The application context outlives this activity, so the view model holding it keeps no
        // reference to this screen.
        getViewModel().setContext(getApplicationContext());
        AddEventVM viewModel = getViewModel();
        LoginUser user = getPrefs().getLoginUser();
        // With no logged-in user or no restaurant details, str stays null and String.valueOf turns
        // it into the text "null", which currentText then holds.
        String str = null;
        if (user != null && user.getRestaurantDetails() != null) {
            str = user.getRestaurantDetails().getId();
        }
        String valueOf = String.valueOf(str);
        viewModel.currentText = valueOf;
        Context applicationContext = getApplicationContext();
        // allowMultiple is false so the picker asks for a single selection, in line with the
        // one-file check in onActivityResult.
        EasyImage.Builder pickerBuilder = new EasyImage.Builder(applicationContext);
        pickerBuilder.allowMultiple = false;
        this.mediaPicker = pickerBuilder.build();

        ((AddEventBinding) getBinding()).descriptionInput.addTextChangedListener(new TitleCounterWatcher(this));

        ((AddEventBinding) getBinding()).titleInput.addTextChangedListener(new DescriptionCounterWatcher(this));

    }

    @Override
    public void onClick(@NotNull View v) {
        // Compares the tapped view with the bound views; leftImage hides the keyboard and closes
        // the screen.
        if (Objects.equals(v, ((AddEventBinding) getBinding()).leftImage)) {
            hideKeyboardAndFinish();
        } else if (Objects.equals(v, ((AddEventBinding) getBinding()).rightImage)) {
            // The configurer is applied to the dispatcher before request(), so its setup is in
            // place when the request starts; the dispatcher is then kept in permissionManager.
            PermissionRequestConfigurer listener = new PermissionRequestConfigurer(this);
            final ActivityResultDispatcher arpm = new ActivityResultDispatcher(this);
            listener.invoke(arpm);
            arpm.request();
            this.permissionManager = arpm;
        } else if (Objects.equals(v, ((AddEventBinding) getBinding()).nameInput)) {
            // The first time the picker opens, it starts from the picker's default day
            selectedDate = datePicker == null ? Long.valueOf(MaterialDatePicker.todayInUtcMilliseconds()) : selectedDate;

            // A new picker is built on each tap, using the current selectedDate and a fresh set of
            // constraints.
            MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
            builder.setTitleText(getResources().getString(R.string.select_event_date));
            builder.setSelection(selectedDate);
            builder.setCalendarConstraints(constraintsBuilder.build());

            MaterialDatePicker<Long> picker = builder.build();
            // Stored before the listener is attached, so datePicker is non-null on later taps and
            // selectedDate is kept instead of being reset to today.
            datePicker = picker;
            Objects.requireNonNull(picker);
            picker.addOnPositiveButtonClickListener(new DatePickerListener(this));

            DialogFragment dialogFragment = datePicker;
            Objects.requireNonNull(dialogFragment);

            dialogFragment.show(getSupportFragmentManager(), "MaterialDatePicker");
        }
    }

    @Override
    public void onStateChanged(@NotNull ApiRenderState apiRenderState) {
        // Loading shows the spinner. Every other state ends in hideLoading, and a Success falls
        // through to it after the Meta check.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                Object data = ((ApiRenderState.Success) apiRenderState).getData();
                // Only a Meta result closes the screen: a snackbar appears first when its message
                // is non-null, then the keyboard is hidden and the activity finishes. Other
                // success data only hides the loading.
                if (data instanceof Meta) {
                    String snackMsg = ((Meta) data).message;
                    if (snackMsg != null) {
                        BaseAct.showSuccessSnackbar$default(this, snackMsg, null, 2, null);
                    }
                    hideKeyboardAndFinish();
                }
            } else if (apiRenderState instanceof ApiRenderState.Error) {
                hideLoading();
                // A null resource id hides the loading and shows no message.
                Number message = ((ApiRenderState.Error) apiRenderState).getResId();
                if (message == null) {
                    return;
                }
                String string = getString(message.intValue());
                BaseAct.showErrorMessage$default(this, string, null, 2, null);
                return;
            }
            hideLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        EasyImage mediaPicker = this.mediaPicker;

        mediaPicker.handleResult(requestCode, resultCode, intent, this, new EasyImage.Callbacks() {
            @Override
            public void onMediaPicked(MediaFile[] images, MediaSource source) {
                // Only a result of exactly one file is used, and its absolute path goes into
                // imagePath. Zero or several files, errors and cancels all leave imagePath
                // unchanged.
                if (images.length == 1) {
                    AddEventAct.this.getViewModel().imagePath.set(images[0].file.getAbsolutePath());
                }
            }

            @Override
            public void onError(Throwable e, MediaSource source) {}

            @Override
            public void onCanceled(MediaSource source) {}
        });
    }

}
