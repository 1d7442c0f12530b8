/*
 * Collects the view model's errorTo flow and hands each error to an ErrorFlowCollector, which
 * calls navigateToResult for failure.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import kotlinx.coroutines.CoroutineScope

internal class ErrorCollectionEffect(
    private val viewModel: TenantPaymentQueuingViewModel,
    private val scope: CoroutineScope,
    private val navController: NavController,
) {

    /**
     * Suspends while errorTo is collected, returning only if that flow completes or the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.errorTo.collect(
            collector = ErrorFlowCollector(
                scope = scope,
                navController = navController,
            ),
        )
    }

}
