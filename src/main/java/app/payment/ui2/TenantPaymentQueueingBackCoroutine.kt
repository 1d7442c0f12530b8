/*
 * Leaves the tenant payment queueing screen by flagging the previous entry to intercept back,
 * popping the current destination, then navigating back from the queueing route with params.
 */
package app.payment.ui2

import android.os.Bundle
import androidx.navigation.NavController
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import kotlinx.coroutines.CoroutineScope

internal class TenantPaymentQueueingBackCoroutine(
    private val navController: NavController,
    private val params: Bundle?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Tell the host screen to intercept the back press before popping this screen
        val previousBackStackEntry = navController.previousBackStackEntry
        // The flag is skipped when no previous entry exists, and it must be set before popping,
        // because popping changes which entry is previous.
        previousBackStackEntry?.savedStateHandle?.set("SET_HOST_SCREEN_INTERCEPT_BACK", true)
        navController.popBackStack()
        NavDispatcher.navigatePrevious(
            NavRoute.HostRoute("TenantPaymentQueueingScreen/{params}"),
            params
        )
    }
}
