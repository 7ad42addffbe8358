/*
 * Carries an address, id and coordinates as strings, each defaulting to null.
 */
package com.lorlavex.core.domain

import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so instances support Java serialization besides kotlinx.
 */
@Serializable
data class Locations(
    val address: String? = null,
    val id: String? = null,
    val latitude: String? = null,
    val longitude: String? = null) : java.io.Serializable
