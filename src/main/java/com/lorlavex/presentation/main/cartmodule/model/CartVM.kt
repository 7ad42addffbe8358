/*
 * Keeps the menu and cart screen's state in observable fields and LiveData, and prices the cart.
 * refreshCart passes this view model to three loaders, and addIntoCart sends the chosen sub-menu
 * to the repository and then calls refreshCart. updateCartTotal derives a subtotal from the
 * current chef and hands it to updatePriceSummary, which writes the formatted fee, discount and
 * total strings. Progress and results of adding to the cart go out through eventFlow as Loading,
 * then Success.
 */
package com.lorlavex.presentation.main.cartmodule.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import cart.CartRepo
import com.lorlavex.core.domain.Cart
import com.lorlavex.core.domain.CartResModel
import com.lorlavex.core.domain.Chef
import com.lorlavex.core.domain.GroupOffer
import com.lorlavex.core.domain.MenuModel
import com.lorlavex.core.domain.SubMenu
import cart.coroutines.CartCountLoader
import cart.coroutines.CartListLoader
import cart.coroutines.LoadMainMenu
import cart.coroutines.updateCart
import main.entrymodule.repo.LoginRepo
import state.ApiRenderState
import app.restaurant.RestaurantRepo
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the three repositories; of them, only cartRepository is called directly in this
 * class.
 */
@HiltViewModel
class CartVM @Inject constructor(
    val cartRepository: CartRepo,
    val cartStorage: RestaurantRepo,
    val cartInteractor: LoginRepo
) : BaseViewModel() {

    @JvmField
    var isProcessing = ObservableField(false)
    /**
     * Sent as the restaurant argument of addIntoCart, so it must be set before that call.
     */
    var restaurantId = ""
    @JvmField
    var selectedCategoryId = ""
    @JvmField
    var couponCode = ""
    @JvmField
    val cartCount = ObservableField(0);
    @JvmField
    val menuItems = MutableLiveData<MutableList<MenuModel>>(mutableListOf())
    @JvmField
    val popularMenus = MutableLiveData<MutableList<MenuModel>>(mutableListOf())
    @JvmField
    val cartItems = MutableLiveData<MutableList<Cart>>(mutableListOf())

    // All values are formatted for viewing
    @JvmField
    val priceText = ObservableField("0.00")
    @JvmField
    val serviceFeeText = ObservableField("0.00")
    @JvmField
    val deliveryChargeText = ObservableField("0.00")
    /** The tip (deliveryChargeText itself) under the name the tip list's click handler sets. */
    @JvmField
    val selectedAmount = deliveryChargeText
    @JvmField
    val discountText = ObservableField("0.00")
    @JvmField
    val totalText = ObservableField("0.00")
    @JvmField
    var chef = MutableLiveData<Chef>()
    @JvmField
    var cartTotalText = ObservableField("0.0")

    @JvmField
    var cartResponse: CartResModel? = null
    @JvmField
    var dcxUsed: Boolean = false
    @JvmField
    var groupOffer: GroupOffer? = null
    @JvmField
    var groupOfferApplied: Boolean = false
    @JvmField
    var cartSubtotal: Double = 0.0

    @JvmField
    var selectedIngredients = StringBuilder()

    /** What the menu and cart screen is opened with (its intent extras). */
    var chefId = ""
    var shopDeliveryFee = 0.0
    var itemAddedInCartCount = 0
    var orderTimeText = ""
    /** A chef order: the cart works on the chef offer's group offer (groupOfferApplied). */
    var isChefOrder: Boolean
        get() = groupOfferApplied
        set(value) { groupOfferApplied = value }

    /**
     * Each of the three loaders is started in its own asyncScoped block and is given this view
     * model.
     */
    fun refreshCart() {
        asyncScoped(
            block = { CartCountLoader(this@CartVM).invoke() }
        )
        asyncScoped(
            block = { LoadMainMenu(null, this@CartVM).invoke() }
        )
        asyncScoped(
            block = { CartListLoader(this@CartVM).invoke() }
        )
    }

    /**
     * A null extra reaches updateCart as an empty string, and the arguments are passed in
     * updateCart's own order.
     */
    fun addIntoCartWithOptions(
        itemId: String,
        id: String?,
        cartItemId: String,
        includeIngredients: Boolean = false,
        subMenu: SubMenu? = null,
        extra: String? = null
    ) {
        asyncScoped(
            block = { updateCart(
                includeIngredients,
                subMenu,
                itemId,
                id,
                extra ?: "",
                cartItemId
            ) }
        )
    }


    /** updatePriceSummary under the names the tip list and the DCX switch call. */
    fun recalculate(subtotal: String?) = updatePriceSummary(subtotal)
    fun calculateTotal(subtotal: String?) = updatePriceSummary(subtotal)

    fun updatePriceSummary(subtotal: String?) {
        // A null subtotal falls back to the displayed price, with any comma turned into a dot
        // because String.format below follows the default locale. If both are null the subtotal is
        // 0.0, and a non-numeric string throws NumberFormatException.
        val subtotalValue: Double = subtotal?.toDouble() ?: priceText.get()?.replace(',', '.')?.toDouble() ?: 0.0
        val price = subtotalValue
        // The service fee is 7% of the subtotal.
        val fee = price * 0.07
        val delivery = deliveryChargeText.get()?.replace(',', '.')?.toDouble() ?: 0.0
        var total = price + fee + delivery
        // Example: subtotal 20, no delivery and DCX used gives fee 1.40, discount (20 + 1.40) ×
        // 0.05 = 1.07 and total 20.33.
        val discount: Double = if (dcxUsed && price > 1) {

            (price + fee) * .05
        } else 0.0
        total -= discount


        priceText.set(String.format("%.2f", price))
        serviceFeeText.set(String.format("%.2f", fee))
        discountText.set(String.format("%.2f", discount))
        totalText.set(String.format("%.2f", total))
    }

    fun updateCartTotal() {
        chef.value?.let {
            // This must be set before updatePriceSummary runs, because the discount reads dcxUsed.
            dcxUsed = it.restaurant?.dcxUsed == "y"
            if (it.hasGroupOffer == true) {
                // For the first offer in the cart, the total is the offer price plus persons ×
                // ingredient price, e.g. "30" with 2 persons at 5 gives "40.0". A null persons
                // value sets null. When the ingredient price is missing, the raw offer price is
                // used.
                it.groupOffers?.firstOrNull { it.hasAddedIntoCart }?.let { offer ->
                    it.ingredientPrice()?.toDouble()?.let { ingredientPrice ->
                        cartTotalText.set(offer.persons?.let { persons ->
                            val personsPrice = persons.toInt() * ingredientPrice
                            offer.price?.toDouble()!! + personsPrice
                        }?.toString())
                    } ?: cartTotalText.set(offer.price)
                }

            } else cartTotalText.set(it.findCartQuantity()?.let { quantity ->
                it.priceWithIngredient?.times(quantity.toInt())?.toString()
            })
        }
        // If chef is null, the earlier cartTotalText is reused, and a null value makes the summary
        // fall back to priceText.
        updatePriceSummary(cartTotalText.get())
    }

    fun addIntoCart(subMenu: SubMenu, includeIngredients: Boolean) {

        asyncScoped {
            val ingredientsBuilder = StringBuilder()
            // Only ingredients marked hasAddedIntoCart are sent, as ids each followed by a comma,
            // e.g. "12,15,". They come from the category lists when any exist, and from the
            // sub-menu's own list otherwise.
            if (includeIngredients) subMenu.run {
                if (category.isNullOrEmpty()) {
                    ingredients?.forEach {
                        it.run {
                            if (hasAddedIntoCart) ingredientsBuilder.append(ingredientsId).append(",")
                        }
                    }
                } else {
                    category.forEach {
                        it.apply {
                            ingredients.forEach { ingredient ->
                                if (ingredient != null && ingredient.hasAddedIntoCart) ingredientsBuilder.append(ingredient.ingredientsId).append(",")
                            }
                        }
                    }
                }

            }

            // Loading is emitted before the request. A null result emits nothing further from this
            // block.
            eventFlow.emit(ApiRenderState.Loading)
            cartRepository.addIntoCart(
                restaurantId,
                subMenu.subMenuId,
                ingredientsBuilder.toString(),
                null,
                errorHandler
            )?.let { cartResButton ->
                refreshCart()
                // refreshCart is called before Success carries the response's meta.
                eventFlow.emit(
                    ApiRenderState.Success(
                        data = cartResButton.meta
                    )
                )

            }
        }
    }


    companion object {
        /**
         * Java callers' form of addIntoCartWithOptions with Kotlin's default-argument mask (bit 3:
         * includeIngredients false, bit 4: subMenu null, bit 5: extra null).
         */
        @JvmStatic
        fun `addIntoCartWithOptions$default`(
            vm: CartVM, itemId: String, id: String?, cartItemId: String, includeIngredients: Boolean,
            subMenu: SubMenu?, extra: String?, mask: Int
        ) = vm.addIntoCartWithOptions(
            itemId, id, cartItemId, if (mask and 8 != 0) false else includeIngredients,
            if (mask and 16 != 0) null else subMenu, if (mask and 32 != 0) null else extra
        )
    }
}
