package app.bindingadapters

import android.app.Activity
import android.content.IntentSender
import android.location.Location
import com.lorlavex.presentation.helper.util.PermissionHelper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

class LocationResultHandler internal constructor(
    private val owner: PermissionHelper,
    private val kind: Int
) : OnSuccessListener<Any?>, OnFailureListener {
    /**
     * A null result goes to onLocationUnavailable, so onLocation only ever receives a non-null
     * Location. obj must be a Location or null, or the cast throws.
     */
    override fun onSuccess(obj: Any?) {
        val result: Location? = obj as Location?
        if (result != null) {
            owner.callback.onLocation(result)
        } else {
            owner.onLocationUnavailable()
        }
    }

    /**
     * Kind 0 with a ResolvableApiException and a live activity starts a resolution. Any other exception under kind 0
     * goes to onLocationUnavailable.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            // Kind 0: let the user resolve the location settings problem
            0 -> {
                if (e is ResolvableApiException && owner.activityRef.get() != null) {
                    try {
                        if (owner.permissionGranted) {
                            // The fragment is used when present. The resolution on the activity runs
                            // only when fragment is null. A SendIntentException goes to onLocationUnavailable.
                            owner.fragment?.startIntentSenderForResult(
                                e.resolution.intentSender,
                                owner.requestCode,
                                null,
                                0,
                                0,
                                0,
                                null
                            ) ?: e.startResolutionForResult(
                                owner.activityRef.get() as Activity,
                                owner.requestCode
                            )
                        } else {
                            owner.callback.onError(PermissionHelper.LocationError.LocationOptimizationPermissionNotGranted)
                        }
                    } catch (ignored: IntentSender.SendIntentException) {
                        owner.onLocationUnavailable()
                    }
                } else {
                    owner.onLocationUnavailable()
                }
            }
            else -> owner.onLocationUnavailable()
        }
    }

}
