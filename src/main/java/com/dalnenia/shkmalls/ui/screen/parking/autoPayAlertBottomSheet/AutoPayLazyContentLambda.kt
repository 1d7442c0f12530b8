/*
 * Fills the lazy column of the enable-auto-pay sheet shown when no card is set, adding six items
 * in a fixed order: a navigation item, a title, a spacer, and three items driven by the view model
 * and the shared states. The same agreeState and enabledState instances go to more than one item,
 * so a change made through one item is seen by the others on recomposition.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

internal class AutoPayLazyContentLambda(
    val navController: NavController,
    val viewModel: ParkingAutoPaymentViewModel,
    val agreeState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean?>,
    val cardState: State<*>,
    val dialogState: MutableState<Boolean>,
    val errorState: MutableState<String?>
) : (LazyListScope) -> Unit {
    /**
     * Each scope.item call adds one row, so the call order here is the display order.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            EnableAutoPayWithNoCardFirstItem(
                navController = navController
            )
        }
        scope.item {
            AutoPayAlertSheetType.EnableAutoPayWithNoCard.noCardTitle()
        }
        scope.item {
            AutoPayAlertSheetType.EnableAutoPayWithNoCard.noCardSpacer()
        }
        scope.item {
            EnableAutoPayWithNoCardSecondItem(
                viewModel = viewModel,
                agreeState = agreeState
            )
        }
        scope.item {
            // Only this item receives cardState, which is read-only and untyped here.
            EnableAutoPayWithNoCardThirdItem(
                viewModel = viewModel,
                enabledState = enabledState,
                cardState = cardState
            )
        }
        scope.item {
            // The last item receives every mutable state plus navigation, including dialogState
            // and errorState, which no other item gets.
            EnableAutoPayWithNoCardFourthItem(
                viewModel = viewModel,
                navController = navController,
                agreeState = agreeState,
                enabledState = enabledState,
                dialogState = dialogState,
                errorState = errorState
            )
        }
    }
}
