/*
 * Wires the shared cashier header's close action to closeTenantPaymentResult, so closing from the
 * header behaves like the close button.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.Composable
import com.dalnenia.shkmalls.ui.component.payment.TenantCashierHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TenantPaymentResultHeader(scope: CoroutineScope, isSuccess: Boolean) {
    TenantCashierHeader(onCloseAction = { scope.launch { closeTenantPaymentResult(isSuccess) } })
}
