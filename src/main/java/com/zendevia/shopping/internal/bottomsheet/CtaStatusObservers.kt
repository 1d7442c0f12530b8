/*
 * Clears pending CTA timeout jobs whenever a button status stops being Loading, with one collector
 * per button launched in the view model's scope. observe returns right after launching both, and
 * each collector lasts until that scope ends, so calling it twice would add duplicate collectors.
 */
package com.zendevia.shopping.internal.bottomsheet

import androidx.lifecycle.viewModelScope
import com.zendevia.shopping.Shopping
import kotlinx.coroutines.launch

internal class CtaStatusObservers(
    private val viewModel: BottomSheetViewModel,
) {
    // Once a button leaves the loading state, its pending timeout is no longer needed.
    suspend fun observe() {
        // collect does not return while the flow is active, so each stream gets its own coroutine;
        // otherwise the secondary collector would never start.
        viewModel.viewModelScope.launch {
            viewModel.shoppingImpl.ctaButtonStatus.collect { status ->
                if (status != Shopping.CtaButtonStatus.Loading) {
                    viewModel.ctaButtonTimeoutJob?.cancel()
                    viewModel.ctaButtonTimeoutJob = null
                }
            }
        }
        viewModel.viewModelScope.launch {
            viewModel.shoppingImpl.ctaSecondaryButtonStatus.collect { status ->
                if (status != Shopping.CtaButtonStatus.Loading) {
                    viewModel.ctaSecondaryButtonTimeoutJob?.cancel()
                    viewModel.ctaSecondaryButtonTimeoutJob = null
                }
            }
        }
    }
}
