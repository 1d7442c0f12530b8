/*
 * Shows the failed parking payment screen and sends the user back through effects from an auth
 * state holder. A collector, started once, pops back to the parking payment route on Navigate and
 * to the parking route on ShowError. The top bar click and the bottom button both call onAction,
 * so navigation happens only through the resulting effect. The system back press is swallowed.
 */
package app.parking.payment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.auth2.AuthStateHolder
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import app.ui.base.topAppBarWithClickAction
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ParkingPaymentResultFailScreen(navController: NavController) {
    val authViewModel: AuthStateHolder = koinViewModel()

    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        // Collecting in the remembered scope ties the collector to this screen's time in
        // composition, so it stops when the screen leaves.
        scope.launch {
            authViewModel.observeEffects().collect { effect ->
                when (effect) {
                    AuthStateHolder.AuthEffect.Navigate -> {
                        // The route must match the registered pattern exactly, or popBackStack
                        // finds no entry, returns false and nothing moves; inclusive = false keeps
                        // that screen as the one shown.
                        navController.popBackStack(
                            route = "ParkingPaymentScreenNav/{carPlate}/{location}/{parkingTimeHour}/{parkingTimeMin}/{outstandingAmount}/{createSessionResponseGsonStr}",
                            inclusive = false
                        )
                    }

                    AuthStateHolder.AuthEffect.ShowError -> {
                        navController.popBackStack(
                            route = "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                            inclusive = false
                        )
                    }
                }
            }
        }
    }

    // An empty handler consumes back presses, leaving the two buttons as the only exits.
    BackHandler {}

    // The content ignores its padding and draws nothing, so only the bars appear.
    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        topBar = {
            topAppBarWithClickAction(
                stringResource(R.string.food_checkout_screen_title),
                { authViewModel.onAction() }
            )
        },
        bottomBar = {
            LoadingTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding, bottom = AppDimens.bottomPadding),
                { authViewModel.onAction() },
                stringResource(R.string.parking_payment_fail_button)
            )
        },
        content = { paddingValues -> }
    )
}
