/*
 * Mirrors the primary timeout for the secondary button: after the shared timeout it logs, sets the
 * secondary status to Success, reports a Timeout error and clears the secondary timeout job.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.error.shopping.ShoppingError
import com.zendevia.logger.LogTarget
import com.zendevia.shopping.Shopping
import kotlinx.coroutines.delay

internal class CtaSecondaryClickCoroutine(
    private val viewModel: BottomSheetViewModel
) {
    suspend fun execute() {
        // Cancellation during this delay, as done by the status observer, prevents the forced
        // Success and the error report.
        delay(ctaButtonTimeoutMs)
        viewModel.logger.w("Add to cart timed out", LogTarget.EXTERNAL)
        viewModel.shoppingImpl.setCtaSecondaryButtonStatus(Shopping.CtaButtonStatus.Success)
        viewModel.shoppingImpl.notifyShoppingError(ShoppingError.CtaButtonClickError.Timeout)
        viewModel.ctaSecondaryButtonTimeoutJob?.cancel()
        viewModel.ctaSecondaryButtonTimeoutJob = null
    }
}
