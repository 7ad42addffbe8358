package app.home;


import kotlin.jvm.internal.Intrinsics;
import android.content.IntentSender;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationRequest;

import app.databinding.RestaurantHomeBinding;

/**
 * Serves ForYouFragment as its swipe-refresh listener and as the success and failure callback of
 * the location check.
 */
public final class LocationPermissionListener implements vb.h_2, vb.g_2, SwipeRefreshLayout.OnRefreshListener {
    public final ForYouFragment frag;

    /**
     * variant is not stored, so every instance behaves the same.
     */
    public LocationPermissionListener(ForYouFragment forYouFragment, int variant) {
        this.frag = forYouFragment;
    }

    @Override
    public void onRefresh() {
        ForYouFragment forYouFragment = this.frag;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
        forYouFragment.requestLocationPermission();
        // The indicator is attached again after setupRecyclers so it follows the rebuilt dishList.
        forYouFragment.setupRecyclers();
        ((RestaurantHomeBinding) forYouFragment.getBinding()).pagerIndicator.d(((RestaurantHomeBinding) forYouFragment.getBinding()).dishList);
    }

    @Override
    public void b(Object result) {
        ForYouFragment forYouFragment = this.frag;
        lb.e_2 response = (lb.e_2) result;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
        lb.g_2 states = ((lb.f_2) response.a).d;
        Intrinsics.checkNotNull(states);
        // Location updates start only when states.x or states.y is set; otherwise nothing is
        // requested.
        if (states.x || states.y) {
            forYouFragment.client = new lb.a_2(forYouFragment.requireContext());
            LocationRequest request = LocationRequest.f();
            float displacement = request.N1;
            if (displacement < 0.0F) {
                throw new IllegalArgumentException(new StringBuilder(37).append("invalid displacement: ").append(displacement)
                        .toString());
            }
            request.N1 = displacement;
            LocationUpdateCallback locationUpdateCallback = new LocationUpdateCallback(forYouFragment);
            lb.a_2 manager = forYouFragment.client;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
            // Updates are delivered on the main looper, so LocationUpdateCallback runs on the UI
            // thread.
            manager.e(request, locationUpdateCallback, Looper.getMainLooper());
        }
    }

    @Override
    public void i(Exception e) {
        Fragment fragment = this.frag;
        int index = ForYouFragment.initialIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (e instanceof na.e_2) {
            try {
                // The result comes back under request code 125. If sending fails, no prompt
                // appears, and other exception types are ignored.
                fragment.startIntentSenderForResult(((na.e_2) e).c.x.getIntentSender(), 125, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }
}
