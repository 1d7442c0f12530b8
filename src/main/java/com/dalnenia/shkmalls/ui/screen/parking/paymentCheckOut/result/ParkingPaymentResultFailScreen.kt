/*
 * Shows the result screen for a failed parking payment, made of a title bar with an exit action
 * and a retry button, with an empty body. Both controls only send inputs to a Koin-provided view
 * model. The screen then acts on whatever navigation events that view model emits, and each event
 * pops the back stack to one of two earlier parking routes.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.result

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.paymentresult.PaymentFailViewModel
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.theme.Dimens

@Composable
fun ParkingPaymentResultFailScreen(
    navController: NavController,
) {
    // koinViewModel resolves the instance through the current ViewModelStoreOwner, so
    // recompositions reuse the same view model.
    val viewModel: PaymentFailViewModel = koinViewModel()

    val scope = rememberCoroutineScope()
    // The Unit key starts the collection once when the screen enters composition. The launched
    // coroutine belongs to the remembered scope, so it stops when the screen leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.navigate.collect { navigation ->
                when (navigation) {
                    PaymentFailViewModel.PaymentFailNavigation.ParkingStatus -> {
                        // The route string must match the registered route pattern character for
                        // character, including the trailing comma, or popBackStack finds no
                        // destination and returns false. Passing false as inclusive keeps the
                        // parking screen itself on the stack.
                        navController.popBackStack(
                            "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                            false
                        )
                    }

                    PaymentFailViewModel.PaymentFailNavigation.ParkingPayment -> {
                        // This pops back to the payment screen entry, which is kept and not
                        // removed, so the user lands on it again to retry.
                        navController.popBackStack(
                            "ParkingPaymentScreenNav/{carPlate}/{location}/{parkingTimeHour}/{parkingTimeMin}/{outstandingAmount}/{createSessionResponseGsonStr}",
                            false
                        )
                    }
                }
            }
        }
    }
    // The empty handler consumes system back presses, so the screen can only be left through the
    // two actions below.
    BackHandler {
    }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(R.string.parking_payment_result_unsuccessful_title),
                onClickAction = {
                    viewModel.createInput(PaymentFailViewModel.PaymentFailInput.Back)
                }
            )
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.AppSpacingHorizontal,
                        end = Dimens.AppSpacingHorizontal,
                        bottom = Dimens.AppSpacing
                    ),
                onClick = {
                    viewModel.createInput(PaymentFailViewModel.PaymentFailInput.Retry)
                },
                text = stringResource(id = R.string.parking_payment_result_unsuccessful_retry_btn)
            )
        }
    ) { innerPadding ->

    }
}
