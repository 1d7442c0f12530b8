/*
 * Describes the sheet screen being shown, whether to animate it, and its title.
 */
package com.zendevia.shopping.internal.shared

internal data class ScreenState(
    val type: ScreenType,
    val openWithAnimation: Boolean,
    val title: String?,
)
