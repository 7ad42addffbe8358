/*
 * Loads one chef's details from the repository and copies them into the shared RenveVexVM fields
 * that EditChefCoroutine later reads back. invoke emits Loading, fetches by chefId, emits Success
 * with the model data, then fills the common fields and builds the label headline and search query
 * from the selected labels. It then sets either the signature-dish fields or the prep-meal fields,
 * depending on dishAvailability. The isSignatureDish flag set here decides which group of fields
 * the edit call sends back.
 */
package app.chef.coroutines

import state.ApiRenderState
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM
import com.google.android.gms.maps.model.LatLng
import app.bindingadapters.parseDate

internal class ChefDetailsCoroutine(
    private val vm: RenveVexVM,
    private val chefId: String
) {

    suspend operator fun invoke() {
        vm.eventFlow.emit(ApiRenderState.Loading)
        // When chefDetails returns null, nothing after Loading is emitted; errors are passed to
        // vm.errorHandler.
        vm.repository.chefDetails(
            chefId,
            vm.errorHandler
        )?.let { model ->
            vm.eventFlow.emit(ApiRenderState.Success(model.data))
            // Success is emitted before these fields are set, and a null data object leaves every
            // field unchanged.
            model.data?.apply {
                vm.markSelectedFoodieLabels(chefLabel)
                vm.chefImage.set(image)
                vm.chefName.set(name)
                vm.chefBio.set(price)
                vm.chefAddress.set(duration)
                vm.ingredients.postValue(ingredients)
                vm.chefInstagram.set(description)
                vm.publicProfileAvailable.postValue(isAvailable == "y")

                var finalFoodieLabelHeadline = ""
                var searchQuery = ""

                // Runs after markSelectedFoodieLabels has been given chefLabel, so it reads
                // whatever selection that call leaves. Selected "Vegan" and "Spicy" give "Vegan,
                // Spicy" and "#Vegan, #Spicy"; with none selected, both end up as empty strings.
                vm.foodieLabels.value?.forEach {
                    if (it.isSelected) {
                        finalFoodieLabelHeadline += "${it.name}, "
                        searchQuery += "#${it.name}, "
                    }
                }
                vm.finalFoodieLabelHeadline.set(finalFoodieLabelHeadline.removeSuffix(", "))
                vm.searchQuery.postValue(searchQuery.removeSuffix(", "))

                if (dishAvailability == "signature_dish") {
                    vm.groupOffers.postValue(groupOffers)
                    vm.isSignatureDish = true

                    vm.numberOfSeats.set(quantity)
                    vm.itemSelectedDate.set(
                        validUntil?.parseDate(
                            "dd-MM-yyyy", true
                        )?.time
                    )
                    // Only the first part of the address is shown
                    vm.deliveryAddress.set(locations?.address?.split(",")?.first())
                    // Missing coordinates fall back to 0.0, so the stored point is never null
                    // after this assignment.
                    vm.selectedDeliveryAddress = LatLng(
                        locations?.latitude?.toDouble() ?: 0.0,
                        locations?.longitude?.toDouble() ?: 0.0,
                    )
                } else {
                    vm.isSignatureDish = false
                    vm.prepMealSeats.set(quantity)

                    vm.selectedDishDate.set(
                        validUntil?.parseDate(
                            "dd-MM-yyyy", true
                        )?.time
                    )

                    // End time comes as "HH:mm"
                    vm.hour.set(endTime?.substring(0, 2)?.toInt())
                    // Both substrings need endTime to be at least five characters long, otherwise
                    // they throw; a null endTime sets hour and minute to null.
                    vm.minute.set(endTime?.substring(3, 5)?.toInt())

                    // Longer pickup values carry a trailing time part that is cut off before parsing the date
                    vm.isPickupSelectedTime.set(
                        if ((pickup?.length ?: 0) > 10)
                            pickup?.substring(startIndex = 0, endIndex = pickup!!.length - 6)
                                ?.parseDate("dd-MM-yyyy", true)?.time
                        else
                            pickup?.parseDate("dd-MM-yyyy", true)?.time
                    )

                    // A 16-character "dd-MM-yyyy HH:mm" value loses its last six characters above,
                    // leaving the 10-character date part. Here the full string is parsed again
                    // with the time pattern to fill the start hour and minute.
                    vm.startHour.set(pickup?.parseDate("dd-MM-yyyy HH:mm")?.hours)
                    vm.startMinute.set(pickup?.parseDate("dd-MM-yyyy HH:mm")?.minutes)

                    vm.takeAwayAddress.set(locations?.address?.split(",")?.first())
                    vm.selectedTakeAwayAddress = LatLng(
                        locations?.latitude?.toDouble() ?: 0.0,
                        locations?.longitude?.toDouble() ?: 0.0,
                    )

                    vm.selectedGroupOffers.postValue(groupOffers)
                }
            }
        }
    }
}
