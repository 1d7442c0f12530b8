/*
 * Draws each emitted BottomSheetState onto the sheet's view binding. It resolves the color and
 * drawable resource ids through the sheet's context to tint the icons, title, footer, divider and
 * secondary button. It then sets the visibility of the cart icon, footer and both CTAs and binds
 * each button's UiState. Every emit rewrites all of these properties, so the latest state alone
 * sets the look.
 */
package com.zendevia.shopping.internal.bottomsheet

import androidx.core.view.isVisible
import com.zendevia.shopping.R
import com.zendevia.shopping.internal.color
import com.zendevia.shopping.internal.drawable
import com.zendevia.shopping.internal.setTintColor
import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetStateCollector(private val bottomSheet: ShoppingBottomSheet) : FlowCollector<BottomSheetState> {
    override suspend fun emit(value: BottomSheetState) {
        bottomSheet.binding.apply {
            ivNavigateBack.setTintColor(value.iconsColorRes)
            tvTitle.setTextColor(bottomSheet.context.color(value.iconsColorRes))
            // The cart icon receives the raw color resource id and not a resolved color, unlike
            // the title and footer.
            ivShoppingCart.setColor(value.iconsColorRes)
            bottomSheetLayout.background = bottomSheet.context.drawable(value.backgroundDrawableRes)
            flFooterContainer.setBackgroundColor(bottomSheet.context.color(value.footerColorRes))
            footerDivider.setBackgroundColor(bottomSheet.context.color(value.footerDividerColorRes))
            ivShoppingCart.isVisible = value.showShoppingCart
            ivShoppingCart.setIsEmpty(value.isShoppingCartEmpty)
            flFooterContainer.isVisible = value.isCtaVisible
            btnCta.isVisible = value.isCtaPrimaryVisible
            btnCtaSecondary.isVisible = value.isCtaSecondaryVisible
            // getText keeps any styling in the string resource, and it is used only when the state
            // carries no title.
            tvTitle.text = value.title ?: bottomSheet.resources.getText(R.string.fw_shopping__shop)
            btnCta.bind(value.shoppingCtaButtonState)
            btnCtaSecondary.bind(value.shoppingCtaSecondaryButtonState)
            // Stroke and label share one color so the outline and text of the secondary button
            // always match.
            btnCtaSecondary.strokeColor = bottomSheet.context.color(value.secondaryButtonColorRes)
            btnCtaSecondary.setTextColor(bottomSheet.context.color(value.secondaryButtonColorRes))
        }
    }
}
