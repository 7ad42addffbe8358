/*
 * Shows a driving route from the device's current location to the latitude and longitude passed in
 * the arguments, and lets the user report arrival or open the QR code screen. onViewReady sets up
 * PermissionHelper, whose location callback asks the view model for a directions request, and it
 * also requests the map asynchronously. Route results reach handleState as a list of LatLng. If
 * the map isn't ready yet, that state is kept in pendingRoute and replayed from onMapReady. A
 * String result opens OrderQrCodeFragment.
 */
package app.order.detail


import androidx.core.content.ContextCompat
import android.location.Location
import android.os.RemoteException
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import state.ApiRenderState
import app.databinding.LoadingButtonBinding
import com.lorlavex.R
import com.lorlavex.presentation.helper.util.PermissionHelper
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM
import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.Objects
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

class RestaurantRedirectionFrag : OrderDetailHiltBase<LoadingButtonBinding, OrderPendVM>(R.layout.frag_restaurant_redirection), OnMapReadyCallback {

    private lateinit var googleMap: GoogleMap
    /**
     * Holds at most one early route state; a later one that also arrives before the map replaces
     * it.
     */
    private var pendingRoute: ApiRenderState? = null
    override fun hasLoadingState(): Boolean = true

    /**
     * googleMap is assigned only here. A route payload that reaches handleState earlier is held
     * until this callback runs.
     */
    override fun onMapReady(mMap: GoogleMap) {
        googleMap = mMap
        try {
            googleMap.isTrafficEnabled = false
        } catch (remoteException: RemoteException) {
            // Every RemoteException from the map is rethrown wrapped in RuntimeRemoteException. The same pattern
            // is used below.
            throw RuntimeRemoteException(remoteException)
        }
        try {
            googleMap.setIndoorEnabled(
                false
            )
        } catch (remoteException: RemoteException) {
            throw RuntimeRemoteException(remoteException)
        }
        try {
            googleMap.isBuildingsEnabled = false
        } catch (remoteException: RemoteException) {
            throw RuntimeRemoteException(remoteException)
        }
        try {
            // The 80 px top padding moves the map controls and the area used for camera fitting
            // down from the top edge.
            googleMap.setPadding(
                0,
                80,
                0,
                0
            )
        } catch (remoteException: RemoteException) {
            throw RuntimeRemoteException(remoteException)
        }
        // Cleared before the replay so the stored state is handled once; the map is now set, so
        // the replay takes the drawing branch.
        pendingRoute?.let {
            pendingRoute = null
            handleState(it)
        }
    }


    override fun onViewReady() {


        // Read once here and captured by the location callback, so each location update builds its
        // request with the same destination.
        val latitude = arguments?.getString("latitude").orEmpty()
        val longitude = arguments?.getString("longitude").orEmpty()
        // Each onLocation call issues a new directions request through the view model.
        permissionHelper = PermissionHelper(requireActivity(), checkLocation = true, oftenLocationAccess = true, callback = object : PermissionHelper.Callback {
            override fun onLocation(location: Location) {
                /**
                 * After getting the location call the api to get route
                 */
                viewModel.generateDirectionShow(
                    StringBuilder(
                        "maps/api/directions/json?origin="
                    ).apply {
                        // Example: a fix at 12.5, 77.25 with arguments "13.0" and "77.6" gives
                        // origin=12.5,77.25&destination=13.0,77.6.
                        append(location.latitude)
                        append(",")
                        append(location.longitude)
                        append("&destination=")
                        append(latitude)
                        append(",")
                        append(longitude)
                        append("&sensor=false&key=YOUR_API_KEY")
                    }.toString()
                )
            }

            override fun onError(denial: PermissionHelper.Denial) {
                // A denial only shows the error snackbar, and no route is requested.
                this@RestaurantRedirectionFrag.showErrorSnackbar("")
            }
        })



        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override val viewModel: OrderPendVM by viewModels()

    /**
     * Success payloads are told apart by type: a MutableList is a route to draw, and a String
     * opens the QR code screen.
     */
    override fun handleState(apiRenderState: ApiRenderState) {

        when (apiRenderState) {
            is ApiRenderState.Loading -> {
                showLoading()
            }

            is ApiRenderState.Success -> {
                // Drawing needs googleMap, which only onMapReady sets, so a route that arrives
                // earlier waits there.
                if (apiRenderState.payload is MutableList<*> && !::googleMap.isInitialized) {
                    pendingRoute = apiRenderState
                } else if (apiRenderState.payload is MutableList<*>) {
                    val array = apiRenderState.payload as MutableList<LatLng>
                    try {
                        // Removes the previous polyline and marker, so a new route replaces the
                        // old one instead of drawing over it.
                        googleMap.clear()
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }
                    //building the path
                    val po = PolylineOptions()
                    po.width(12f)
                    po.color(ContextCompat.getColor(requireContext(), R.color.orangeyRed))

                    //build bounds for route lines
                    var south = Double.POSITIVE_INFINITY
                    // South and north start at the infinities, so the first point sets both. West
                    // and east start as NaN to mean "no point yet", because longitudes wrap and no
                    // fixed start value works for them.
                    var west = Double.NaN
                    var north = Double.NEGATIVE_INFINITY
                    var east = Double.NaN

                    for (p in array) {
                        //checking latlng not null
                        Preconditions.checkNotNull(p, "point must not be null")
                        south = Math.min(south, p.latitude)
                        north = Math.max(north, p.latitude)
                        val lng = p.longitude
                        // The first point sets both longitude edges.
                        if (java.lang.Double.isNaN(west)) {
                            west = lng
                            east = lng
                        } else if ((west <= east && (west > lng || lng > east))
                            || west > lng && lng > east
                        ) {
                            // A longitude outside the current span, which crosses 180 when west >
                            // east, moves whichever edge is nearer going around the globe.
                            // Example: with west 170, east 175 and lng -178, moving west costs
                            // (170+178+360)%360 = 348 and moving east costs (-178-175+360)%360 =
                            // 7, so east becomes -178 and the box crosses 180.
                            if ((west - lng + 360.0) % 360.0 < (lng - east + 360.0) % 360.0) {
                                west = lng
                            } else {
                                east = lng
                            }
                        }
                    }
                    //end
                    Preconditions.checkNotNull(array, "points must not be null.")
                    // Points are added in list order, so the line follows the route from start to
                    // end.
                    for (element in array) {
                        po.add(element)
                    }

                    try {
                        Preconditions.checkNotNull(po, "PolylineOptions must not be null")
                        // The polyline is added before the empty check below, so an empty list
                        // draws an empty polyline and then throws IllegalArgumentException with
                        // "no included points".
                        Objects.requireNonNull(googleMap.addPolyline(po), "null reference")
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }

                    //check points not null
                    Preconditions.checkArgument(!java.lang.Double.isNaN(west), "no included points")

                    //build latlng bounds
                    val lngBound = LatLngBounds(LatLng(south, west), LatLng(north, east))
                    Preconditions.checkNotNull(lngBound, "bounds must not be null")
                    val cu: CameraUpdate = try {
                        // Fits the whole route bounds into the view with 200 px of padding on each
                        // side.
                        val cameraUpdateFactory = CameraUpdateFactory.newLatLngBounds(lngBound, 200)
                        Preconditions.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized")
                        val update = cameraUpdateFactory
                        Objects.requireNonNull(update, "null reference")
                        update
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }
                    try {
                        googleMap.moveCamera(cu)
                    } catch (remoteException: RemoteException) {
                        throw RuntimeRemoteException(remoteException)
                    }

                    //add destination marker at end of route
                    val markerOptions = MarkerOptions()
                    // The last route point is the destination; an empty list never reaches this
                    // line because of the earlier check.
                    markerOptions.position(array.last())
                    googleMap.addMarker(markerOptions)
                }
                // Any String success payload opens the QR code screen.
                if (apiRenderState.payload is String) {
                    openQrCodeScreen()
                }
            }

            else -> {}
        }
        // Any state other than Loading, errors included, hides the indicator.
        if (apiRenderState !is ApiRenderState.Loading) {
            hideLoading()
        }
    }

    /**
     * The back icon leaves the screen, the end icon opens the QR code screen, and the primary
     * button reports arrival.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.startIcon -> requireActivity().onBackPressed()
            binding.endIcon -> {
                openQrCodeScreen()
            }

            binding.primaryButton -> {
                // API CALL NOTIFY YOU ARRIVED RESTAURANT
                val paymentId = arguments?.getString("paymentId")
                // The payment id is passed as read, including null when the argument is missing.
                viewModel.notifYouReached(paymentId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passes on this fragment's "qrCode" and "image" arguments; GenerateQrCodeJob reads "qrCode"
     * from them. The cast needs ManageOrderAct as the host activity, or a ClassCastException is
     * thrown.
     */
    private fun openQrCodeScreen() {
        val fragment = OrderQrCodeFragment()
        fragment.arguments = bundleOf(
            "qrCode" to arguments?.getString("qrCode"), "image" to arguments?.getString("image")
        )
        (requireActivity() as ManageOrderAct).getReplaceGenericFragment(fragment, true)
    }
}
