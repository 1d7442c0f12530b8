/*
 * Holds a snapshot of everything the sheet's chrome shows: the title, which controls are visible,
 * the two CTA button states, and resource ids for the background and colors.
 */
package com.zendevia.shopping.internal.bottomsheet

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zendevia.shopping.view.ShoppingCtaButton
import com.zendevia.shopping.view.ShoppingCtaSecondaryButton

/**
 * A null title makes BottomSheetStateCollector fall back to the shop string resource.
 */
internal data class BottomSheetState(
    val title: String?,
    val isCtaVisible: Boolean,
    val showShoppingCart: Boolean,
    val isShoppingCartEmpty: Boolean,
    @DrawableRes val backgroundDrawableRes: Int,
    @ColorRes val iconsColorRes: Int,
    @ColorRes val footerColorRes: Int,
    @ColorRes val footerDividerColorRes: Int,
    val shoppingCtaButtonState: ShoppingCtaButton.UiState,
    val shoppingCtaSecondaryButtonState: ShoppingCtaSecondaryButton.UiState,
    val isCtaPrimaryVisible: Boolean,
    val isCustomCtaPrimary: Boolean,
    val isCtaSecondaryVisible: Boolean,
    @ColorRes val secondaryButtonColorRes: Int,
)
