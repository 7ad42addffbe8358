/*
 * Starts a silent location request through PermissionHelper and routes its results back into
 * homeVM. Each location update overwrites homeVM.lastLocation, which the home and restaurant
 * loaders read. A failure is emitted on uiState as a UiError that names the error.
 */
package app.homemodule.coroutines

import android.app.Activity
import android.location.Location
import state.ApiRenderState
import com.lorlavex.presentation.helper.util.PermissionHelper
import com.lorlavex.presentation.main.homemodule.model.HomeVM
import app.base.vm.asyncScoped

class HomeVMRequestLocation (
    private val homeVM: HomeVM,
    private val activity: Activity
){
    class LocationRequestCallback(private val homeVM: HomeVM):
        PermissionHelper.LocationListener{
        override fun onLocationChanged(location: Location) {
            homeVM.lastLocation = location
        }

        override fun onLocationFailed(error: PermissionHelper.LocationError) {
            // onLocationFailed is not a suspend function, so asyncScoped supplies the coroutine
            // that the suspending emit needs.
            homeVM.asyncScoped {
                homeVM.uiState.emit(
                    ApiRenderState.UiError("LOCATION FAILED: ${error.name}")
                )
            }
        }

    }

    fun run() {
            PermissionHelper(
                activity = activity,
                isLocation = true,
                isSilent = true,
                listener = LocationRequestCallback(homeVM)
            )
    }
}
