/*
 * A Hilt view model backs a form for a house-recommended menu item. Observable fields hold the
 * image, name, price, duration and description, and LiveData holds sub-menus, selectable labels
 * and an enabled flag. isValid checks the form and reports the first problem as an error state on
 * eventFlow. loadHouseRecommendations emits Loading and then Success with the repository's list.
 * clearForm resets the fields and label selections.
 */
package com.lorlavex.presentation.main.restaurantmodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.restaurant.RestaurantRepo
import com.lorlavex.R
import state.ApiRenderState
import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.SubMenu
import main.entrymodule.repo.CuisineRepo
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HouseRecomVM @Inject constructor(val repository: RestaurantRepo, val sessionStore: CuisineRepo) : BaseViewModel() {

    @JvmField
    val subMenus = MutableLiveData<MutableList<SubMenu>>(ArrayList())
    @JvmField
    val foodieLabels = MutableLiveData<MutableList<FoodieLabelResModel>>(ArrayList())
    @JvmField
    val itemImage = ObservableField("")
    @JvmField
    val itemName = ObservableField("")
    @JvmField
    val itemPrice = ObservableField("")
    @JvmField
    val itemDuration = ObservableField("")
    @JvmField
    val itemDescription = ObservableField("")
    @JvmField
    val formEnabled = MutableLiveData(true)


    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown. The
     * error is emitted in a coroutine, so it may arrive after false is returned.
     */
    fun isValid(): Boolean {
        val err = when {
            itemImage.get().isNullOrEmpty() -> R.string.select_item_image
            itemName.get().isNullOrEmpty() -> R.string.item_name_required
            itemPrice.get().isNullOrEmpty() -> R.string.item_price_required
            itemDuration.get().isNullOrEmpty() -> R.string.select_item_duration
            // A loaded label list needs at least one selected label
            foodieLabels.value?.none { it.isSelected } == true -> R.string.item_label_required
            itemDescription.get().isNullOrEmpty() -> R.string.item_description_required
            else -> null
        }

        if (err != null) {
            asyncScoped { eventFlow.emit(ApiRenderState.ErrorState(err)) }
            return false
        }

        return true
    }

    fun loadHouseRecommendations() {
        asyncScoped {
            eventFlow.emit(ApiRenderState.Loading)
            // A null result ends the coroutine after Loading, so no Success is emitted.
            val houseRecomList = repository.houseRecommendList(errorHandler) ?: return@asyncScoped
            eventFlow.emit(ApiRenderState.Success(houseRecomList))
        }
    }

    fun clearForm() {
        // Labels are changed in place, so LiveData observers get no notification from this line.
        foodieLabels.value?.forEach { it.isSelected = false }
        // Null counts as empty in isValid, the same as an empty string.
        itemImage.set(null)
        itemName.set(null)
        itemPrice.set(null)
        itemDuration.set(null)
        itemDescription.set(null)
        // postValue hands the value to the main thread, so the flag may update after this method
        // returns.
        formEnabled.postValue(true)
    }
}
