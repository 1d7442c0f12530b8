/*
 * Private helpers that wire a TenantSelectPaymentViewModel's flows to the bottom sheet's loading
 * flag and navigation. launchFetch sends a Fetch input with the expiry time, then collects
 * buttonLoading in the caller's scope through LoadingStateCollector, which forwards only Primary
 * loading flags to setTenantPaymentBottomSheetLoading. collectNavigation passes each navigateTo
 * event to handleNavigation. handleNavigation then closes the sheet, opens the add-card sheet on
 * the sheet's host, or opens the queueing screen for the selected settlement method and the order
 * id.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.TenantPaymentQueueingScreenDestination
import com.dalnenia.shkmalls.navigation.route
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentInput
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel.TenantSelectPaymentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.route.PaymentRouteParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import route.RouteParams

/**
 * Turns each buttonLoading emission into the sheet's loading flag; the type parameter is
 * unchecked, so every emitted value must be a ButtonLoading.
 */
private class LoadingStateCollector<T>(
    private val state: MutableState<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ButtonLoading makes this cast throw ClassCastException, which
        // ends the collection.
        val loading = value as ButtonLoading
        // Only Primary emissions change the flag; every other ButtonLoading variant is dropped.
        if (loading is ButtonLoading.Primary) {
            setTenantPaymentBottomSheetLoading(state, loading.isShow2)
        }
    }
}

private suspend fun collectLoadingState(
    viewModel: TenantSelectPaymentViewModel,
    state: MutableState<Boolean>
) {
    viewModel.buttonLoading.collect(LoadingStateCollector(state))
}

private suspend fun collectNavigation(
    viewModel: TenantSelectPaymentViewModel,
    scope: CoroutineScope,
    state: State<TenantSettlementMethod?>,
    orderId: String
) {
    // collectLatest cancels a still-suspended handleNavigation when a newer event arrives, so only
    // the latest event is carried through.
    viewModel.navigateTo.collectLatest { navigation ->
        handleNavigation(navigation, scope, state, orderId)
    }
}

private suspend fun handleNavigation(
    navigation: TenantSelectPaymentNavigation,
    scope: CoroutineScope,
    state: State<TenantSettlementMethod?>,
    orderId: String
) {
    when (navigation) {
        TenantSelectPaymentNavigation.Back -> closeTenantPaymentBottomSheet(scope)
        // The host tag is keyed by TENANT_PAYMENT_BOTTOM_SHEET_ROUTE, the route pattern declared
        // beside the sheet composable, so the two must stay the same string.
        TenantSelectPaymentNavigation.AddCard -> {
            // The add-card sheet is opened on top of this bottom sheet's host
            FragmentNavigator.navigateToHostRoute(
                FragmentTag.Host(TENANT_PAYMENT_BOTTOM_SHEET_ROUTE),
                Screen.AddCardBottomSheet.route()
            )
        }
        TenantSelectPaymentNavigation.PaymentQueueing -> {
            // With no selected settlement method, the event is ignored and no screen opens.
            selectedSettlementMethod(state)?.let { method ->
                FragmentNavigator.navigateToHostRoute(
                    FragmentTag.Host(),
                    TenantPaymentQueueingScreenDestination.createRoute(
                        EncodedString(
                            PaymentRouteParser.buildRoute(
                                routeParams = RouteParams(
                                    settlementMethod = method,
                                    parameters = mapOf("orderId" to orderId)
                                )
                            )
                        )
                    )
                )
            }
        }
    }
}

private fun launchFetch(
    viewModel: TenantSelectPaymentViewModel,
    expiryTime: Long,
    scope: CoroutineScope,
    state: MutableState<Boolean>
) {
    // The fetch is requested first; the loading collector then keeps updating state until the
    // caller's scope is cancelled or the flow completes.
    viewModel.createInput(TenantSelectPaymentInput.Fetch(expiryTime))
    scope.launch {
        collectLoadingState(viewModel, state)
    }
}
