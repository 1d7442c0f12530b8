/*
 * Optional text color, size and typeface for product card action buttons.
 */
package com.zendevia.shopping

import android.graphics.Typeface

data class ProductCardCTAButtonStyle(
    val textColor: Int? = null,
    val fontSize: Float? = null,
    val typeface: Typeface? = null,
)
