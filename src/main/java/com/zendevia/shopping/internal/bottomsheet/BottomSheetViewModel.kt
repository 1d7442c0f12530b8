/*
 * Builds the bottom sheet's UI state and runs the timeouts of the two CTA buttons. uiStateFlow
 * combines the cart count, cart behaviour and both CTA statuses from ShoppingImpl with the shared
 * screen state. From these it derives the title, visibility flags, theme-dependent resources and
 * both button states. A click handler sets its button to Loading; after ctaButtonTimeoutMs it
 * forces Success and reports a Timeout error. The init collectors cancel the stored timeout job as
 * soon as the status leaves Loading, and another collector logs each shared event.
 */
package com.zendevia.shopping.internal.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.product.Product
import com.zendevia.shopping.R
import com.zendevia.shopping.Shopping
import com.zendevia.shopping.ShoppingTheme
import com.zendevia.shopping.internal.ShoppingImpl
import com.zendevia.shopping.internal.isCtaPrimaryVisible
import com.zendevia.shopping.internal.isCtaSecondaryVisible
import com.zendevia.shopping.internal.isCustomCtaPrimary
import com.zendevia.shopping.internal.mainTextColor
import com.zendevia.shopping.internal.primaryCTAText
import com.zendevia.shopping.internal.secondaryCTAText
import com.zendevia.shopping.internal.shared.SharedShoppingEvent
import com.zendevia.shopping.internal.log.ShoppingLogWriter
import com.zendevia.shopping.internal.shared.ScreenState
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.shared.ShoppingViewModel
import com.zendevia.shopping.view.ShoppingCtaButton
import com.zendevia.shopping.view.ShoppingCtaSecondaryButton
import com.zendevia.error.shopping.ShoppingError
import com.zendevia.logger.LogTarget
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Both CTA timeouts wait this long before a Loading button is forced to Success. */
internal const val ctaButtonTimeoutMs = 10000L

internal class BottomSheetViewModel(
    private val forceLightTheme: Boolean,
    val sharedViewModel: ShoppingViewModel,
    val shoppingImpl: ShoppingImpl,
    val logger: ShoppingLogWriter
) : ViewModel() {

    private var observeJob: Job? = null
    private var collectJob: Job? = null
    /**
     * Cancelled and cleared by the init collector when the primary status leaves Loading, and
     * cleared by onPrimaryCtaButtonClick after a timeout; only a job stored here can be cancelled
     * that way.
     */
    var ctaButtonTimeoutJob: Job? = null
    var ctaSecondaryButtonTimeoutJob: Job? = null

    /**
     * Exposes the shared screen state unchanged; the initial value of uiStateFlow reads its title
     * and type.
     */
    val sharedStateFlow: StateFlow<ScreenState> = sharedViewModel.screenState

    /**
     * Recomputed only when one of the five combined flows emits. The current product and the theme
     * are read from sharedViewModel.state and viewOptions at that moment, not observed, so a
     * change to either alone leaves this value unchanged until the next emission.
     */
    val uiStateFlow: StateFlow<BottomSheetState> =
        combine(
            shoppingImpl.itemCount,
            shoppingImpl.cartBehaviour,
            shoppingImpl.ctaButtonStatus,
            shoppingImpl.ctaSecondaryButtonStatus,
            sharedViewModel.screenState
        ) { numberOfItemsInCart,
            cartBehaviour,
            ctaPrimaryButtonStatus,
            ctaSecondaryButtonStatus,
            sharedState ->

            val isCartVisible = cartBehaviour != Shopping.CartBehaviour.NoCart
            // Example: a count of 0 with any behaviour other than NoCart shows the cart in its
            // empty state.
            val isCartDisabled = numberOfItemsInCart == 0

            BottomSheetState(
                title = sharedState.title,
                isCtaVisible = sharedState.type == ScreenType.PRODUCT_DETAILS,
                showShoppingCart = isCartVisible,
                isShoppingCartEmpty = isCartDisabled,
                isCtaPrimaryVisible = sharedViewModel.state.value?.currentProduct?.isCtaPrimaryVisible
                    ?: true,
                isCustomCtaPrimary = sharedViewModel.state.value?.currentProduct?.isCustomCtaPrimary
                    ?: false,
                isCtaSecondaryVisible = sharedViewModel.state.value?.currentProduct?.isCtaSecondaryVisible
                    ?: false,
                backgroundDrawableRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.drawable.fw_shopping__shape_bg_bottom_sheet_dark
                } else {
                    R.drawable.fw_shopping__shape_bg_bottom_sheet_light
                },
                iconsColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    com.zendevia.uikit.R.color.fw__gray
                },
                footerColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.color.fw_shopping__bg_bottom_sheet
                } else {
                    com.zendevia.uikit.R.color.fw__gnt_white
                },
                footerDividerColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.color.fw_shopping__divider_color_dark_theme
                } else {
                    R.color.fw_shopping__divider_color_light_theme
                },
                shoppingCtaButtonState = createCtaButtonState(
                    shoppingImpl = shoppingImpl,
                    product = sharedViewModel.state.value?.currentProduct,
                    status = ctaPrimaryButtonStatus
                ),
                shoppingCtaSecondaryButtonState = createSecondaryCtaButtonState(
                    shoppingImpl = shoppingImpl,
                    product = sharedViewModel.state.value?.currentProduct,
                    status = ctaSecondaryButtonStatus
                ),
                secondaryButtonColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    // Dark theme uses white; any other theme takes that theme's mainTextColor.
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    resolveTheme().mainTextColor
                }
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = BottomSheetState(
                title = sharedStateFlow.value.title,
                isCtaVisible = sharedStateFlow.value.type == ScreenType.PRODUCT_DETAILS,
                showShoppingCart = shoppingImpl.cartBehaviour.value != Shopping.CartBehaviour.NoCart,
                isShoppingCartEmpty = shoppingImpl.itemCount.value == 0,
                isCtaPrimaryVisible = sharedViewModel.state.value?.currentProduct?.isCtaPrimaryVisible
                    ?: true,
                isCustomCtaPrimary = sharedViewModel.state.value?.currentProduct?.isCustomCtaPrimary
                    ?: false,
                isCtaSecondaryVisible = sharedViewModel.state.value?.currentProduct?.isCtaSecondaryVisible
                    ?: false,
                backgroundDrawableRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.drawable.fw_shopping__shape_bg_bottom_sheet_dark
                } else {
                    R.drawable.fw_shopping__shape_bg_bottom_sheet_light
                },
                iconsColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    com.zendevia.uikit.R.color.fw__gray
                },
                footerColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.color.fw_shopping__bg_bottom_sheet
                } else {
                    com.zendevia.uikit.R.color.fw__gnt_white
                },
                footerDividerColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    R.color.fw_shopping__divider_color_dark_theme
                } else {
                    R.color.fw_shopping__divider_color_light_theme
                },
                shoppingCtaButtonState = createCtaButtonState(
                    shoppingImpl = shoppingImpl,
                    product = sharedViewModel.state.value?.currentProduct,
                    status = Shopping.CtaButtonStatus.Success
                ),
                shoppingCtaSecondaryButtonState = createSecondaryCtaButtonState(
                    shoppingImpl = shoppingImpl,
                    product = sharedViewModel.state.value?.currentProduct,
                    status = Shopping.CtaButtonStatus.Success
                ),
                secondaryButtonColorRes = if (resolveTheme() == ShoppingTheme.DARK) {
                    com.zendevia.uikit.R.color.fw__gnt_white
                } else {
                    resolveTheme().mainTextColor
                }
            )
        )

    init {
        // Once a button leaves the loading state, its pending timeout is no longer needed.
        viewModelScope.launch {
            shoppingImpl.ctaButtonStatus.collect { status ->
                if (status != Shopping.CtaButtonStatus.Loading) {
                    // Example: if the host sets Success 3 s after a click, this cancels the stored
                    // job while it waits in delay, so no warning or Timeout error follows.
                    ctaButtonTimeoutJob?.cancel()
                    ctaButtonTimeoutJob = null
                }
            }
        }
        viewModelScope.launch {
            // Same rule for the secondary button and its job.
            shoppingImpl.ctaSecondaryButtonStatus.collect { status ->
                if (status != Shopping.CtaButtonStatus.Loading) {
                    ctaSecondaryButtonTimeoutJob?.cancel()
                    ctaSecondaryButtonTimeoutJob = null
                }
            }
        }
        // Runs for the view model's lifetime; each event from sharedViewModel.events is logged at
        // debug level.
        viewModelScope.launch {
            logHandledShoppingEvents(
                doOnEvent = { event ->
                    logger.logHandledShoppingEvent(scope = this, event = event)
                }
            )
        }
    }

    /**
     * The button shows Loading until the host sets another status; without one within
     * ctaButtonTimeoutMs it leaves Loading as Success and a Timeout error is reported.
     */
    suspend fun onPrimaryCtaButtonClick() {
        // setCtaButtonStatus launches its emission on ShoppingImpl's scope, so Loading reaches
        // collectors asynchronously, after this call has already returned.
        shoppingImpl.setCtaButtonStatus(Shopping.CtaButtonStatus.Loading)
        // Cancellation lands at this suspension point, which skips the warning, the forced Success
        // and the error.
        delay(ctaButtonTimeoutMs)
        logger.w("Add to cart timed out", LogTarget.EXTERNAL)
        shoppingImpl.setCtaButtonStatus(Shopping.CtaButtonStatus.Success)
        // Reaches the host only if an error listener is set on ShoppingImpl.
        shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.Timeout)
        ctaButtonTimeoutJob = null
    }

    /** Mirrors the primary timeout, with the secondary status and job. */
    suspend fun onSecondaryCtaButtonClick() {
        shoppingImpl.setCtaSecondaryButtonStatus(Shopping.CtaButtonStatus.Loading)
        delay(ctaButtonTimeoutMs)
        logger.w("Add to cart timed out", LogTarget.EXTERNAL)
        shoppingImpl.setCtaSecondaryButtonStatus(Shopping.CtaButtonStatus.Success)
        shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.Timeout)
        // Clears only the reference; the coroutine is already finishing.
        ctaSecondaryButtonTimeoutJob = null
    }

    /** Collects the shared view model's effects, handing each to doOnEvent. */
    private suspend fun logHandledShoppingEvents(doOnEvent: (SharedShoppingEvent) -> Unit) {
        sharedViewModel.events.collect { doOnEvent(it) }
    }

    /**
     * scope is only printed, through its toString.
     */
    private fun ShoppingLogWriter.logHandledShoppingEvent(scope: Any, event: SharedShoppingEvent) =
        d("Handled shopping event $event in $scope")

    /**
     * forceLightTheme overrides the host's theme; otherwise the theme is read from viewOptions at
     * call time.
     */
    private fun resolveTheme(): ShoppingTheme =
        if (forceLightTheme) {
            ShoppingTheme.LIGHT
        } else {
            shoppingImpl.viewOptions.value.theme
        }

    companion object {
        /**
         * Error and Success both render the enabled button, while Loading shows only the loader on
         * the configured background. Text, colors, font size and typeface come from the host's CTA
         * options, and the product's primaryCTAText, which may be null, is passed alongside.
         */
        private fun createCtaButtonState(
            shoppingImpl: ShoppingImpl,
            product: Product?,
            status: Shopping.CtaButtonStatus
        ): ShoppingCtaButton.UiState {

            // Read at call time, so the options reflect the latest setShoppingViewOptions.
            val options = shoppingImpl.viewOptions.value

            val text = options.productDetailsOptions.shoppingCtaButtonOptions.text
            val backgroundColor = options.productDetailsOptions.shoppingCtaButtonOptions.backgroundColor
            val textColor = options.productDetailsOptions.shoppingCtaButtonOptions.textColor
            val fontSize = options.productDetailsOptions.shoppingCtaButtonOptions.fontSize
            val typeface = options.productDetailsOptions.shoppingCtaButtonOptions.typeface
            val productCta = product?.primaryCTAText
            val loaderColor = options.productDetailsOptions.shoppingCtaButtonOptions.loaderColor

            return when (status) {
                Shopping.CtaButtonStatus.Error,
                Shopping.CtaButtonStatus.Success -> ShoppingCtaButton.UiState.enabled(
                    text,
                    productCta,
                    backgroundColor,
                    textColor,
                    fontSize,
                    typeface,
                    loaderColor
                )

                // Loading takes no text, so no CTA text shows until the status changes.
                Shopping.CtaButtonStatus.Loading -> ShoppingCtaButton.UiState.loading(loaderColor, backgroundColor)
            }
        }

        /**
         * Uses the product's secondaryCTAText, or an empty string without a product, and takes
         * loaderColor from the primary CTA options; Error and Success both render enabled.
         */
        private fun createSecondaryCtaButtonState(
            shoppingImpl: ShoppingImpl,
            product: Product?,
            status: Shopping.CtaButtonStatus
        ): ShoppingCtaSecondaryButton.UiState {

            val options = shoppingImpl.viewOptions.value

            val productCta = product?.secondaryCTAText ?: ""
            val loaderColor = options.productDetailsOptions.shoppingCtaButtonOptions.loaderColor

            return when (status) {
                Shopping.CtaButtonStatus.Error,
                Shopping.CtaButtonStatus.Success -> ShoppingCtaSecondaryButton.UiState.enabled(
                    productCta,
                    loaderColor
                )

                Shopping.CtaButtonStatus.Loading -> ShoppingCtaSecondaryButton.UiState.loading(loaderColor)
            }
        }
    }
}
