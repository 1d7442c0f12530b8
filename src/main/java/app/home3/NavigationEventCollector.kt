/*
 * Routes each navigation effect from the view model. SignInEffect calls
 * NavDispatcher.navigateRoute with the Home main route and MainTab.Me. SignUpEffect and
 * IamLoginEffect call navigateIam. Every other effect is stored in navigationEvent for HomeScreen2
 * to turn into a route, replacing any effect still pending there.
 */
package app.home3

import androidx.compose.runtime.MutableState
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.route.MainTab
import home.viewmodel.jobs.MallStore
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector(
    private val navigationEvent: MutableState<MallStore.Effect?>
) : FlowCollector<MallStore.Effect> {
    override suspend fun emit(value: MallStore.Effect) {
        when (value) {
            MallStore.Effect.SignInEffect -> {
                NavDispatcher.navigateRoute(NavRoute.MainRoute(MainTab.Home), MainTab.Me)
            }
            MallStore.Effect.SignUpEffect, MallStore.Effect.IamLoginEffect -> {
                NavDispatcher.navigateIam(NavRoute.MainRoute(MainTab.Home))
            }
            else -> navigationEvent.value = value
        }
    }
}
