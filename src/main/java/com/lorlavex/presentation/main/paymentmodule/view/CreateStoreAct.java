/*
 * Connects the Stripe account screen to StripeVM. init reads the account id from the login user
 * and asks the view model to create or load the account, and renderState then reacts to the String
 * markers carried by Success states. One lazily read LoginUser object is shared by init and
 * renderState, so the new account id written on "CreateAccount" lands in the same user object that
 * is then saved to prefs.
 */
package com.lorlavex.presentation.main.paymentmodule.view;

import android.webkit.WebView;

import androidx.lifecycle.ViewModelLazy;

import state.ApiRenderState;
import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.StripeResModel;
import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.paymentmodule.model.StripeVM;
import com.google.android.material.textview.MaterialTextView;

import app.stripe.CreateStoreBaseAct;
import app.stripe.StripeWebViewClient;
import app.databinding.WebContentBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import util.JsonBuilderAction;
import app.bindingadapters.MiscUtilKt;

/**
 * Shows the Stripe account screen.
 *
 * Logic:<br/>
 * 1. The logged in {@link LoginUser} has {@link RestaurantDetails} holding the Stripe account id.<br/>
 * 2. If the account id is null or empty, a Stripe account is created. The id of the resulting {@link StripeResModel} becomes the new account id.<br/>
 * 3. If the account id is not null or empty, the Stripe account is loaded.<br/>
 * 4. The {@link StripeResModel} url is opened in the webview.<br/>
 * 5. Once the account is reported active or inactive, the status text is shown and the webview is hidden.<br/>
 */
public final class CreateStoreAct extends CreateStoreBaseAct {

    /**
     * Set in init from the restaurant details and overwritten with the new id on "CreateAccount";
     * in this class only init reads it.
     */
    public String  accountId;
    /**
     * The login user is read from prefs once, on first use. Later getLoginUser calls return that same
     * object, so renderState updates and saves the cached user.
     */
    public final Lazy userLazy = LazyKt.lazy(() -> getPrefs().getLoginUser());
    public final LoginUser getLoginUser(){ return (LoginUser) userLazy.getValue();}

    /**
     * StripeVM is fetched from the activity's ViewModelStore on the first getViewModel call, so
     * every later call, and a recreated activity, gets the same instance.
     */
    public final Lazy<StripeVM> viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StripeVM.class), 
            () -> getViewModelStore(),
            () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    @Override
    public StripeVM getViewModel() { return viewModelLazy.getValue();}
    @Override
    public boolean isToolbarBackEnabled() {
        // showToolbar is a final field initialised to true, so the toolbar back button is always
        // enabled.
        return showToolbar;
    }
    public final boolean showToolbar = true;

    public CreateStoreAct() {
        super(R.layout.act_create_store);
    }

    @Override
    public void init() {
        ((WebContentBinding) getBinding()).toolbar.setBackPressedListener(new DabbToolbar.BackPressListener() {
            @Override
            public void onBackPressed() {
                CreateStoreAct.this.onBackPressed();
            }
        });

        LoginUser user = getLoginUser();
        RestaurantDetails restaurantDetails;
        if (user == null) {
            restaurantDetails = null;
        } else {
            restaurantDetails = user.getRestaurantDetails();
        }
        // A missing user, missing details or missing id all leave accountId null, which makes
        // loadStripeAccount take the create path.
        this.accountId = restaurantDetails == null ? null : restaurantDetails.getAccountId();
        getViewModel().loadStripeAccount(this.accountId, false );
    }

    @Override
    public void renderState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        
        // Loading shows the spinner; every other state hides it, and only Success goes on, so an
        // error state simply returns with the spinner hidden.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            boolean isSuccess = apiRenderState instanceof ApiRenderState.Success;
            hideLoading();
            if (!isSuccess) {
                return;
            }
            Object data = ((ApiRenderState.Success) apiRenderState).data;
            // Success data that is not a String, or that is a String not matched below, is
            // ignored.
            if (data instanceof String) {
                if (Intrinsics.areEqual(data, "UrlLoad")) {
                    StripeResModel stripeResModel = getViewModel().stripeRes;
                    String url = stripeResModel == null ? null : stripeResModel.getUrl();
                    ((WebContentBinding) getBinding()).webview.getSettings().setJavaScriptEnabled(true);
                    ((WebContentBinding) getBinding()).webview.setWebViewClient(new StripeWebViewClient(this));
                    // JavaScript and the web view client are set up before this check, so they are
                    // in place even when the url is null or empty; in that case nothing is loaded
                    // and the web view keeps its content.
                    if (url != null) {
                        if (!(url.length() == 0)) {
                            ((WebContentBinding) getBinding()).webview.loadUrl(url);
                            return;
                        }
                    }
                } else if (Intrinsics.areEqual(data, "AccountActive")) {
                    // Unlike the inactive case, no text is set here, so tvStatus shows whatever
                    // text it already holds.
                    MaterialTextView materialTextView = ((WebContentBinding) getBinding()).tvStatus;
                    Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.tvStatus");
                    MiscUtilKt.show(materialTextView);
                    WebView webView = ((WebContentBinding) getBinding()).webview;
                    Intrinsics.checkNotNullExpressionValue(webView, "binding.webview");
                    MiscUtilKt.hide(webView);
                } else if (Intrinsics.areEqual(data, "AccountInactive")) {
                    ((WebContentBinding) getBinding()).tvStatus.setText(getString(R.string.stripe_account_is_not_activated));
                    MaterialTextView materialTextView2 = ((WebContentBinding) getBinding()).tvStatus;
                    Intrinsics.checkNotNullExpressionValue(materialTextView2, "binding.tvStatus");
                    MiscUtilKt.show(materialTextView2);
                    WebView webView2 = ((WebContentBinding) getBinding()).webview;
                    Intrinsics.checkNotNullExpressionValue(webView2, "binding.webview");
                    MiscUtilKt.hide(webView2);
                } else if (Intrinsics.areEqual(data, "CreateAccount")) {
                    // The id from the view model's response replaces the old account id both on
                    // the activity and on the user's restaurant details.
                    LoginUser user = getLoginUser();
                    RestaurantDetails restaurantDetails;
                    if (user == null) {
                        restaurantDetails = null;
                    } else {
                        restaurantDetails = user.getRestaurantDetails();
                    }
                    // If stripeRes is null, both accountId and the details' account id become
                    // null.
                    this.accountId = getViewModel().stripeRes == null ? null : getViewModel().stripeRes.getId();
                    if (restaurantDetails != null) {
                        StripeResModel stripeResModel2 = getViewModel().stripeRes;
                        restaurantDetails.setAccountId(
                                stripeResModel2 != null ? stripeResModel2.getId() : null);
                    }
                    LoginUser user2 = getLoginUser();
                    if (user2 != null) {
                        // The details are encoded with a nullable serializer, so null details are
                        // stored as a JSON null rather than throwing.
                        Json json = JsonKt.Json(Json.Default, JsonBuilderAction.INSTANCE);
                        user2.setRestaurant(json.encodeToJsonElement(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(RestaurantDetails.class)), restaurantDetails));
                    }
                    // Runs even when getLoginUser() is null, in which case null is passed to
                    // saveLoginUser.
                    getPrefs().saveLoginUser(getLoginUser());
                }
            }
        }
    }


}
