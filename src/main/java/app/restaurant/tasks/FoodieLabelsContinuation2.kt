/*
 * Loads foodie labels from the data source, appends them to the observed list, and marks those
 * matching the user's selections.
 */
package app.restaurant.tasks

import com.lorlavex.core.domain.FoodieLabelResModel
import com.lorlavex.core.domain.UserSelection
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM

suspend fun MenuVM.loadFoodieLabels(userLabels: List<UserSelection>?) {
    val apiResModel = dataSource.getFoodieLabels(errorHandler) ?: return
    val labels = apiResModel.data as ArrayList<FoodieLabelResModel>?
    labels?.let { foodieLabels.value?.addAll(it) }
    // Update label selections
    foodieLabels.value?.forEach { label ->
        userLabels?.forEach { userLabel ->
            if (label.id == userLabel.id) {
                // Flags are only set here, never cleared, and a null selection list leaves them
                // unchanged.
                label.isSelected = true
            }
        }
    }
}
