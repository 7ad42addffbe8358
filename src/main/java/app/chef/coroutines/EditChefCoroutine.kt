/*
 * Sends the edited chef back to the repository, built from the state held in RenveVexVM. invoke
 * emits Loading, joins the selected label ids, serialises the address, group offers and
 * ingredients to JSON strings, and compresses a local image. It then calls editChef with the
 * signature-dish or prep-meal field set, chosen by the isSignatureDish flag that
 * ChefDetailsCoroutine sets. A non-null result emits Success with its meta; a null result emits
 * nothing more.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.bindingadapters.formatMillis
import id.zelory.compressor.Compressor
import java.io.File

internal class EditChefCoroutine(
    private val vm: RenveVexVM
) {
    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.Loading)

        // Selected ids are joined as "3,7,"; the trailing comma is cut at the call, and with no
        // label selected an empty string is sent.
        var foodieLabels = ""
        vm.foodieLabels.value?.forEach {
            if (it.isSelected)
                foodieLabels += "${it.id},"
        }

        // With no selected LatLng, the safe call yields null, and toString sends the text "null"
        // for latitude and longitude.
        val dishAddressAndLocation = JsonObject().apply {
            if (vm.isSignatureDish) {
                addProperty("address", vm.deliveryAddress.get())
                addProperty("latitude", vm.selectedDeliveryAddress?.latitude.toString())
                addProperty("longitude", vm.selectedDeliveryAddress?.longitude.toString())
            } else {
                addProperty("address", vm.takeAwayAddress.get())
                addProperty("latitude", vm.selectedTakeAwayAddress?.latitude.toString())
                addProperty("longitude", vm.selectedTakeAwayAddress?.longitude.toString())
            }
        }

        val groupOffersJson = JsonArray().apply {
            // Matches the details load, which posts offers to groupOffers for signature dishes and
            // to selectedGroupOffers otherwise.
            val groupOffers = if (vm.isSignatureDish) vm.groupOffers else vm.selectedGroupOffers
            groupOffers.value?.forEach {
                val offerJsonObject = JsonObject().apply {
                    addProperty("persons", it.persons)
                    addProperty("price", it.price)
                }
                add(offerJsonObject)
            }
        }

        val ingredientJsonArray = JsonArray().apply {
            vm.ingredients.value?.forEach {
                val ingredientJsonObject = JsonObject().apply {
                    addProperty("name", it.name)
                    addProperty("price", it.price)
                }
                add(ingredientJsonObject)
            }
        }

        // A local image is compressed before upload; a remote URL is not sent again
        var chefImageFile: File? = null
        // A non-empty path that does not start with "http", such as a local file path, is
        // compressed; an empty value or a web URL leaves chefImageFile null.
        if (!vm.chefImage.get()
                .isNullOrEmpty() && vm.chefImage.get()?.startsWith("http") == false
        ) {
            chefImageFile = Compressor.compress(App.getInstance(), File(vm.chefImage.get() ?: ""))
        }

        // The two calls differ in the type string, the seat count source, the date source, the end
        // time (a fixed "00:00" versus hour and minute) and the pickup date-time, which is null
        // for signature dishes. A missing date is formatted from 0L. publicProfileAvailable must
        // already hold a value, as the details load posts, or the !! throws.
        val result = if (vm.isSignatureDish) {
            vm.repository.editChef(
                vm.selectedTime,
                vm.chefName.get(),
                vm.chefBio.get(),
                vm.chefAddress.get(),
                foodieLabels.removeSuffix(","),
                "signature_dish",
                vm.numberOfSeats.get(),
                formatMillis(vm.itemSelectedDate.get() ?: 0L, "yyyy-MM-dd"),
                vm.chefInstagram.get(),
                "pickup",
                "00:00",
                dishAddressAndLocation.toString(),
                groupOffersJson.toString(),
                ingredientJsonArray.toString(),
                if (vm.publicProfileAvailable.value!!) "y" else "n",
                null,
                chefImageFile,
                vm.errorHandler
            )
        } else {
            vm.repository.editChef(
                vm.selectedTime,
                vm.chefName.get(),
                vm.chefBio.get(),
                vm.chefAddress.get(),
                foodieLabels.removeSuffix(","),
                "prep_meal",
                vm.prepMealSeats.get(),
                formatMillis(vm.selectedDishDate.get() ?: 0L, "yyyy-MM-dd"),
                vm.chefInstagram.get(),
                "pickup",
                vm.hour.get().let {
                    // Hour and minute are each passed through twoDigitFormat and joined with ":"
                    // into the end time.
                    vm.twoDigitFormat.format(it)
                } + ":" + vm.minute.get().let {
                    vm.twoDigitFormat.format(it)
                },
                dishAddressAndLocation.toString(),
                groupOffersJson.toString(),
                ingredientJsonArray.toString(),
                if (vm.publicProfileAvailable.value!!) "y" else "n",
                vm.formatDateTime(
                    vm.isPickupSelectedTime,
                    vm.startHour,
                    vm.startMinute,
                    "y-MM-dd"
                ),
                chefImageFile,
                vm.errorHandler
            )
        }

        // Success carries model.meta here, whereas the details load emits model.data.
        result?.let { model ->
            vm.eventFlow.emit(ApiRenderState.Success(model.meta))
        }
    }
}
