/*
 * Shows one restaurant's detail screen, chosen by the "id" launch extra, and routes its buttons to
 * other screens. init reads the extras and calls fetchRestaurant, which starts two view-model
 * coroutines: one loads the details and one loads the rating list. Their outcomes come back
 * through renderState, which tells them apart by the type of the Success payload:
 * RestaurantDetails, the marker string "ratingList" after which the ratings are read from the view
 * model, or Meta for a favourite toggle. restaurantDetails holds the last loaded details, and
 * onClick reads it to build the extras for the menu, chef, review and rating screens.
 * onActivityResult reloads data when a started screen returns RESULT_OK.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.Event;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.HouseRecommendation;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.Rating;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.Schedule;
import com.lorlavex.presentation.api.Meta;
import com.lorlavex.presentation.helper.util.rvutil.CenterZoomLinearLayoutManager;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;
import com.lorlavex.presentation.main.qualero.view.AllReviewAct;
import com.lorlavex.presentation.main.qualero.view.RateAndEarnAct;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

import adapter.BindingListAdapter;

import state.ApiRenderState;

import androidx.core.os.BundleKt;

import app.databinding.ActRestaurantPreviewBinding;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Reflection;

import ui.recycler.RecyclerViewUtil;

import app.restaurant.tasks.RatingListLoadSuspend;
import app.restaurant.tasks.RestaurantDetailsContinuationKt;
import app.restaurant.tasks.AddToFavouriteContinuationKt;

import app.restaurant.ui.EventClickHandler;
import app.restaurant.ui.HouseRecommendationClickHandler;
import app.restaurant.ui.RatingOpenTouchListener;
import app.restaurant.ui.InjectableFragment;

import app.bindingadapters.MiscUtilKt;

public final class RestaurantPreviewAct extends InjectableFragment {
    /**
     * Null until the first details Success arrives, and every reader in this class checks it for
     * null before use.
     */
    public RestaurantDetails restaurantDetails;
    /**
     * Starts as "" and is set in init from the "id" extra. It is passed to every load and compared
     * with the user's own restaurant id in the favourite branch.
     */
    public String restaurantId;
    /**
     * Resolves RestaurantVM on the first getViewModel call, not at construction.
     */
    public final Lazy viewModelLazy;
    /**
     * Set to true in the constructor and returned by shouldObserveApiState.
     */
    public final boolean observeApiState;

    /**
     * Request code 1 is the restaurant editor opened from the favourite button; its RESULT_OK
     * reloads both details and ratings and passes RESULT_OK on to this screen's caller. Any other
     * RESULT_OK, such as from RateAndEarnAct started with request code 0, shows the optional
     * "message" extra and reloads only the rating list. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            fetchRestaurant();
            setResult(RESULT_OK);
        } else if (resultCode == RESULT_OK) {
            if (data != null) {
                String message = data.getStringExtra("message");
                if (message != null) {
                    BaseAct.showErrorMessage$default(this, message, null, 2, null);
                }
            }
            RestaurantVM viewModel = getViewModel();
            // The id is copied to a local first, so the coroutine uses the value held at launch
            // time.
            String id = restaurantId;
            BaseViewModel.launch(viewModel, null, (scope, c) -> new RatingListLoadSuspend(viewModel, id).run((Continuation) c), 1, null);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the tapped view with a binding view, so a view not listed here gets
        // only the super call.
        super.onClick(v);
        if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).ivBack)) {
            onBackPressed();
        } else if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).ivFavourite)) {
            // checkLogin gates the favourite action, and a false result ends the click here.
            if (!checkLogin()) {
                return;
            }
            LoginUser user = getPrefs().getLoginUser();
            // ownRestaurantId stays null when the user or their restaurant details are missing.
            // Because restaurantId is never null, such users take the toggle path below.
            String ownRestaurantId = null;
            if (user != null && user.getRestaurantDetails() != null) {
                ownRestaurantId = user.getRestaurantDetails().getId();
            }
            RestaurantDetails details = restaurantDetails;
            if (!Objects.equals(restaurantId, ownRestaurantId)) {
                // Toggle the favourite flag of another restaurant
                RestaurantVM viewModel = getViewModel();
                // A details object that is missing, or a flag other than "1", counts as not
                // favourite, so the request sends "1". The stored flag flips only later, when
                // renderState receives the Meta success.
                boolean isFavourite = details != null && "1".equals(details.isFavourite());
                String newFavourite = isFavourite ? "0" : "1";
                BaseViewModel.launch(viewModel, null,
                        (scope, c) -> AddToFavouriteContinuationKt.addToFavourite(viewModel, restaurantId, newFavourite, (Continuation) c), 1, null);
                return;
            }
            // The user's own restaurant opens the editor
            Bundle bundle = BundleKt.bundleOf(new Pair<>("restaurantId", details != null ? details.getId() : null));
            BaseAct.startActivityForResult2$default(this, CreateRestaurantAct.class, 1, bundle, null, false, 24, null);
        } else if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).btnMenu)) {
            // Collects the header values for the menu screen; any piece that is missing stays null
            // in the bundle.
            RestaurantDetails details = restaurantDetails;
            Double ratingTotal = null;
            Integer totalReviews = null;
            String address = null;
            String startTime = null;
            String endTime = null;
            if (details != null) {
                Rating rating = details.getRating();
                if (rating != null) {
                    ratingTotal = rating.getAvgRateInDouble();
                    totalReviews = rating.getTotalReviews();
                }
                address = details.getAddress();
                Schedule schedule = details.getSchedule();
                if (schedule != null) {
                    startTime = schedule.getStartTime();
                    endTime = schedule.getEndTime();
                }
            }
            // The "time" key is filled only when both ends are known: "10:00" and "22:00" give
            // "10:00 - 22:00", and if either is missing the key holds null.
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>("id", restaurantId),
                    new Pair<>("ratingTotal", ratingTotal),
                    new Pair<>("totalReviews", totalReviews),
                    new Pair<>("address", address),
                    new Pair<>("time", startTime == null || endTime == null ? null : startTime + " - " + endTime));
            BaseAct.startActivity$default(this, MenuCartActivity.class, bundle, null, false, 12, null);
        } else if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).btnChef)) {
            if (!checkLogin()) {
                return;
            }
            RestaurantDetails details = restaurantDetails;
            // Without an active chef the tap does nothing, even after a successful login check.
            if ((details == null ? null : details.getActiveChef()) == null) {
                return;
            }
            Object chefId = null;
            RestaurantDetails details1 = restaurantDetails;
            if (details1 != null) {
                Chef activeChef = details1.getActiveChef();
                if (activeChef != null) {
                    chefId = activeChef.getId();
                }
            }
            Bundle bundle = BundleKt.bundleOf(new Pair<>("id", chefId));
            BaseAct.startActivity$default(this, UsersChefDetailsAct.class, bundle, null, false, 12, null);
        } else if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).btnReviews)) {
            // Opening the reviews list needs no login, unlike the rate button below.
            Bundle bundle = new Bundle();
            bundle.putString("id", restaurantId);
            RestaurantDetails details = restaurantDetails;
            bundle.putString("restaurantName", details == null ? null : details.getName());
            RestaurantDetails details1 = restaurantDetails;
            // The rating summary goes in as a Serializable under "29", the same key the rate
            // branch uses.
            bundle.putSerializable("29", details1 != null ? details1.getRating() : null);
            BaseAct.startActivity$default(this, AllReviewAct.class, bundle, null, false, 12, null);
        } else if (Objects.equals(v, ((ActRestaurantPreviewBinding) getBinding()).btnRate) && checkLogin()) {
            Bundle bundle = new Bundle();
            RestaurantDetails details = restaurantDetails;
            bundle.putSerializable("29", details != null ? details.getRating() : null);
            // Request code 0 sends the result to the second branch of onActivityResult, which
            // shows any message and reloads the ratings.
            BaseAct.startActivityForResult2$default(this, RateAndEarnAct.class, 0, bundle, null, false, 26, null);
        }
    }

    @Override
    public void renderState(ApiRenderState apiRenderState) {
        // The progress indicator is hidden first and shown again only for Loading, so each state
        // starts with it hidden.
        hideProgress();
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showProgress();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                Object data = ((ApiRenderState.Success) apiRenderState).data;
                if (data instanceof RestaurantDetails) {
                    // Each details Success replaces the stored details and rebuilds all three
                    // lists with fresh adapters.
                    restaurantDetails = (RestaurantDetails) data;

                    RecyclerView rvCuisines = ((ActRestaurantPreviewBinding) getBinding()).rvCuisines;
                    RestaurantDetails details = restaurantDetails;
                    List<FoodieLabelResModel> cuisines = details == null ? null : details.getRestaurantCuisine();
                    // A null list from the details becomes an empty ArrayList, so each adapter
                    // gets a list.
                    List cuisineItems = cuisines == null ? new ArrayList<>() : cuisines;
                    BindingListAdapter cuisineAdapter = new BindingListAdapter<>(R.layout.row_foodie_label,
                            cuisineItems, null, null, null, 10, null, null, null, 476);
                    new RecyclerViewUtil(rvCuisines, null, cuisineAdapter, false, null, null, null, null, 250);

                    ((ActRestaurantPreviewBinding) getBinding()).rvHouseRecommends
                            .setLayoutManager(new CenterZoomLinearLayoutManager(this, 0.0F, 0.0F, 6));
                    // This list gets a CenterZoomLinearLayoutManager above, before its adapter is
                    // attached here. The cuisine and event lists get no explicit layout manager in
                    // this method.
                    RecyclerView rvHouseRecommends = ((ActRestaurantPreviewBinding) getBinding()).rvHouseRecommends;
                    RestaurantDetails details1 = restaurantDetails;
                    List<HouseRecommendation> recommendations =
                            details1 == null ? null : details1.getHouseRecommendation();
                    List recommendationItems = recommendations == null ? new ArrayList<>() : recommendations;
                    // Only the recommendation and event rows get click handlers, each built with
                    // this screen.
                    BindingListAdapter recommendationAdapter = new BindingListAdapter<>(R.layout.row_house_recommends,
                            recommendationItems, null, null, null, 10, null,
                            new HouseRecommendationClickHandler(this), null, 348);
                    new RecyclerViewUtil(rvHouseRecommends, null, recommendationAdapter, false, null, null, null, null,
                            250);

                    RecyclerView rvEvents = ((ActRestaurantPreviewBinding) getBinding()).rvEvents;
                    RestaurantDetails details2 = restaurantDetails;
                    List<Event> events = details2 == null ? null : details2.getEvents();
                    List eventItems = events == null ? new ArrayList<>() : events;
                    BindingListAdapter eventAdapter = new BindingListAdapter<>(R.layout.row_events, eventItems, null,
                            null, null, 10, null, new EventClickHandler(this), null, 348);
                    // After the lists are built, the binding receives the new details and the
                    // showChef value that init stored in the view model.
                    new RecyclerViewUtil(rvEvents, null, eventAdapter, false, null, null, null, null, 250);

                    ((ActRestaurantPreviewBinding) getBinding()).setDetails(restaurantDetails);
                    ((ActRestaurantPreviewBinding) getBinding()).setShowChef(getViewModel().showChef);
                } else if (data instanceof String) {
                    // Any other string payload is ignored.
                    if (Objects.equals(data, "ratingList")) {
                        List<Object> highlights = new ArrayList<>();
                        List<?> ratings = getViewModel().ratings.getValue();
                        // A null rating list leaves the review block as it was.
                        if (ratings != null) {
                            ConstraintLayout clReview = ((ActRestaurantPreviewBinding) getBinding()).clReview;
                            // The rows show at most the first two ratings, while the label uses
                            // the full count. With 5 ratings, two rows appear and the label is
                            // formatted with 5; with 1 rating, one row appears.
                            if (ratings.size() != 0) {
                                // Show at most the first two reviews
                                highlights.add(ratings.get(0));
                                if (ratings.size() >= 2) {
                                    highlights.add(ratings.get(1));
                                }
                                RecyclerView rvReview = ((ActRestaurantPreviewBinding) getBinding()).rvReview;
                                BindingListAdapter reviewAdapter = new BindingListAdapter<>(R.layout.row_rating,
                                        highlights, null, null, null, 10, null, null, null, 476);
                                new RecyclerViewUtil(rvReview, null, reviewAdapter, false, null, null, null, null,
                                        250);
                                ((ActRestaurantPreviewBinding) getBinding()).lblReviewHighlights
                                        .setText(getString(R.string.review_highlights_x,
                                                Integer.valueOf(ratings.size())));
                                MiscUtilKt.show(clReview);
                            } else {
                                // An empty rating list hides the whole review block.
                                MiscUtilKt.hide(clReview);
                            }
                        }
                    }
                } else if (data instanceof Meta) {
                    // Meta is treated as the reply to the favourite toggle. The stored flag flips
                    // locally without reloading the details: "1" becomes "0", and any other value
                    // becomes "1".
                    RestaurantDetails details = restaurantDetails;
                    if (details != null) {
                        boolean isFavourite = "1".equals(details.isFavourite());
                        details.setFavourite(isFavourite ? "0" : "1");
                    }
                    ((ActRestaurantPreviewBinding) getBinding()).setDetails(restaurantDetails);
                }
            } else {
                if (apiRenderState instanceof ApiRenderState.Error) {
                    hideProgress();
                    Number messageRes = ((ApiRenderState.Error) apiRenderState).messageRes;
                    // An Error without a resource id shows nothing.
                    if (messageRes == null) {
                        return;
                    }
                    String message = getString(messageRes.intValue());
                    BaseAct.showErrorMessage$default(this, message, null, 2, null);
                    return;
                }
                if (apiRenderState instanceof ApiRenderState.UiError) {
                    // A UiError shows the progress indicator and the message, if there is one,
                    // then finishes the screen 500 ms later through a Handler on the main looper.
                    showProgress();
                    Object message = ((ApiRenderState.UiError) apiRenderState).message;
                    if (message != null) {
                        BaseAct.showErrorMessage$default(this, (String) message, null, 2, null);
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(this::finish, 500L);
                    return;
                }
            }
            // Success payloads of other types, and states not matched above, end here with
            // progress hidden.
            hideProgress();
        }
    }

    /**
     * Starts two independent coroutines in the view model, nothing orders them, and either result
     * may reach renderState first. That does no harm, because neither renderState branch reads the
     * data the other one sets.
     */
    public final void fetchRestaurant() {
        RestaurantVM viewModel = getViewModel();
        BaseViewModel.launch(viewModel, null, (scope, c) -> RestaurantDetailsContinuationKt.doGetRestaurantDetails(viewModel, restaurantId, false, (Continuation) c), 1,
                null);
        RestaurantVM ratingsViewModel = getViewModel();
        BaseViewModel.launch(ratingsViewModel, null, (scope, c) -> new RatingListLoadSuspend(ratingsViewModel, restaurantId).run((Continuation) c), 1,
                null);
    }

    public RestaurantPreviewAct() {
        super(R.layout.act_restaurant_preview);
        // Starts as "", so restaurantId is never null, even before init runs.
        restaurantId = "";
        // Builds RestaurantVM from this screen's ViewModelStore, default factory and creation
        // extras.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RestaurantVM.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        observeApiState = true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        ((ActRestaurantPreviewBinding) getBinding()).setPrefs(getPrefs());
        ActRestaurantPreviewBinding binding = (ActRestaurantPreviewBinding) getBinding();
        Bundle extras = getIntent().getExtras();
        // With no extras showChef is null; with extras but no "showChef" key, getBoolean gives
        // false. The value is copied to the view model so renderState can bind it again after each
        // details load.
        binding.setShowChef(extras == null ? null : Boolean.valueOf(extras.getBoolean("showChef")));
        getViewModel().showChef = binding.showChef;
        Bundle extras1 = getIntent().getExtras();
        // A missing "id" extra leaves the id as "", and the loads still start with it.
        String id = "";
        if (extras1 != null) {
            String extraId = extras1.getString("id");
            if (extraId != null) {
                id = extraId;
            }
        }
        restaurantId = id;
        fetchRestaurant();
        ((ActRestaurantPreviewBinding) getBinding()).nestedScrollView.setOnTouchListener(new RatingOpenTouchListener(this));
    }

    @Override
    public boolean shouldObserveApiState() {
        return observeApiState;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before leaving, so a caller waiting for a result gets RESULT_OK on
        // every back press, whether or not anything changed. This includes presses of the ivBack
        // button.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public RestaurantVM getViewModel() {
        return (RestaurantVM) viewModelLazy.getValue();
    }
}
