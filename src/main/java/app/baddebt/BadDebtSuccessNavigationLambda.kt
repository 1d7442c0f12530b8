/*
 * Navigates to the host screen keyed BadDebtPaymentSuccessScreen, placed under the Home tab.
 */
package app.baddebt

import app.main.MainRoute
import app.navigation.NavRoute
import app.navigation.navigateTabWithDefaults

class BadDebtSuccessNavigationLambda {
    /**
     * As an operator, callers can write instance() directly.
     */
    suspend operator fun invoke() {
        navigateTabWithDefaults(
            route = NavRoute.HostRoute(screenKey = "BadDebtPaymentSuccessScreen"),
            tab = MainRoute.Home,
        )
    }
}
