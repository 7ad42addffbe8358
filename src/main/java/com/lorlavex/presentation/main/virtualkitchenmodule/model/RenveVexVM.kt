/*
 * Holds the form state for a dish or offer screen and formats its dates for display. Most fields
 * are data-binding ObservableFields, and many later vals are extra names for the same field
 * objects, so a write through one name is read through every other. Labels are fetched once into
 * foodieLabels and then marked against a caller's selection. Dates are epoch milliseconds, with 0
 * meaning "not set".
 */
package com.lorlavex.presentation.main.virtualkitchenmodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.bindingadapters.formatMillisPrt
import app.menu.ui.TypedObserver
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.GroupOffer
import com.lorlavex.core.domain.IngredientsModel
import com.google.android.gms.maps.model.LatLng
import main.entrymodule.repo.CuisineRepo
import renvevex.RenveVexRepo
import java.text.DecimalFormat
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenveVexVM @Inject constructor(
    val repository: RenveVexRepo,
    val kitchenUseCase: CuisineRepo
) : BaseViewModel() {

    /**
     * These two locations back the selectedTakeAwayAddress and selectedDeliveryAddress properties,
     * which store nothing of their own.
     */
    var pickupLocation: LatLng? = null
    var isPickupSet = false
    var deliveryLocation: LatLng? = null

    /**
     * Starts as an empty list so that the first markSelectedFoodieLabels call fetches labels; the
     * fetch then adds into this same list rather than setting a new value.
     */
    val foodieLabels: MutableLiveData<MutableList<FoodieLabelResModel>> =
        MutableLiveData<MutableList<FoodieLabelResModel>>(arrayListOf())
    var ingredients = MutableLiveData<List<IngredientsModel>>(arrayListOf())

    @JvmField
    val name = ObservableField("")
    @JvmField
    val description = ObservableField("")
    val address = ObservableField("")
    val city = ObservableField("")
    val postalCode = ObservableField("")
    val phone = ObservableField("")

    @JvmField
    val searchQuery = MediatorLiveData<String>()

    val isLoading = MutableLiveData(false)

    @JvmField
    val title  =ObservableField("")
    /**
     * 0L means no date is picked, and formatDate and formatDateTime render it as an empty string.
     */
    @JvmField
    val selectedDate = ObservableField<Long>(0L)
    @JvmField
    val note  =ObservableField("")
    val groupOffers = MutableLiveData(mutableListOf<GroupOffer>())
    @JvmField
    var isDateValid = true
    @JvmField
    val guestCount = ObservableField("0")

    @JvmField
    val selectedDateMillis =  ObservableField<Long>(0L)
    @JvmField
    val selectedHour = ObservableField(0)
    @JvmField
    val selectedMinute = ObservableField(0)
    @JvmField
    val timeMillis = ObservableField(0L)
    @JvmField
    val startHour = ObservableField(0)
    @JvmField
    val startMinute = ObservableField(0)
    @JvmField
    val errorMessage = ObservableField<String>("")
    val selectedGroupOffers = MutableLiveData(mutableListOf<GroupOffer>())
    val dateText = ObservableField("")
    var isTimeValid = true
    var selectedTime = ""
    /**
     * Pads hours and minutes to two digits, so 9 becomes "09".
     */
    val twoDigitFormat = DecimalFormat("00")
    var selectedAddress = ""

    /**
     * The offer as ChefDetailsCoroutine loads it and EditChefCoroutine sends it back: the same
     * fields the add form and its date, amount and location steps write, under these names.
     */
    @JvmField
    var isSignatureDish = false
    /**
     * Each alias holds the very same ObservableField instance, so chefImage.set("x") is visible
     * through postalCode.get() and imageUrl.get().
     */
    @JvmField
    val chefImage = postalCode
    @JvmField
    val chefName = name
    @JvmField
    val chefBio = description
    @JvmField
    val chefAddress = address
    @JvmField
    val chefInstagram = city
    @JvmField
    val publicProfileAvailable = MutableLiveData(false)
    /**
     * dateText also appears as labelTwoText, so these three names share one value.
     */
    @JvmField
    val finalFoodieLabelHeadline = dateText
    /**
     * title is shared by numberOfSeats, dishCount and amount, so setting any one of them changes
     * all four.
     */
    @JvmField
    val numberOfSeats = title
    @JvmField
    val prepMealSeats = guestCount
    @JvmField
    val itemSelectedDate = selectedDate
    @JvmField
    val selectedDishDate = selectedDateMillis
    @JvmField
    val isPickupSelectedTime = timeMillis
    @JvmField
    val hour = selectedHour
    @JvmField
    val minute = selectedMinute
    @JvmField
    val deliveryAddress = note
    /**
     * errorMessage doubles as both takeAwayAddress and prepMealAddress.
     */
    @JvmField
    val takeAwayAddress = errorMessage
    /**
     * Reads and writes go straight to deliveryLocation; the next property does the same with
     * pickupLocation.
     */
    var selectedDeliveryAddress: LatLng?
        get() = deliveryLocation; set(value) { deliveryLocation = value }
    var selectedTakeAwayAddress: LatLng?
        get() = pickupLocation; set(value) { pickupLocation = value }

    /** The same offer fields under the names the offer screens and their bindings read. */
    @JvmField
    val imageUrl = chefImage
    @JvmField
    val price = chefBio
    @JvmField
    val dishCount = numberOfSeats
    @JvmField
    val specificDate = itemSelectedDate
    @JvmField
    val prepMealAddress = errorMessage
    @JvmField
    val amount = numberOfSeats
    /**
     * Unlike its neighbours, maxPersons is a separate field and not an alias.
     */
    @JvmField
    val maxPersons = ObservableField("0")
    /** The dish's name as the offer's summary heads it. */
    @JvmField
    val activeDate = name
    /** The signature dish's pickup place (the prepared meal's is prepMealAddress). */
    @JvmField
    val addLabel = note
    @JvmField
    val tag = ObservableField("")
    @JvmField
    val labelOneText = MutableLiveData("")
    /** The labels the add form's label sheet picked. */
    @JvmField
    val labelTwoText = dateText
    /**
     * This is the same MutableLiveData object as publicProfileAvailable.
     */
    @JvmField
    val orderMode = publicProfileAvailable
    @JvmField
    var isUpdate = false
    @JvmField
    var isInputFood = false
    @JvmField
    var isValidDateRange = true
    @JvmField
    var isValidTimeRange = true
    /** The prepared meal's pickup day and time. */
    @JvmField
    val scheduleDate = timeMillis
    @JvmField
    val scheduleHour = startHour
    @JvmField
    val scheduleMinute = startMinute
    /** The day and time a prepared meal can be ordered until. */
    @JvmField
    val activeUntilDate = selectedDateMillis
    @JvmField
    val activeUntilHour = selectedHour
    @JvmField
    val activeUntilMinute = selectedMinute
    /** Nothing writes it: the dish date picker hands its day, in milliseconds, to selectedDate. */
    @JvmField
    val dateSelected = MutableLiveData<Long>()

    val selectedObserver = TypedObserver(this)

    init {
        MutableLiveData(arrayListOf<FoodieLabelResModel>())
        // While searchQuery has an active observer, each change to ingredients is handed to
        // selectedObserver.
        searchQuery.addSource(ingredients, selectedObserver)
    }

    /**
     * Returns "" when the field holds null or 0; otherwise it returns formatMillisPrt's text for
     * the millis and pattern.
     */
    fun formatDate(date: ObservableField<Long>, pattern: String): String {
        return date.get()?.let {
            if (it != 0L) {
                formatMillisPrt(it, pattern)
            } else null
        } ?: ""
    }

    /**
     * Appends the time to the formatted date. For example, hour 9 and minute 5 give "<date>
     * 09:05". A null or 0 date gives "" with no time.
     */
    fun formatDateTime(
        date: ObservableField<Long>,
        hour: ObservableField<Int>,
        minute: ObservableField<Int>,
        pattern: String
    ): String {

        return date.get()?.let {
            if (it != 0L) {
                formatMillisPrt(
                    it,
                    pattern
                ) + " " + twoDigitFormat.format(hour.get()) + ":" + twoDigitFormat.format(minute.get())

            } else null
        } ?: ""
    }

    /**
     * Sets isSelected on each loaded label whose id matches a selected one. It only ever sets true
     * and never clears earlier marks. A null selection marks nothing.
     */
    fun markSelectedFoodieLabels(selectedLabels: MutableList<FoodieLabelResModel>?) {
        if (foodieLabels.value.isNullOrEmpty()) {
            // An empty list triggers an async fetch, and marking runs only after the fetch
            // returns. If the result is null the list stays empty, so the next call fetches again.
            asyncScoped {
                val model =
                    kitchenUseCase.getFoodieLabels(errorHandler) as ApiResModel<ArrayList<FoodieLabelResModel>>?
                model?.let {
                    // Null data adds nothing, so the list stays empty.
                    foodieLabels.value?.addAll(it.data.orEmpty())
                    foodieLabels.value?.forEach { label ->
                        selectedLabels?.forEach { selected ->
                            if (label.id == selected.id) {
                                label.isSelected = true
                            }
                        }
                    }
                }

            }
        } else {
            foodieLabels.value?.forEach { label ->
                selectedLabels?.forEach { selected ->
                    if (label.id == selected.id) {
                        label.isSelected = true
                    }

                }
            }
        }
    }

    /** The Java screens read these two through their getter names. */
    fun isDateValid(): Boolean = isDateValid

    fun getSelectedDate(): ObservableField<Long> = selectedDate

    fun getDateSelected(): MutableLiveData<Long> = dateSelected
}
