/*
 * Bridges the IPE view model to Compose state: one coroutine mirrors the checkout flow into a
 * state holder, while another routes events, sending Empty to back navigation and every other
 * event into the hot-key state. Both collectors are launched before IpeStart is dispatched.
 */
package app.membership

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.di2.BaseActivity
import app.ipe.IpeEvent
import app.ipe.IpeStart
import app.ipe.IpeState
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation.applyNavigationBarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WelmeVoHotKeyEffect(
    private val context: BaseActivity?, // Activity 실제 참조
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val viewModel: IpeState,
) {
    fun invoke(
        hotKeyState : MutableState<IpeEvent>,
        checkoutState : MutableState<CheckoutState>
    ) {
        coroutineScope.launch {
            // Each emitted checkout state overwrites the previous value, so only the latest is
            // kept.
            viewModel.checkoutStateFlow.collect { state ->
                checkoutState.value = state
            }
        }
        coroutineScope.launch {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    IpeEvent.Empty -> {
                        context?.applyNavigationBarStyle(false)
                        // The route is null when there is no current entry, which falls through to
                        // navigateUp.
                        val navCurrentState = navController.currentBackStackEntry?.destination?.route
                        // From HostScreen it navigates to the host route through NavDispatcher
                        // instead of popping.
                        if (navCurrentState == "HostScreen"){
                            NavDispatcher.navigatePrevious(NavRoute.HostRoute(null), null)
                        }
                        else {
                            navController.navigateUp()
                        }
                    }
                    else ->{
                        hotKeyState.value = event
                    }
                }
            }
        }
        // This style is also reapplied on each Empty event.
        context?.applyNavigationBarStyle(false)
        viewModel.dispatch(IpeStart)
    }
}
