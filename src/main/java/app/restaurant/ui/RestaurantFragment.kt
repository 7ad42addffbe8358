package app.restaurant.ui

import android.app.Activity
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import state.ApiRenderState
import app.base.vm.BaseFragment
import app.databinding.RestaurantEditorBinding
import com.lorlavex.R
import com.lorlavex.core.domain.RestaurantDetails
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity

/**
 * The restaurant's opening hours, working days and address; the place picked in Places
 * autocomplete is marked on a map.
 */
class RestaurantFragment : BaseFragment<RestaurantEditorBinding, RestaurantVM>(R.layout.frag_create_restaurant_step5), OnMapReadyCallback {
    /** The binding holds the inputs' edit texts themselves, not their layouts. */
    private val com.google.android.material.textfield.TextInputEditText.editText get() = this
    override val viewModel by activityViewModels<RestaurantVM>()

    /**
     * Set only in onMapReady; updateMapLocation checks isInitialized before touching it.
     */
    lateinit var mMap: GoogleMap
    override fun onMapReady(googleMap: GoogleMap) {
        mMap=googleMap
        // Applies a location that was chosen before the map finished loading.
        updateMapLocation(viewModel.location)
    }
    override fun onViewReady() {
        // Places must be initialized before an autocomplete intent is built.
        Places.initialize(requireContext(),getString(R.string.api_key))
        binding.apply {
            // The hours input opens the time sheet, the days input the day sheet and the address
            // input the place search; the result handler checks which input has the focus
            // (the tapped one keeps it while the search is open) to pick the field it fills.
            addressInput.setOnClickListener(StepActionClickListener(this@RestaurantFragment, 0))
            phoneInput.setOnClickListener(StepActionClickListener(this@RestaurantFragment, 1))
            nameInput.setOnClickListener(StepActionClickListener(this@RestaurantFragment, 2))

            // The layout must contain a SupportMapFragment with id map; the cast throws otherwise.
            val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(this@RestaurantFragment)
        }
    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.Success -> {
                when (apiRenderState.payload) {
                    is RestaurantDetails -> {
                        updateMapLocation(viewModel.location)
                    }
                }
            }
            else -> {
                hideLoading()
            }
        }
    }
    override fun hasLoadingState(): Boolean =false

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Re-applies the stored location when the fragment returns to the foreground.
        updateMapLocation(viewModel.location)
    }
    /**
     * A null location is ignored. Otherwise it is stored in the view model first, so it is kept
     * even before the map is ready.
     */
    fun updateMapLocation(latLng: LatLng?) {
        if (latLng != null) {
            viewModel.location =latLng
            if (::mMap.isInitialized) {
                val defaultLocationMarker: MarkerOptions =
                    MarkerOptions().position(latLng)
                // Each call replaces earlier markers with one at the current location.
                mMap.clear()
                mMap.addMarker(defaultLocationMarker)
                mMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(latLng, 15F)
                )
            }

        }
    }
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // Null when the result carries no intent.
                    val tag = it.data?.let { it1 -> Autocomplete.getPlaceFromIntent(it1) }
                    when {
                        (binding.phoneInput.isFocused) -> {
                              binding.phoneInput.editText!!.setText(tag!!.phoneNumber)
                        }
                        (binding.nameInput.isFocused) -> {
                              binding.nameInput.editText!!.setText(tag!!.name)
                        }
                        (binding.addressInput.isFocused) -> {
                              // The address input receives the place id, not a formatted address.
                              binding.addressInput.editText!!.setText(tag!!.id)
                        }
                    }
                    // The map moves to the picked place whichever input launched the search.
                    updateMapLocation(tag!!.latLng)
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(it.data!!)
                    Log.i("Places", status!!.statusMessage ?: status.toString())
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                }
            }
        }

    companion object {
        // The index the Java click handlers of this step read (StepActionClickListener).
        @JvmField
        val INITIAL_INDEX = 0
    }
}
