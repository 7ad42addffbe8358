/*
 * Appends fetched foodie labels to foodieLabels, then marks as selected each label whose id
 * matches a given selection.
 */
package app.restaurant.tasks

import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.UserSelection
import com.lorlavex.presentation.main.restaurantmodule.model.HouseRecomVM

suspend fun HouseRecomVM.getFoodieLabels(selectedLabels: List<UserSelection>?) {
    val mainRes = sessionStore.getFoodieLabels(errorHandler) ?: return
    (mainRes.data as? ArrayList<FoodieLabelResModel>)?.let { foodieLabels.value?.addAll(it) }
    // Every label is compared with every selection; flags are only set to true, never cleared, and
    // a null selection list changes none.
    foodieLabels.value?.forEach { model ->
        selectedLabels?.forEach { selection ->
            if (model.id == selection.id) {
                model.isSelected = true
            }
        }
    }
}
