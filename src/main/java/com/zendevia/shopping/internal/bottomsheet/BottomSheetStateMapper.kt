/*
 * Turns the cart count, cart behaviour, both CTA button statuses and the shared screen state into
 * one BottomSheetState for the bottom sheet. Theme-dependent resources are picked by asking the
 * view model for the current theme. DARK chooses the dark variants and every other theme the light
 * ones. Button UI states come from BottomSheetViewModel's static builders, fed with the current
 * product read from the shared view model's state flow at call time. The file also holds the CTA
 * timeout shared by both click timeout coroutines.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.shopping.R as ShoppingResources
import com.zendevia.shopping.Shopping
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.getMainTextColor
import com.zendevia.shopping.internal.shared.ScreenState
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.view.ShoppingCtaButton
import com.zendevia.shopping.view.ShoppingCtaSecondaryButton
import com.zendevia.uikit.R as UiKitResourceIds

/**
 * Ten seconds; both CTA timeout coroutines wait this long before forcing their button back to
 * Success.
 */
internal const val ctaButtonTimeoutMs = 10000L

internal class BottomSheetStateMapper(
    private val viewModel: BottomSheetViewModel,
) {

    /**
     * Reads the current product as a snapshot, not a stream, so the result reflects values at the
     * moment of the call and callers must invoke it again to pick up later product changes.
     */
    suspend operator fun invoke(
        cartItemCount: Int,
        cartBehaviour: Shopping.CartBehaviour,
        ctaButtonStatus: Shopping.CtaButtonStatus,
        ctaSecondaryButtonStatus: Shopping.CtaButtonStatus,
        sharedState: ScreenState
    ): BottomSheetState {
        val title = sharedState.storeName
        // Only NoCart hides the cart; any other behaviour shows it.
        val isShoppingCartVisible = cartBehaviour != Shopping.CartBehaviour.NoCart
        // Only exactly zero counts as empty, so any other count, including a negative one, is
        // treated as non-empty.
        val isShoppingCartEmpty = cartItemCount == 0
        // The CTA section shows only on the product details screen.
        val isCtaSectionVisible = sharedState.type == ScreenType.PRODUCT_DETAILS
        // The theme is resolved afresh for each resource choice below; DARK picks the dark
        // drawable and every other theme the light one.
        val backgroundDrawable = when (viewModel.resolveTheme()) {
            ShoppingTheme.DARK -> ShoppingResources.drawable.fw_shopping__shape_bg_bottom_sheet_dark
            else -> ShoppingResources.drawable.fw_shopping__shape_bg_bottom_sheet_light
        }
        val contrastingIconColor = when (viewModel.resolveTheme()) {
            ShoppingTheme.DARK -> UiKitResourceIds.color.fw__gnt_white
            else -> UiKitResourceIds.color.fw__gray
        }
        val backgroundColor = when (viewModel.resolveTheme()) {
            ShoppingTheme.DARK -> ShoppingResources.color.fw_shopping__bg_bottom_sheet
            else -> UiKitResourceIds.color.fw__gnt_white
        }
        val dividerColor = when (viewModel.resolveTheme()) {
            ShoppingTheme.DARK -> ShoppingResources.color.fw_shopping__divider_color_dark_theme
            else -> ShoppingResources.color.fw_shopping__divider_color_light_theme
        }
        // When the shared state or its current product is null, null is passed on to the builder.
        val ctaUiState: ShoppingCtaButton.UiState = BottomSheetViewModel.createCtaButtonState(
            viewModel.shoppingImpl,
            viewModel.sharedViewModel.uiStateFlow.value?.currentProduct,
            ctaButtonStatus
        )
        val secondaryCtaUiState: ShoppingCtaSecondaryButton.UiState = BottomSheetViewModel.createSecondaryCtaButtonState(
            viewModel.shoppingImpl,
            viewModel.sharedViewModel.uiStateFlow.value?.currentProduct,
            ctaSecondaryButtonStatus
        )
        // With no state or product, the primary CTA defaults to visible, while the custom-primary
        // and secondary flags default to false.
        val isCtaState = viewModel.sharedViewModel.uiStateFlow.value?.currentProduct?.isCtaPrimaryVisible() ?: true
        val isCustomCtaState = viewModel.sharedViewModel.uiStateFlow.value?.currentProduct?.isCustomCtaPrimary() ?: false
        val isSecondaryCtaState = viewModel.sharedViewModel.uiStateFlow.value?.currentProduct?.isCtaSecondaryVisible() ?: false
        // In the dark theme the secondary text is white; otherwise the shared main text color
        // helper decides from the resolved theme.
        val secondaryButtonTextColor = when (viewModel.resolveTheme()) {
            ShoppingTheme.DARK -> UiKitResourceIds.color.fw__gnt_white
            else -> getMainTextColor(viewModel.resolveTheme())
        }

        return BottomSheetState(
            title = title,
            isCtaSectionVisible = isCtaSectionVisible,
            isShoppingCartVisible = isShoppingCartVisible,
            isShoppingCartEmpty = isShoppingCartEmpty,
            backgroundDrawable = backgroundDrawable,
            contrastingIconColor = contrastingIconColor,
            backgroundColor = backgroundColor,
            dividerColor = dividerColor,
            ctaUiState = ctaUiState,
            secondaryCtaUiState = secondaryCtaUiState,
            ctaState = isCtaState,
            isCustomCtaState = isCustomCtaState,
            isSecondaryCtaState = isSecondaryCtaState,
            secondaryButtonTextColor = secondaryButtonTextColor,
        )
    }
}
