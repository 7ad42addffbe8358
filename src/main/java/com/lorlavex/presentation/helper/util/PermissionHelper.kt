/*
 * One instance carries the whole flow. The init block checks the two location permissions and then
 * reads a position, reports a denial, or asks the user. The user's answer returns through
 * onRequestPermissionsResult, and a settings answer returns through onActivityResult. Both lead
 * into requestLocation, which sends the newest cached fix and, when needed, registers one platform
 * listener kept in updates. stop() unregisters that listener.
 */
package com.lorlavex.presentation.helper.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Runtime-permission helper for the device location. Made with location on, it asks for the
 * location permission (unless already granted, or silent, which only reports a denial), then
 * reads a position from the platform LocationManager and hands it to its callback; with
 * oftenLocationAccess it keeps sending updates. The screen that holds it passes on its
 * onRequestPermissionsResult and onActivityResult calls.
 */
class PermissionHelper private constructor(
    activity: Activity,
    private val location: Boolean,
    private val often: Boolean,
    private val silent: Boolean,
    val callback: Callback
) {
    /**
     * Held weakly so the helper does not keep the screen alive; requestLocation and stop do
     * nothing once the activity has been collected.
     */
    val activityRef: WeakReference<Activity> = WeakReference(activity)
    var fragment: Fragment? = null
    val requestCode: Int = REQUEST_CODE
    /**
     * True when either permission is granted, so coarse location alone is enough.
     */
    var permissionGranted: Boolean = false
    /**
     * The registered platform listener, non-null while updates run; it keeps requestLocation from
     * registering a second one, and it is what stop removes.
     */
    private var updates: android.location.LocationListener? = null

    constructor(activity: Activity, checkLocation: Boolean, oftenLocationAccess: Boolean, callback: Callback) :
            this(activity, checkLocation, oftenLocationAccess, false, callback)

    /**
     * Frequent updates are off here, so the listener gets a single position: the cached one if
     * any, else the first fix, after which updates stop.
     */
    constructor(activity: Activity, isLocation: Boolean, isSilent: Boolean, listener: LocationListener) :
            this(activity, isLocation, false, isSilent, ListenerCallback(listener))

    init {
        // With location false nothing is checked or asked, and the callback is not called from
        // here.
        if (location) {
            permissionGranted = PERMISSIONS.any {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
            when {
                permissionGranted -> requestLocation()
                // Silent mode reports the denial at once and never shows the system prompt.
                silent -> callback.onError(LocationError.PermissionDenied)
                else -> ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode)
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        // A cancelled request gives an empty grantResults, which counts as a denial.
        permissionGranted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        if (permissionGranted) requestLocation() else callback.onError(LocationError.PermissionDenied)
    }

    // The answer to a location-settings request made with this helper's request code.
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode != this.requestCode) return
        if (resultCode == Activity.RESULT_OK) requestLocation()
        else callback.onError(LocationError.LocationOptimizationPermissionNotGranted)
    }

    fun onLocationUnavailable() {
        callback.onError(LocationError.LocationUnavailable)
    }

    // Stops the updates that oftenLocationAccess (or a missing last position) started.
    fun stop() {
        val activity = activityRef.get() ?: return
        val listener = updates ?: return
        (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)
        updates = null
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val activity = activityRef.get() ?: return
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers, minus the passive one; if none is left the position is
        // unavailable.
        val providers = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        if (providers.isEmpty()) {
            onLocationUnavailable()
            return
        }
        // The newest of the providers' cached fixes: e.g. a gps fix from time 1000 and a network
        // fix from 5000 gives the network one.
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) callback.onLocation(last)
        // Updates start when often is set or no cached fix existed; while a listener is already
        // registered none is added.
        if ((often || last == null) && updates == null) {
            val listener = android.location.LocationListener { fix ->
                callback.onLocation(fix)
                if (!often) stop()
            }
            updates = listener
            // Listens on the first provider of the list only, with a 10 s minimum interval and no
            // minimum distance, calling back on the main thread.
            manager.requestLocationUpdates(providers[0], UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        }
    }

    interface Callback {
        fun onLocation(location: Location)
        fun onError(denial: Denial)
    }

    /** Why no position came. */
    interface Denial

    enum class LocationError : Denial {
        PermissionDenied,
        LocationOptimizationPermissionNotGranted,
        LocationUnavailable
    }

    interface LocationListener {
        fun onLocationChanged(location: Location)
        fun onLocationFailed(error: LocationError)
    }

    private class ListenerCallback(private val listener: LocationListener) : Callback {
        override fun onLocation(location: Location) = listener.onLocationChanged(location)

        /**
         * Any Denial that is not a LocationError reaches the listener as PermissionDenied.
         */
        override fun onError(denial: Denial) =
            listener.onLocationFailed(denial as? LocationError ?: LocationError.PermissionDenied)
    }

    companion object {
        const val REQUEST_CODE = 4101
        const val UPDATE_INTERVAL_MS = 10_000L
        val PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
