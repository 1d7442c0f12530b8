package com.dalnenia.shkmalls

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration

/**
 * The ripples that the fragments provide to their Compose content.
 */
@OptIn(ExperimentalMaterialApi::class)
object AppColors {
    val ripple = RippleConfiguration()

    /** No configuration turns ripples off. */
    val noRippleTheme: RippleConfiguration? = null
}
