/*
 * Waits out the CTA timeout, then logs a warning, forces the primary button status back to
 * Success, reports a Timeout error and clears the view model's timeout job reference.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.error.shopping.ShoppingError
import com.zendevia.logger.LogTarget
import com.zendevia.shopping.Shopping
import kotlinx.coroutines.delay

internal class CtaButtonClickCoroutine(
    private val viewModel: BottomSheetViewModel,
) {
    suspend fun execute() {
        // delay is cancellable, so cancelling the job before ten seconds pass skips every
        // following step.
        delay(ctaButtonTimeoutMs)
        viewModel.logger.w("Add to cart timed out", LogTarget.EXTERNAL)
        viewModel.shoppingImpl.setCtaButtonStatus(Shopping.CtaButtonStatus.Success)
        viewModel.shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.Timeout)
        viewModel.ctaButtonTimeoutJob?.cancel()
        viewModel.ctaButtonTimeoutJob = null
    }
}
