/*
 * Emits a message event asking the user to select an item image.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.R
import com.lorlavex.presentation.main.restaurantmodule.model.MenuVM

suspend fun MenuVM.requireImage() {
    eventFlow.emit(ApiRenderState.Message(R.string.select_item_image))
}
