/*
 * Holds a label whose id may be any JSON value; isSelected sits outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Label(
    @SerialName("menu_lable") val menuLabel: MenuLabel? = null,
    val id: JsonElement? = null,
    val name: String? = null
):java.io.Serializable{
    var isSelected:Boolean = false

    override fun toString(): String {
        return "Label(menuLabel=$menuLabel, id=$id, name=$name)"
    }

    /**
     * Removes every double quote, so a JSON string id "7" gives 7 and a null id gives null.
     */
    fun getIdString():String{
        return id.toString().replace("\"","")
    }
}
