/*
 * Shows the restaurant's active chef card. When the view is ready it registers announcer channel
 * "32", collects it on the main dispatcher so each announcement refetches the restaurant profile,
 * and asks for the profile once. render takes the view model's states: Loading shows the spinner;
 * a Success holding RestaurantDetails saves the details as JSON onto the stored user, then binds
 * the active chef and builds its price text from quantity and validity date; every non-Loading
 * state ends by hiding the spinner. A RESULT_OK activity result refetches, and onDestroy removes
 * the channel again.
 */
package app.renvevex;


import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import app.announcer.Announcer;

import adapter.ClickListener;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;

import app.databinding.ChefBinding;

import state.ApiRenderState;

import util.JsonConfig;
import app.bindingadapters.MiscUtilKt;
import app.bindingadapters.SessionStore;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChefActiveFragment extends BaseHiltScreen<ChefBinding, UserProfileVM> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Always true; returned by shouldRetainBinding, which BaseHiltScreen reports as
     * hasLoadingState.
     */
    public final boolean hasBinding;
    public final Lazy viewModel;
    /**
     * Emptied through clearCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ChefActiveFragment() {
        super(R.layout.frag_chef_active);
        this.hasBinding = true;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model lives in this fragment's own ViewModelStore: FragmentProvider returns
        // this fragment and ViewModelStoreProvider reads its store; with a null factory producer
        // the fragment's default factory, Hilt-wrapped in BaseHiltScreen, is used.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserProfileVM.class), new ViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public UserProfileVM getViewModel() {
        // First access creates the view model through the lazy built in the constructor.
        return (UserProfileVM) this.viewModel.getValue();
    }

    @Override
    public void init() {
        // SUSPEND overflow makes senders wait instead of dropping events when the buffer is full.
        getAnnouncer().register("32", false, 0, BufferOverflow.SUSPEND);
        // Collected in the view lifecycle scope, so collection ends with the view; each event on
        // "32" triggers another profile request.
        getAnnouncer().announce("32", LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), new InitCollector(this, null));
        // Initial fetch; its result arrives in render.
        getViewModel().doGetRestaurantProfile();
    }

    @Override
    public boolean shouldRetainBinding() {
        return this.hasBinding;
    }

    @Override
    public void render(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                ApiRenderState.Success success = (ApiRenderState.Success) apiRenderState;
                if (success.value instanceof RestaurantDetails) {
                    // prefs is read before the user is changed; when there is no saved user,
                    // setUser is still called with that null user.
                    SessionStore prefs = getPrefs();
                    LoginUser user = getPrefs().getUser();
                    if (user != null) {
                        Object response = success.value;
                        Json json = JsonKt.Json(Json.Default, JsonConfig.DEFAULT);
                        // The details are encoded to a JsonElement with the shared JSON
                        // configuration and stored on the user before it is written back.
                        user.setRestaurant(json.encodeToJsonElement(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(RestaurantDetails.class)), response));
                    }
                    prefs.setUser(user);
                    String.valueOf(getPrefs().getUser());
                    Object details = success.value;
                    RestaurantDetails restaurantDetails;
                    if (details == null) {
                        restaurantDetails = null;
                    } else {
                        restaurantDetails = (RestaurantDetails) details;
                    }
                    Chef currentChef;
                    if (restaurantDetails != null) {
                        currentChef = restaurantDetails.getActiveChef();
                    } else {
                        currentChef = null;
                    }
                    // With no active chef the binding is cleared, so a previously shown chef does
                    // not stay on screen.
                    if (currentChef == null) {
                        ((ChefBinding) getBinding()).bindChef(null);
                    }
                    Object value = success.value;
                    if (value != null) {
                        Chef activeChef = ((RestaurantDetails) value).getActiveChef();
                        if (activeChef != null) {
                            ChefBinding binding = (ChefBinding) getBinding();
                            // The chef is marked as not grey-scaled before it is bound.
                            activeChef.setGreyScale(false);
                            binding.bindChef(activeChef);
                            TextView textView = ((ChefBinding) getBinding()).chefAvatar.priceText;
                            String quantity = activeChef.getQuantity();
                            int i = 1;
                            // i becomes 1 only when quantity parses to 0: "0" gives 1, "3" or null
                            // gives 0; a non-numeric quantity makes parseInt throw
                            // NumberFormatException.
                            if (quantity == null || Integer.parseInt(quantity) != 0) {
                                i = 0;
                            }
                            String s = "";
                            SpannedString spannedString;
                            // Quantity "0" shows the validity date only
                            if (i != 0) {
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                spannableStringBuilder.append(requireContext().getString(R.string.active_until) + " ");
                                String validUntil = activeChef.getValidUntil();
                                if (validUntil != null) {
                                    // validUntil is read as dd-MM-yyyy; if it is missing or fails
                                    // to parse, s stays empty and only the label is shown.
                                    Date date = MiscUtilKt.parseDate(validUntil, "dd-MM-yyyy", false);
                                    if (date != null) {
                                        s = MiscUtilKt.formatDate(date, "d MMM yyyy");
                                    }
                                }
                                spannableStringBuilder.append(s);
                                spannedString = new SpannedString(spannableStringBuilder);
                            } else {
                                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                // StyleSpan(1) is Typeface.BOLD; start is 0 because the builder is
                                // empty, so the bold span covers exactly the quantity text.
                                StyleSpan styleSpan = new StyleSpan(1);
                                int length = spannableStringBuilder2.length();
                                spannableStringBuilder2.append(quantity != null ? quantity : "");
                                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the
                                // start of the span would also be bold.
                                spannableStringBuilder2.setSpan(styleSpan, length, spannableStringBuilder2.length(), 17);
                                spannableStringBuilder2.append(" " + requireContext().getString(R.string.dishes_until) + " ");
                                String validUntil2 = activeChef.getValidUntil();
                                if (validUntil2 != null) {
                                    Date date2 = MiscUtilKt.parseDate(validUntil2, "dd-MM-yyyy", false);
                                    if (date2 != null) {
                                        // This branch shortens the date to two-digit day, month
                                        // and year.
                                        s = MiscUtilKt.formatDate(date2, "dd/MM/yy");
                                    }
                                }
                                spannableStringBuilder2.append(s);
                                spannedString = new SpannedString(spannableStringBuilder2);
                            }
                            textView.setText(spannedString);
                            ((ChefBinding) getBinding()).chefAvatar.cardView.setOnClickListener(new ClickListener(this, activeChef));
                        }
                    }
                }
            }
            hideLoading();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so only a successful return from a launched screen refetches
        // the profile.
        if (i2 == -1) {
            getViewModel().doGetRestaurantProfile();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Announcer announcer = getAnnouncer();
        // The announcer map is locked while channel "32", registered in init, is removed.
        synchronized (announcer.getAnnouncers()) {
            announcer.getAnnouncers().remove("32");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearCache();
    }
}
