/*
 * Settings screen that lists fixed menu rows and signs the user out after a successful account
 * request. init shows the version in the title, hooks the toolbar back arrow, and binds eight
 * string-resource titles to a list whose taps go to SettingsItemClickHandler. onStateChanged logs
 * out when a Meta or DeleteAccountMeta success arrives. openGoogleViewer is a static helper that
 * opens a document address inside the Google Docs viewer.
 */
package com.lorlavex.presentation.main.settingsmodule.view;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.bindingadapters.MiscUtilKt;
import kotlin.collections.CollectionsKt;
import app.databinding.ToolbarListBinding;
import ui.recycler.RecyclerViewUtil;
import app.settingsui.SettingsBaseActivity;
import app.settingsui.SettingsItemClickHandler;
import state.ApiRenderState;

import com.lorlavex.R;
import com.lorlavex.presentation.api.DeleteAccountMeta;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.settingsmodule.model.SettingsVM;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

public final class SettingsAct extends SettingsBaseActivity {


    /**
     * Created on the first getValue and cached in this activity's ViewModelStore; no call in init
     * reads it.
     */
    @NotNull
    public final Lazy viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingsVM.class),
            new Function0<ViewModelStore>() {
                @Override
                @NotNull
                public final ViewModelStore invoke() {
                    ViewModelStore viewModelStore = SettingsAct.this.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
                @Override
                @NotNull
                public final ViewModelProvider.Factory invoke() {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = SettingsAct.this.getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            }, this::getDefaultViewModelCreationExtras);

    public SettingsAct() {
        super(R.layout.act_settings);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public void init() {
        // Keeps the part before the first '-': "1.0.8-production" splits into "1.0.8" and
        // "production", so the title reads v1.0.8. Any exception is swallowed and the title keeps
        // the text from the layout.
        try {
            ((ToolbarListBinding) getBinding()).title.setText("v" + StringsKt.split("1.0.8-production", new String[]{"-"}, false, 0).get(0));
        } catch (Exception unused) {
        }
        ((ToolbarListBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                SettingsAct.this.onBackPressed();
            }
        });
        // Eight rows in this fixed order, each the text of a string resource looked up with the
        // current locale.
        List<String> titleList = CollectionsKt.listOf(getString(R.string.change_pwd), getString(R.string.edit_cuisine_choice), getString(R.string.edit_foodie_label), getString(R.string.edit_personal_info), getString(R.string.privacy_policy), getString(R.string.tnc), getString(R.string.delete_account), getString(R.string.logout));
        RecyclerView recyclerView = ((ToolbarListBinding) getBinding()).list;
        // SettingsItemClickHandler is built with this activity, which gives it a way back to this
        // screen when a row is tapped.
        BindingListAdapter settingsItemClickHandler2 = new BindingListAdapter(R.layout.row_settings, titleList, null, null, null, 10, null, new SettingsItemClickHandler(this), null, 348);
        // RecyclerViewUtil attaches the adapter to the list; the created object is not stored in a
        // field.
        new RecyclerViewUtil(recyclerView, null, settingsItemClickHandler2, false, null, null, null, null, 250);
    }

    @Override
    public SettingsVM getViewModel() {
        return (SettingsVM) this.viewModel$delegate.getValue();
    }



    @Override
    public void onStateChanged(@NotNull ApiRenderState apiRenderState) {
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            hideLoading();
            Object data = ((ApiRenderState.Success) apiRenderState).getData();
            // Both Meta and DeleteAccountMeta successes end the session: logout(false) runs first,
            // then the stored logged-in flag is cleared. Other success data only hides the
            // loading.
            if ((data instanceof Meta) || (data instanceof DeleteAccountMeta)) {
                logout(false);
                getPrefs().setLoggedIn(false);
            }
        } else {
            // Errors and other states hide the loading without showing a message.
            hideLoading();
        }
    }


    public static final void openGoogleViewer(SettingsAct settingsAct, String str) {
        // Locale.ENGLISH keeps the formatting independent of the device locale. str goes as given
        // into the viewer's url parameter, and the result is opened with MiscUtilKt.openUrl.
        String format = String.format(Locale.ENGLISH, "http://docs.google.com/gview?embedded=true&url=%s", str);
        MiscUtilKt.openUrl(format, settingsAct);
    }
}
