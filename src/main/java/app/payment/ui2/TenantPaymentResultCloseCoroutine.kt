/*
 * Navigates back from the tenant payment result bottom sheet's route with a bundle holding action
 * "close" and the isSuccess flag, so the outcome travels with the navigation.
 */
package app.payment.ui2

import androidx.core.os.bundleOf
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import kotlinx.coroutines.CoroutineScope

internal class TenantPaymentResultCloseCoroutine(
    private val isSuccess: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        NavDispatcher.navigatePrevious(
            NavRoute.HostRoute("TenantPaymentResultBottomSheet/{isSuccess}"),
            bundleOf("action" to "close", "isSuccess" to isSuccess)
        )
    }
}
