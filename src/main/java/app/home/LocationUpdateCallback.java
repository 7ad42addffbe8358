/*
 * Turns each non-empty batch of location updates into a home reload for a ForYouFragment. The
 * latest location is stored on the fragment's HomeVM, and a worker thread reverse-geocodes it into
 * a locality name. The result is posted back to the main thread, where it becomes the view model's
 * currentAddress and two coroutines start: the home load and the restaurant algorithm.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.vm.BaseViewModel;
import app.homemodule.coroutines.HomeVMHomeLoad;
import app.homemodule.coroutines.HomeVMRestaurantAlgo;

import com.lorlavex.presentation.main.homemodule.model.HomeVM;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationCallback;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LocationUpdateCallback extends LocationCallback {
    public final ForYouFragment frag;

    public LocationUpdateCallback(ForYouFragment forYouFragment) {
        super();
        this.frag = forYouFragment;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Intrinsics.checkNotNullParameter(locationResult, "location");
        super.onLocationResult(locationResult);
        Collection locations = locationResult.getLocations();
        Intrinsics.checkNotNullExpressionValue(locations, "location.locations");
        // An empty batch does nothing and leaves lastLocation and the address as they were.
        if (!locations.isEmpty()) {
            this.frag.getViewModel().lastLocation = locationResult.getLastLocation();
            HomeVM viewModel = this.frag.getViewModel();
            Fragment fragment = this.frag;
            double latitude = locationResult.getLastLocation().getLatitude();
            double longitude = locationResult.getLastLocation().getLongitude();
            Objects.requireNonNull(fragment);
            // The context is taken here, on the calling thread, before the worker starts, so the
            // thread itself never calls into the fragment.
            Context context = fragment.requireContext();
            // Geocoder lookups are synchronous and may block, so they run on a new thread instead
            // of the main one.
            new Thread(() -> {
                String locality;
                try {
                    List<Address> fromLocation = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(latitude, longitude, 1);
                    Intrinsics.checkNotNullExpressionValue(fromLocation, "geocoder.getFromLocation(late, long, 1)");
                    locality = fromLocation.get(0).getLocality();
                    Intrinsics.checkNotNullExpressionValue(locality, "addresses[0].locality");
                } catch (Exception e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        cause.printStackTrace();
                    }
                    Throwable cause2 = e.getCause();
                    Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("ERROR: ", cause2 == null ? null : cause2.getMessage()), "<this>");
                    // A failed lookup still triggers the reload, with an empty currentAddress.
                    locality = "";
                }
                final String address = locality;
                // The address is assigned before either coroutine is launched, and both happen on
                // the main looper, so the home load starts with currentAddress already set.
                new Handler(Looper.getMainLooper()).post(() -> {
                    viewModel.currentAddress = address;
                    HomeVM homeLoadVm = this.frag.getViewModel();
                    Objects.requireNonNull(homeLoadVm);
                    BaseViewModel.launch(homeLoadVm, null, (scope, c) -> new HomeVMHomeLoad(homeLoadVm).run((Continuation) c), 1, null);
                    HomeVM algoVm = this.frag.getViewModel();
                    Objects.requireNonNull(algoVm);
                    BaseViewModel.launch(algoVm, null, (scope, c) -> new HomeVMRestaurantAlgo(algoVm).run((Continuation) c), 1, null);
                });
            }).start();
        }
    }
}
