/*
 * Serves a ForYouFragment in three roles: pull-to-refresh handler, and the success and failure
 * listeners of a location settings check. A refresh re-requests location permission and rebuilds
 * the fragment's lists. A successful check with GPS or network location usable replaces any
 * running updates with new fused-location updates, delivered on the main thread to a
 * LocationUpdateCallback that is stored on the fragment as locationCallback. A failure that can be
 * resolved shows the system's resolution prompt.
 */
package app.home;


import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import android.content.IntentSender;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationRequest;

import app.databinding.RestaurantHomeBinding;

public final class LocationPermissionListener implements OnSuccessListener, OnFailureListener, SwipeRefreshLayout.OnRefreshListener {
    public final ForYouFragment frag;

    public LocationPermissionListener(ForYouFragment forYouFragment, int variant) {
        this.frag = forYouFragment;
    }

    @Override
    public void onRefresh() {
        ForYouFragment forYouFragment = this.frag;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
        forYouFragment.requestLocationPermission();
        // The pager indicator is attached after setupRecyclers, so it binds to the dish list as
        // set up by this refresh.
        forYouFragment.setupRecyclers();
        ((RestaurantHomeBinding) forYouFragment.getBinding()).pagerIndicator.attachToRecyclerView(((RestaurantHomeBinding) forYouFragment.getBinding()).dishList);
    }

    @Override
    public void onSuccess(Object result) {
        ForYouFragment forYouFragment = this.frag;
        LocationSettingsResponse response = (LocationSettingsResponse) result;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
        LocationSettingsStates states = response.getLocationSettingsStates();
        Intrinsics.checkNotNull(states);
        // If neither GPS nor network location is usable, nothing is registered and earlier updates
        // are not stopped.
        if (states.isGpsUsable() || states.isNetworkLocationUsable()) {
            // Earlier updates are stopped before the client and callback fields are overwritten
            // with new ones.
            forYouFragment.stopLocationUpdates();
            forYouFragment.client = LocationServices.getFusedLocationProviderClient(forYouFragment.requireContext());
            LocationRequest request = LocationRequest.create();
            float displacement = request.getSmallestDisplacement();
            // A negative smallest displacement is rejected with IllegalArgumentException;
            // otherwise the request's own value is set back unchanged.
            if (displacement < 0.0F) {
                throw new IllegalArgumentException(new StringBuilder(37).append("invalid displacement: ").append(displacement)
                        .toString());
            }
            request.setSmallestDisplacement(displacement);
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(forYouFragment);
            FusedLocationProviderClient manager = forYouFragment.client;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
            // Updates arrive on the main looper, so LocationUpdateCallback runs on the main thread
            // and may touch the fragment directly.
            manager.requestLocationUpdates(request, locationUpdateCallback, Looper.getMainLooper());
            forYouFragment.locationCallback = locationUpdateCallback;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Fragment fragment = this.frag;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (e instanceof ResolvableApiException) {
            try {
                // Request code 125 identifies the answer from the resolution prompt in the
                // fragment's activity-result handling; a SendIntentException is swallowed, and
                // failures that are not resolvable are ignored.
                fragment.startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), 125, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
