/*
 * Submits a new chef entry: it signals loading, collects the form's selected labels, location,
 * group offers and ingredients into text and JSON strings, compresses the chosen image off the
 * main thread, and sends all of it through repository.addChef. The isDateValid flag decides which
 * location, which offer list and which request shape are used throughout.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.App
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.bindingadapters.formatMillisPrt
import id.zelory.compressor.Compressor
import observable.value

suspend fun RenveVexVM.runAddChef(chefName: String) {
    this.eventFlow.emit(ApiRenderState.Loading)

    // Collect labels
    val labelsSb = StringBuilder()
    // Each selected label adds its id plus a comma, so ids 3 and 7 give "3,7," until the trailing
    // comma is dropped below; with none selected the result is empty.
    this.foodieLabels.value?.forEach {
        if (it.isSelected) {
            labelsSb.append(it.id).append(",")
        }
    }

    // Prepare the upload file
    @Suppress("UNCHECKED_CAST")
    val file = withContext(
        Dispatchers.IO
    ) { Compressor.compress(App.instance, File(this@runAddChef.postalCode.value ?: "")) }

    // Location
    val jsonObj = JsonObject()
    // This flag also picks the offers list below: note, deliveryLocation and groupOffers when
    // true, or errorMessage, pickupLocation and selectedGroupOffers when false.
    val latLng = if (this.isDateValid) {
        jsonObj.addProperty("address", this.note.value)
        this.deliveryLocation
    } else {
        jsonObj.addProperty("address", this.errorMessage.value)
        this.pickupLocation
    }
    // Coordinates are sent as strings, and a null location becomes the text "null" because
    // toString is called on the nullable value.
    jsonObj.addProperty("latitude", latLng?.latitude.toString())
    jsonObj.addProperty("longitude", latLng?.longitude.toString())

    // Group offers
    val groupOfferArray = JsonArray()
    val groupOffersList = if (this.isDateValid) this.groupOffers else this.selectedGroupOffers
    groupOffersList.value?.forEach { entry ->
        val offerObj = JsonObject()
        offerObj.addProperty("persons", entry.persons)
        offerObj.addProperty("price", entry.price)
        groupOfferArray.add(offerObj)
    }

    // Ingredients
    val ingredientArray = JsonArray()
    this.ingredients.value?.forEach { ingredient ->
        val ingredientObj = JsonObject()
        ingredientObj.addProperty("name", ingredient.name)
        ingredientObj.addProperty("price", ingredient.price)
        ingredientArray.add(ingredientObj)
    }

    // Drop the trailing comma
    val labelsStr = labelsSb.toString()
    val labelIds = labelsStr.removeSuffix(",")

    // The elvis return covers both branches: if addChef yields null, the function ends after
    // Loading and no Success is emitted.
    val addChefResp = if (!this.isDateValid) {
        // Prepared meal
        val selectedHourStr = this.twoDigitFormat.format(this.selectedHour.value)
        val selectedMinuteStr = this.twoDigitFormat.format(this.selectedMinute.value)
        val timeStr = "$selectedHourStr:$selectedMinuteStr"
        // The share flag is "y" when the form's order mode is on, else "n".
        val shareSocialFlag = if (this.orderMode.value!!) "y" else "n"
        // This branch sends guestCount, selectedDateMillis (0 when null) and, last, a date-time
        // built from timeMillis, startHour and startMinute.
        this.repository.addChef(
            chefName,
            this.name.value,
            this.description.value,
            this.address.value,
            labelIds,
            "prep_meal",
            this.guestCount.value,
            formatMillisPrt(this.selectedDateMillis.value ?: 0L, "yyyy-MM-dd"),
            this.city.value,
            "pickup",
            timeStr,
            jsonObj.toString(),
            groupOfferArray.toString(),
            ingredientArray.toString(),
            shareSocialFlag,
            this.formatDateTime(
                this.timeMillis,
                this.startHour,
                this.startMinute,
                "y-MM-dd"
            ),
            file,
            this.errorHandler
        )
    } else {
        // Signature dish
        val shareSocialFlag = if (this.orderMode.value!!) "y" else "n"
        // This call sends title where guestCount went, selectedDate for the date, a fixed "00:00"
        // time and null in place of the date-time value.
        this.repository.addChef(
            chefName,
            this.name.value,
            this.description.value,
            this.address.value,
            labelIds,
            "signature_dish",
            this.title.value,
            formatMillisPrt(this.selectedDate.value ?: 0L, "yyyy-MM-dd"),
            this.city.value,
            "pickup",
            "00:00",
            jsonObj.toString(),
            groupOfferArray.toString(),
            ingredientArray.toString(),
            shareSocialFlag,
            null,
            file,
            this.errorHandler
        )
    } ?: return

    this.eventFlow.emit(ApiRenderState.Success(addChefResp.meta))
}
