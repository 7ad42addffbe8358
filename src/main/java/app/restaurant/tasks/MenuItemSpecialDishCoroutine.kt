/*
 * Emits a loading state, fetches the special dish's details for dishId through the repository, and
 * emits success with them. If the repository returns null, only the loading state is emitted.
 */
package app.restaurant.tasks

import state.ApiRenderState
import com.lorlavex.presentation.main.restaurantmodule.model.MenuItemDetailsVM

internal class MenuItemSpecialDishCoroutine(
    private val viewModel: MenuItemDetailsVM,
    private val dishId: String
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(ApiRenderState.Loading)
        viewModel.repository.specialDishDetails(
            dishId,
            viewModel.errorHandler
        )?.let {
            viewModel.eventFlow.emit(ApiRenderState.Success(it))
        }
    }
}
