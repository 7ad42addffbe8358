/*
 * Password-change screen that shows the progress and outcome of the request run by ChangePwdVM.
 * The view model is resolved lazily from this activity's store, and init wires the toolbar back
 * arrow to the normal back action. onStateChanged maps each render state to UI. Loading hides the
 * keyboard and shows a spinner, success shows a blocking dialog with the server message, and
 * failure shows text taken from a string resource.
 */
package com.lorlavex.presentation.main.settingsmodule.view;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.bindingadapters.MiscUtilKt;
import app.bindingadapters.OkClickListener;
import app.databinding.ChangePasswordBinding;
import app.settingsui.ChangePwdActBase;
import state.ApiRenderState;

import com.lorlavex.R;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.ChangePwdVM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class ChangePwdAct extends ChangePwdActBase {

    /**
     * Created on the first getValue and cached in this activity's ViewModelStore, so the same
     * ChangePwdVM survives configuration changes.
     */
    @NotNull
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ChangePwdVM.class),
            new Function0<ViewModelStore>() {
                @Override
                @NotNull
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = ChangePwdAct.this.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
                @Override
                @NotNull
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = ChangePwdAct.this.getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            }, this::getDefaultViewModelCreationExtras);

    public ChangePwdAct() {
        super(R.layout.act_change_pwd);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void init() {
        ((ChangePasswordBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                ChangePwdAct.this.onBackPressed();
            }
        });
    }

    @Override
    @NotNull
    public BaseViewModel getViewModel() {
        // The declared return type is BaseViewModel, but the delegate is built for ChangePwdVM, so
        // the cast matches.
        return (ChangePwdVM) this.viewModel$delegate.getValue();
    }

    @Override
    public void onStateChanged(@NotNull ApiRenderState apiRenderState) {
        if (apiRenderState instanceof ApiRenderState.Loading) {
            // Hides the keyboard of whichever view has focus before the spinner appears; with
            // nothing focused, only the spinner is shown.
            View view = getCurrentFocus();
            if (view != null) {
                MiscUtilKt.hideKeyboard(view);
            }
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            Object data = ((ApiRenderState.Success) apiRenderState).getData();
            // A Meta with a null message, or any other success data, only hides the loading and
            // shows no dialog.
            if (data instanceof Meta) {
                String message = ((Meta) data).message;
                if (message != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(message);
                    builder.setPositiveButton(getString(R.string.ok), new OkClickListener(this));
                    // With cancelable false, back and outside taps don't close the dialog; it
                    // closes only through the OK button and its OkClickListener.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        } else {
            // Every remaining state hides the loading. Only an Error with a non-null resource id
            // also shows a message, using the text of that string resource.
            boolean isError = apiRenderState instanceof ApiRenderState.Error;
            hideLoading();
            if (isError) {
                Number resId = ((ApiRenderState.Error) apiRenderState).getResId();
                if (resId != null) {
                    String string = getString(resId.intValue());
                    BaseAct.showErrorMessage$default(this, string, null, 2, null);
                }
            }
        }
    }

}
