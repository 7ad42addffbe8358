/*
 * Dialog for choosing one location on a map and writing it back into the activity-scoped
 * RenveVexVM. The flag viewModel.isDateValid picks which pair of view-model fields is shown and
 * edited. When it is true, the pair is deliveryLocation with note; when false, it is
 * pickupLocation with errorMessage. setupViews fills the text field from that pair and requests
 * the map asynchronously; onMapReady and onResume draw the stored location, and onPlacePicked
 * replaces it with a new choice. Only a Place that arrived through onPlacePicked can be saved by
 * the Add button.
 */
package app.renvevex

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import state.ApiRenderState
import app.databinding.FormBaseBinding2
import app.renvevex.PlacePickedCallback as ActivityResultHandler
import app.ui.click.ClickDispatcher
import com.lorlavex.R
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place

class AddLocationFragment : BaseHiltDialog<FormBaseBinding2, RenveVexVM>(R.layout.frag_add_location),
    OnMapReadyCallback {

    /**
     * Shared with the host activity, so this is the same RenveVexVM instance that
     * ChefCreationFragment obtains, and values written here stay visible after the dialog closes.
     */
    override val viewModel: RenveVexVM by activityViewModels()
    private lateinit var googleMap: GoogleMap
    /**
     * Set only by onPlacePicked, so it stays null until a place is picked in this dialog instance,
     * even if the view model already holds a location.
     */
    private var selectedPlace: Place?=null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches the started state.
     */
    @JvmField
    val locationPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val locationSelected = if(viewModel.isDateValid) viewModel.deliveryLocation else viewModel.pickupLocation
        val noteSelected = if (viewModel.isDateValid) viewModel.note else viewModel.errorMessage
        updateMarker(locationSelected,noteSelected.get())
    }

    override fun setupViews() {
        Places.initialize(requireContext(), getString(R.string.api_key))
        val noteSelected = if(viewModel.isDateValid) viewModel.note else viewModel.errorMessage
        binding.inputField.setText(noteSelected.get().toString())
        binding.inputField.setOnClickListener(ClickDispatcher(this))
        // The cast throws if the layout has no SupportMapFragment under the id map.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map)

        (mapFragment as SupportMapFragment).getMapAsync(this)
    }

    override fun clearViews() {
    }

    override fun handlesBackPress(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnAdd) {
            // A picked Place without coordinates is treated the same as no pick at all, and
            // nothing in the view model changes.
            if (selectedPlace == null || selectedPlace?.latLng == null) {
                showErrorSnackbar(getString(R.string.select_location))
            } else {
                if (viewModel.isDateValid) {
                    viewModel.note.set(selectedPlace?.name)
                    viewModel.deliveryLocation = selectedPlace?.latLng
                } else {
                    viewModel.errorMessage.set(selectedPlace?.name)
                    viewModel.pickupLocation = selectedPlace?.latLng
                }
                (requireActivity() as RenveVexAct).onBackPressed()
            }
        } else if (v.id == R.id.ivClose){
            (requireActivity() as RenveVexAct).onBackPressed()
        }
    }

    override fun renderState(event: ApiRenderState) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Needed besides onMapReady because the map callback can arrive before or after resume;
        // whichever of the two runs once googleMap is set draws the marker.
        val locationSelected = if(viewModel.isDateValid) viewModel.deliveryLocation else viewModel.pickupLocation
        val noteSelected = if(viewModel.isDateValid) viewModel.note else viewModel.errorMessage
        updateMarker(locationSelected, noteSelected.get())
    }

    /** A place picked in the Places search: kept for Add, named in the field and marked on the map. */
    fun onPlacePicked(place: Place) {
        selectedPlace = place
        binding.inputField.setText(place.name)
        updateMarker(place.latLng, place.name)
    }

    private fun updateMarker(locationSelected: LatLng?, note: String?) {
        locationSelected?.let {
            // The map may not be ready yet when this runs from onResume
            if (::googleMap.isInitialized) {
                val markerOptions = MarkerOptions().position(it).title(note)
                googleMap.addMarker(markerOptions)
                // The camera jumps to the point without animation, at a fixed zoom of 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15F))
            }
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
