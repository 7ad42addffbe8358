// Result of the Places search AddLocationFragment opens (ClickDispatcher's location field): a
// picked place goes to the fragment, which keeps it for its Add button and marks it on the map;
// a cancelled search changes nothing.
package app.renvevex

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.libraries.places.widget.Autocomplete

class PlacePickedCallback(private val fragment: AddLocationFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            fragment.onPlacePicked(Autocomplete.getPlaceFromIntent(data))
        }
    }
}
