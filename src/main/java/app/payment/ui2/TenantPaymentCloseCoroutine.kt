/*
 * Asks NavDispatcher to go back from the tenant payment bottom sheet's host route, passing null
 * instead of an arguments bundle.
 */
package app.payment.ui2

import app.navigation.NavDispatcher
import app.navigation.NavRoute
import kotlinx.coroutines.CoroutineScope

internal class TenantPaymentCloseCoroutine() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        NavDispatcher.navigatePrevious(
            NavRoute.HostRoute("TenantPaymentBottomSheet/{orderID}/{expireTime}/{amount}"),
            null
        )
    }
}
