/*
 * Updates a cart item. It gathers the ids of ingredients marked as added, emits Loading and calls
 * the repository. On a non-null response it refreshes the cart, then emits Success with the
 * response data.
 */
package cart.coroutines

import state.ApiRenderState
import com.lorlavex.core.domain.SubMenu
import com.lorlavex.presentation.main.cartmodule.model.CartVM

suspend fun CartVM.updateCart(
    subMenuAvailability: Boolean,
    subMenu: SubMenu?,
    customizeIds: String,
    categoryIds: String?,
    note: String,
    quantity: String
) {
    val ingredientsIds = StringBuilder()
    if (subMenuAvailability) {
        subMenu?.let { menu ->
            val category = menu.category
            // With no categories, the flat ingredient list is read; otherwise the ingredients
            // nested under each category are.
            if (category.isNullOrEmpty()) {
                menu.ingredients?.forEach { ingredient ->
                    if (ingredient.hasAddedIntoCart) {
                        // Each id gets a trailing comma, so picking ids 3 and 7 builds "3,7,".
                        ingredientsIds.append(ingredient.ingredientsId).append(",")
                    }
                }
            } else {
                category.forEach { categoryElement ->
                    categoryElement.ingredients.forEach { ingredient ->
                        if (ingredient?.hasAddedIntoCart == true) {
                            ingredientsIds.append(ingredient.ingredientsId).append(",")
                        }
                    }
                }
            }
        }
    }

    eventFlow.emit(ApiRenderState.Loading)

    // Comma-separated ids without the trailing comma, or null when nothing was selected
    val id = if (ingredientsIds.isEmpty()) {
        null
    } else {
        val tempIngredientId = ingredientsIds.toString()
        // Drops the last character, so "3,7," becomes "3,7".
        tempIngredientId.substring(0, tempIngredientId.length - 1)
    }
    val response =
        cartRepository.updateCart(customizeIds, categoryIds ?: note, if (subMenuAvailability) null else quantity, null, "1", id, errorHandler)
    if (response != null) {
        // The cart is refreshed before Success is emitted.
        refreshCart()
        eventFlow.emit(ApiRenderState.Success(response.data))
    }
}
