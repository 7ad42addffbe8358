/*
 * Shows the forgot-password screen and reacts to the API states the base activity passes to
 * onStateChanged. The view model is created lazily through ViewModelLazy, using this activity's
 * own store, default factory and creation extras. Loading hides the keyboard and shows the loading
 * state. A success carrying a Meta message opens a dialog that can't be cancelled. An error
 * carrying a string resource shows through the base error display.
 */
package com.lorlavex.presentation.main.entrymodule.view;

import android.app.AlertDialog;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.lorlavex.R;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.main.entrymodule.model.ForgotPasswordVM;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import app.databinding.ForgotPasswordBinding;
import app.ui.click.ClickDispatcher;
import app.entry.ForgotPasswordHiltActivity;
import state.ApiRenderState;
import app.bindingadapters.OkClickListener;
import app.bindingadapters.MiscUtilKt;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 *  class for forgot password activity
 */
public final class ForgotPasswordAct extends ForgotPasswordHiltActivity {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy viewModel;
    public final boolean dataBindingEnabled;

    @Override
    public BaseViewModel getViewModel() {
        // Resolving the lazy creates the view model on the first call; later calls get the same
        // instance from the activity's store.
        return (ForgotPasswordVM) this.viewModel.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        // Always true, because the constructor sets this final flag and nothing else changes it.
        return this.dataBindingEnabled;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            // Takes the keyboard down from whichever view has focus before loading shows; if no
            // view has focus, there is nothing to hide.
            View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                MiscUtilKt.hideKeyboard(currentFocus);
            }
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            Object data = ((ApiRenderState.Success) apiRenderState).data;
            // Only a Meta payload with a non-null message produces a dialog; any other success
            // data just ends the loading state.
            if (data instanceof Meta) {
                String message = ((Meta) data).message;
                if (message != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPasswordAct.this);
                    builder.setMessage(message);
                    builder.setPositiveButton(getString(R.string.ok), new OkClickListener(ForgotPasswordAct.this));
                    // The dialog can't be cancelled, so the user can only leave it through its OK
                    // button and OkClickListener.
                    builder.setCancelable(false);
                    builder.show();
                }
            }
        } else {
            // Any state other than Loading or Success ends loading, but only an Error that carries
            // a string resource id also shows a message.
            boolean isError = (apiRenderState instanceof ApiRenderState.Error);
            hideLoading();
            if (isError) {
                Number it = ((ApiRenderState.Error) apiRenderState).resId;
                if (it != null) {
                    String string = this.getString(it.intValue());
                    Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
                    // Passing null with mask 2 makes showErrorMessage use its default for the
                    // second parameter.
                    BaseAct.showErrorMessage$default(this, string, null, 2, null);

                }

            }
        }
    }

    public ForgotPasswordAct(){
        super(R.layout.act_forgot_password);
        new LinkedHashMap<>();
        // Ties the view model to this activity's ViewModelStore, default factory and default
        // creation extras; nothing is built until viewModel.getValue() runs.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForgotPasswordVM.class),
                new ViewModelStoreGetter(this),
                new ViewModelFactoryGetter(this), () -> getDefaultViewModelCreationExtras());
        this.dataBindingEnabled = true;
    }

    @Override
    public void init() {
        ForgotPasswordBinding binding = (ForgotPasswordBinding)this.getBinding();
        // Clicks on the close icon go through a ClickDispatcher bound to this activity.
        binding.ivClose.setOnClickListener(new ClickDispatcher(this));
    }
}
