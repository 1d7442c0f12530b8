/*
 * Optional text color, size, line limit and typeface for product card labels.
 */
package com.zendevia.shopping

import android.graphics.Typeface

data class ProductCardLabelConfiguration(
    val textColor: Int? = null,
    val fontSize: Float? = null,
    val numberOfLines: Int? = null,
    val typeface: Typeface? = null,
)
