/*
 * Pairs a named, adjustable rating value with optional drawable and question.
 */
package com.lorlavex.core.domain

import android.graphics.drawable.Drawable

data class RowRating(
    val name: String,
    var value: Float,
    val img: Drawable? = null,
    val ratingQuestion: String? = null
)
