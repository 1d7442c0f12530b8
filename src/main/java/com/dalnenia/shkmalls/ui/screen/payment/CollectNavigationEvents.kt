package com.dalnenia.shkmalls.ui.screen.payment

import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantPaymentQueuingViewModel
import com.dalnenia.shkmalls.utils.route.TenantSettlementMethodParserResult
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the navigation events emitted by the ViewModel and hands
 * each one to a [NavigationEventCollector].
 */
suspend fun collectNavigationEvents(
    model: TenantPaymentQueuingViewModel,
    controller: NavController,
    result: TenantSettlementMethodParserResult,
    scope: CoroutineScope,
) =
    model.navigateTo.collect(NavigationEventCollector(controller, model, result, scope))
