/*
 * Home screen with four lists: algorithm-picked restaurants in a snapping pager, restaurants,
 * chefs and reviews. HomeVM results fill them through handleState. It also drives location
 * permission, the location-settings check and Google sign-in. onViewReady must run first, because
 * it builds the four RecyclerViewUtil wrappers that handleState reads, and the rvUtil accessors
 * throw until then. A HomeResModel success fills the restaurant, chef and review lists, while an
 * ArrayList success fills only the algorithm list. Location goes from requestLocationPermission
 * through the permission result to fetchLastLocation, whose settings-check outcome goes to
 * LocationPermissionListener instances; onDestroy detaches any stored locationCallback from
 * client.
 */
package app.home;


import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Task;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import android.Manifest;
import android.accounts.Account;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import app.base.vm.BaseFragment;
import app.databinding.RestaurantHomeBinding;
import state.ApiRenderState;
import ui.recycler.RecyclerViewUtil;
import signin.GoogleSignInIntentFactory;
import com.lorlavex.R;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.HomeResModel;
import com.lorlavex.core.domain.RestaurantAlgoResModel;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ForYouFragment extends AbstractHiltFragmentSecondary<RestaurantHomeBinding, HomeVM> {

    public static final int DEFAULT_VALUE;
    /** The value the fragment's listeners read when they run (always 0). */
    public static final int initialIndex = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * These wrappers are built by setupRecyclers and read only through the rvUtil accessors, which
     * throw while a wrapper is still null.
     */
    public RecyclerViewUtil restaurantsRecycler;
    public RecyclerViewUtil chefRecycler;
    public RecyclerViewUtil reviewRecycler;
    public RecyclerViewUtil restaurantAlgoRecycler;
    /**
     * Location client that stopLocationUpdates detaches from; updates are removed only when both
     * this and locationCallback are non-null.
     */
    public FusedLocationProviderClient client;
    /** The callback of the running location updates, removed when new ones start or the fragment goes. */
    public LocationUpdateCallback locationCallback;
    /**
     * This cache is cleared both in onDestroyView and in clearViewCache.
     */
    public Map<Integer, View> viewCache17 = new LinkedHashMap<>();
    /**
     * Returned by hasLoadingState, so the fragment always reports that it has a loading state.
     */
    public final boolean isLazyLoad = true;
    /**
     * HomeVM is created on first getViewModel call. Its store comes from FragmentProvider through
     * ViewModelStoreProvider, which is this fragment's own store, so the view model lives as long
     * as the fragment. No factory producer is given, so the default factory is used.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HomeVM.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            this::getDefaultViewModelCreationExtras, null);
    /**
     * Assigned once in the constructor, so it is registered before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> signInLauncher;

    /**
     * Returns true if the user is already signed in; otherwise launches the Google sign-in flow
     * and returns false.
     */
    public static final boolean ensureSignedIn(ForYouFragment fragment) {
        boolean isSigned;
        // Sign-in state lives on the host activity, and this cast throws ClassCastException if the
        // host is not a DashboardAct.
        if (((DashboardAct) fragment.requireActivity()).isSignedIn()) {
            isSigned = true;
        } else {
            // Default sign-in options extended with the e-mail scope.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            FragmentActivity activity = fragment.requireActivity();
            GoogleSignInIntentFactory signInClient = new GoogleSignInIntentFactory(activity, options);

            // The result arrives later in ActivityResultHandler. The caller gets false at once,
            // before the user has picked an account.
            fragment.signInLauncher.launch(signInClient.getSignInIntent(), null);
            isSigned = false;
        }
        return isSigned;
    }

    /**
     * Builds one BindingListAdapter and RecyclerViewUtil per list. Each pairs a RecyclerView with
     * its row layout, a click handler and, except for reviews, a row binder. Each also passes its
     * header text view in a list. This must run before handleState submits data, or the accessors
     * throw.
     */
    public final void setupRecyclers() {
        RecyclerView rv_restaurant_algo = ((RestaurantHomeBinding) getBinding()).dishList;
        BindingListAdapter restaurantAlgoRec = new BindingListAdapter<>(
                R.layout.row_location_restaurant,
                new ArrayList(),
                null,
                null,
                null,
                11,
                null,
                new RestaurantItemClickHandler(this),
                new HouseRecommendationBinder(this),
                92);
        List algoViewsList = CollectionsKt.listOf(((RestaurantHomeBinding) getBinding()).emptyText);
        // Only the algorithm list also gets rootLayout, as a second view list.
        List rootlayoutList = CollectionsKt.listOf(((RestaurantHomeBinding) getBinding()).rootLayout);
        Intrinsics.checkNotNullExpressionValue(rv_restaurant_algo, "rvRestaurantAlgo");
        restaurantAlgoRecycler = new RecyclerViewUtil(rv_restaurant_algo, null, restaurantAlgoRec, true, null,
                algoViewsList, rootlayoutList, null, 146);

        RecyclerView rv_restaurant = ((RestaurantHomeBinding) getBinding()).categoryList;
        BindingListAdapter restaurantsRec = new BindingListAdapter<>(
                R.layout.row_rest_popular_home,
                new ArrayList(),
                null,
                null,
                null,
                11,
                null,
                new RestaurantClickHandler(this),
                new RestaurantGradientBinder(this),
                92);
        List mainViewsList = CollectionsKt.listOf(((RestaurantHomeBinding) getBinding()).subtitleText);
        Intrinsics.checkNotNullExpressionValue(rv_restaurant, "rvRestaurant");
        restaurantsRecycler = new RecyclerViewUtil(rv_restaurant, null, restaurantsRec, true, null, mainViewsList, null,
                null, 210);

        RecyclerView rv_chef = ((RestaurantHomeBinding) getBinding()).bannerList;
        BindingListAdapter chefRec = new BindingListAdapter<>(
                R.layout.row_chef_home,
                new ArrayList(),
                null,
                null,
                null,
                11,
                null,
                new ChefClickHandler(this),
                new ChefCardBinder(this),
                92);
        List chefViewsList = CollectionsKt.listOf(((RestaurantHomeBinding) getBinding()).titleText);
        Intrinsics.checkNotNullExpressionValue(rv_chef, "rvChef");
        chefRecycler = new RecyclerViewUtil(rv_chef, null, chefRec, true, null, chefViewsList, null,
                null, 210);

        RecyclerView rv_review = ((RestaurantHomeBinding) getBinding()).menuList;
        // Review rows get a click handler but no row binder.
        BindingListAdapter reviewRec = new BindingListAdapter<>(
                R.layout.row_top_review_home,
                new ArrayList(),
                null,
                null,
                null,
                11,
                null,
                new ReviewClickHandler(this),
                null,
                348);
        List reviewsViewsList = CollectionsKt.listOf(((RestaurantHomeBinding) getBinding()).countText);
        Intrinsics.checkNotNullExpressionValue(rv_review, "rvReview");
        reviewRecycler = new RecyclerViewUtil(rv_review, null, reviewRec, true, null, reviewsViewsList, null,
                null, 210);
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        // Loading only shows the indicator and returns.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
            return;
        }
        if (apiRenderState instanceof ApiRenderState.Success) {
            Object o = ((ApiRenderState.Success) apiRenderState).value;
            // A success value that is not an ApiResModel returns at once and leaves the loading
            // indicator as it is.
            if (!(o instanceof ApiResModel)) {
                return;
            }
            ApiResModel apiRes = (ApiResModel) o;
            Object data = apiRes.getData();
            if (data instanceof HomeResModel) {
                HomeResModel homeRes = (HomeResModel) data;
                List<RestaurantDetails> list = homeRes.getRestaurant();
                // A null list is skipped, so a partial HomeResModel keeps the earlier contents of
                // that list. All three lists are refreshed either way.
                if (list != null) {
                    RecyclerViewUtil.submit(rvUtilRestaurant(), list, true, 0, 4);
                }
                List<Chef> list2 = homeRes.getChef();
                if (list2 != null) {
                    RecyclerViewUtil.submit(rvUtilChef(), list2, true, 0, 4);
                }
                List<HomeResModel.Review> list3 = homeRes.getReviews();
                if (list3 != null) {
                    RecyclerViewUtil.submit(rvUtilReview(), list3, true, 0, 4);
                }

                rvUtilRestaurant().refresh();
                rvUtilChef().refresh();
                rvUtilReview().refresh();
                hideLoading();
                ((RestaurantHomeBinding) getBinding()).refreshLayout.setRefreshing(false);
                return;
            }
            if (data instanceof ArrayList) {
                ArrayList list4 = (ArrayList) data;
                // The first element decides the type. An empty list gives null from firstOrNull
                // and is submitted as an empty list, which clears the pager. A list whose first
                // item is a RestaurantAlgoResModel, such as [RestaurantAlgoResModel,
                // RestaurantAlgoResModel], is submitted whole.
                if (CollectionsKt.firstOrNull(list4) instanceof RestaurantAlgoResModel) {
                    RecyclerViewUtil.submit(rvUtilRestaurantAlgo(), list4, true, 0, 4);
                } else {
                    RecyclerViewUtil.submit(rvUtilRestaurantAlgo(), CollectionsKt.emptyList(), true, 0, 4);
                }

                rvUtilRestaurantAlgo().refresh();
                hideLoading();

                ((RestaurantHomeBinding) getBinding()).refreshLayout.setRefreshing(false);

                return;
            }
        }
        // An error hides loading, then shows a snackbar only when it carries a string resource id;
        // a null id shows nothing.
        if (apiRenderState instanceof ApiRenderState.Error) {
            hideLoading();
            Number num = ((ApiRenderState.Error) apiRenderState).resId;
            if (num == null) {
                return;
            }
            String string = getString(num.intValue());
            Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
            BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
            return;
        }
        // Any other state, and a Success whose ApiResModel data is neither a HomeResModel nor an
        // ArrayList, just hides loading.
        hideLoading();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache17.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are stopped in onDestroy rather than onDestroyView, so they keep running while
        // only the view is recreated.
        stopLocationUpdates();
    }

    /** Stops the location updates that LocationPermissionListener started, if any. */
    public final void stopLocationUpdates() {
        // locationCallback is cleared even when nothing was removed, so a second call does
        // nothing.
        if (locationCallback != null && client != null) {
            client.removeLocationUpdates(locationCallback);
        }
        locationCallback = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Only the first result is read, which is fine location, as in the order
        // requestLocationPermission asks for. The request code is not checked. An empty array,
        // which is what Android delivers when the request is interrupted, does nothing.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
        } else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // On denial, a dialog offers settings or cancel. Both buttons use DialogClickListener,
            // told apart by 0 and 1, and cancelling the dialog has its own listener.
            AlertDialog.Builder it = new AlertDialog.Builder(requireContext());
            it.setMessage(getResources().getString(R.string.location_dialog_message));
            it.setPositiveButton(R.string.settings, new DialogClickListener(this, 0));
            it.setNegativeButton(R.string.cancel, new DialogClickListener(this, 1));
            it.setOnCancelListener(new DialogCancelListener(this));
            it.show();
        }
    }

    /**
     * Requests the location permissions if fine location is not granted yet, otherwise checks the
     * location settings.
     */
    public final void requestLocationPermission() {
        // Check if the Location permission has been granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
        } else {
            // Request the permission. The result will be received in onRequestPermissionsResult().
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
        }
    }

    // Checks the device location settings for a high-accuracy location request.
    public final void fetchLastLocation() {
        // Returns without checking when the fragment is not attached to an activity, for example
        // on a late callback.
        FragmentActivity it = getActivity();
        if (it == null) return;

        LocationRequest build = LocationRequest.create();
        build.setPriority(100);

        ArrayList<LocationRequest> locationRequestList = new ArrayList<>();
        locationRequestList.add(build);
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(it).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).build());
        LocationPermissionListener successListener = new LocationPermissionListener(this, 0);
        Task<LocationSettingsResponse> task = settingsTask;
        Objects.requireNonNull(task);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // Both listeners run on the main thread. LocationPermissionListener is built with 0 for
        // success and 1 for failure here, and with 2 as the refresh listener in onViewReady.
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new LocationPermissionListener(this, 1));
    }

    public ForYouFragment() {
        super(R.layout.frg_for_you);

        // Launcher for Sign-in -> Google account selection screen.
        ActivityResultLauncher activityResultLauncher = registerForActivityResult(
                new StartActivityForResult(),
                new ActivityResultHandler(this)
        );
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResul…(account)\n        }\n    }");
        signInLauncher = activityResultLauncher;
    }

    @Override
    public void clearViewCache() {
        viewCache17.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return isLazyLoad;
    }

    @Override
    public void onViewReady() {
        // Runs on every view creation, so returning to this screen checks permission and settings
        // again.
        requestLocationPermission();
        // PagerSnapHelper makes dishList settle on one item per fling; pagerIndicator below tracks
        // the same list.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView((((RestaurantHomeBinding) getBinding()).dishList));

        setupRecyclers();

        ((RestaurantHomeBinding) getBinding()).pagerIndicator.attachToRecyclerView((((RestaurantHomeBinding) getBinding()).dishList));

        ((RestaurantHomeBinding) getBinding()).refreshLayout.setOnRefreshListener(new LocationPermissionListener(this, 2));
    }

    @Override
    public HomeVM getViewModel() {
        // The first call creates HomeVM through the lazy delegate, and later calls return the same
        // instance.
        return (HomeVM) viewModel$delegate.getValue();
    }

    /**
     * When visible is true, shows the four section titles and hides rootLayout; when false, it
     * does the reverse. The value 0 is View.VISIBLE and 8 is View.GONE.
     */
    public final void setSectionsVisible(boolean visible) {
        RestaurantHomeBinding binding = (RestaurantHomeBinding) getBinding();
        Iterable views = CollectionsKt.listOf(new MaterialTextView[]{binding.titleText,
                binding.subtitleText,
                binding.emptyText,
                binding.countText});
        Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(views, 10));
        Iterator it = views.iterator();
        while (it.hasNext()) {
            TextView v = (MaterialTextView) it.next();
            if (visible) {
                v.setVisibility(0);
            } else {
                v.setVisibility(8);
            }
            results.add(Unit.INSTANCE);
        }

        if (visible) {
            binding.rootLayout.setVisibility(8);
        } else {
            binding.rootLayout.setVisibility(0);
        }
    }

    /**
     * Each accessor throws UninitializedPropertyAccessException while setupRecyclers has not yet
     * assigned its wrapper.
     */
    private RecyclerViewUtil rvUtilRestaurantAlgo() {
        RecyclerViewUtil recyclerViewUtil = restaurantAlgoRecycler;
        if (recyclerViewUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtilRestaurantAlgo");
            throw null;
        }
        return recyclerViewUtil;
    }

    private RecyclerViewUtil rvUtilRestaurant() {
        RecyclerViewUtil recyclerViewUtil = restaurantsRecycler;
        if (recyclerViewUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtilRestaurant");
            throw null;
        }
        return recyclerViewUtil;
    }

    private RecyclerViewUtil rvUtilChef() {
        RecyclerViewUtil recyclerViewUtil = chefRecycler;
        if (recyclerViewUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtilChef");
            throw null;
        }
        return recyclerViewUtil;
    }

    private RecyclerViewUtil rvUtilReview() {
        RecyclerViewUtil recyclerViewUtil = reviewRecycler;
        if (recyclerViewUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtilReview");
            throw null;
        }
        return recyclerViewUtil;
    }
}
