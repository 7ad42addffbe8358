/*
 * Models a menu item decoded from JSON and derives display strings for its labels, price, id and
 * availability. Label data can arrive under either "label" or "lable". Some getters read only the
 * first, while others fall back to the second. clone round-trips the item through
 * MenuModelKt.getFormat() JSON, so the mutable cartQuantity and isSelected values are carried into
 * an independent copy.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

@Serializable
data class SubMenu(
    @SerialName("custom_id")
    val customId: String? = null,
    val id: JsonElement? = null,
    @SerialName("cart_quantity")
    var cartQuantity: Int = 0,
    val name: String? = null,
    val price: String? = null,
    @SerialName("item_image")
    val image: String? = null,
    val description: String? = null,
    @SerialName("preparation_time")
    val preparationTime: String? = null,
    @SerialName("is_available")
    val isAvailable: String? = "n",
    @SerialName("edit_by_category")
    val editByCategory: String? = "n",
    val label: List<Label>? = arrayListOf(),
    val lable: List<Label>? = arrayListOf(),
    val category: List<CategoryModel>? = arrayListOf(),
    val ingredients: List<IngredientsModel>? = arrayListOf(),
    val restaurant: String? = null,
    @SerialName("pickup_method")
    val pickUpMethod: String? = null,
    @SerialName("is_selected")
    var isSelected: Boolean? = false
) {
    /**
     * Any pickUpMethod other than exactly "in_store", including null, yields "Curbside".
     */
    var pickUp: String = if (pickUpMethod.equals("in_store")) "In Store" else "Curbside"

    fun clone(): SubMenu {
        // Encoding then decoding builds new nested lists, so later changes to the copy do not
        // touch the original's collections.
        return MenuModelKt.getFormat().decodeFromString<SubMenu>(MenuModelKt.getFormat().encodeToString(this))
    }

    val hasIngredients: Boolean
        get() = (!category.isNullOrEmpty() || !ingredients.isNullOrEmpty())

    val labelTagHouse: String
        get() {
            val listDescription = java.lang.StringBuilder()

            if (!label.isNullOrEmpty()) {
                label.forEach { value ->
                    listDescription.append("#")
                    listDescription.append(value.name ?: "")
                    listDescription.append(", ")
                }
            }
            // Labels Vegan and Spicy give "#Vegan, #Spicy". No labels give an empty string.
            return listDescription.toString().removeSuffix(", ")
        }

    val labelTags: String
        get() {
            val listDescription = java.lang.StringBuilder()

            label?.forEach { value ->
                listDescription.append("#")
                listDescription.append(value.name ?: "")
                listDescription.append("\n")
            }
            // Drops the trailing newline when at least one tag was written
            return if ((label?.size ?: 0) >= 1) {
                listDescription.toString()
                    .substring(0, listDescription.length - 1)
            } else {
                listDescription.toString()
            }
        }

    val labelTagsOneLine: String
        get() {
            val listDescription = java.lang.StringBuilder()
            // Falls back to lable only when label is present but empty; a null label writes
            // nothing. Label entries use menuLabel?.name while lable entries use name, and each
            // tag is padded, as in " #Vegan ".
            if (label?.isEmpty() == true) {
                lable?.forEach { value ->
                    listDescription.append(" #")
                    listDescription.append(value.name ?: "")
                    listDescription.append(" ")
                }
            } else {
                label?.forEach { value ->
                    listDescription.append(" #")
                    listDescription.append(value.menuLabel?.name ?: "")
                    listDescription.append(" ")
                }
            }

            return listDescription.toString()
        }

    /**
     * Prefers label, then lable, and is null when both are null or empty.
     */
    val menuLabel: List<MenuLabel?>?
        get() = when {
            !label.isNullOrEmpty() -> {
                label.map { it.menuLabel }
            }

            !lable.isNullOrEmpty() -> {
                lable.map { it.menuLabel }
            }

            else -> null
        }

    val priceWithCurrency: String
        get() {
            return "$" + "%.2f".format(price?.toDouble() ?: 0.0)
        }

    val subMenuId : String?
        get() = if (!customId.isNullOrEmpty()) customId else this.id?.toString()?.replace("\"","")

    val isAvailableBoolean : Boolean
        get() = isAvailable != "n"

    val isAvailableForOrder : Boolean
        get() = isAvailable == "y"
}
