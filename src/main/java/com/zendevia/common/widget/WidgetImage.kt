/*
 * Drawable resource id with an optional tint color defaulting to null.
 */
package com.zendevia.common.widget

data class WidgetImage(
    val drawableRes: Int,
    val tintColor: Int? = null
)
