/*
 * Builds the item list for the sheet that edits the card used for parking auto-pay. Five items are
 * added in a fixed order: one that navigates with the given controller, two shared static items,
 * one that reads uiState, and one action item that takes the view model and the dialog flag.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

class EditCardAutoPayLazyListContent(
    private val navController: NavController,
    private val uiState: State<*>,
    private val viewModel: ParkingAutoPaymentViewModel,
    private val showDialog: MutableState<Boolean>
): Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(-1604700104, true, EditCardAutoPayNavigateLambda(navController))
        )
        it.item(
            contentType = null,
            key = null,
            content = ComposableSingletonsEditCardAutoPayBottomSheetKt.secondItemContent
        )
        it.item(
            contentType = null,
            key = null,
            content = ComposableSingletonsEditCardAutoPayBottomSheetKt.thirdItemContent
        )
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(-379041935, true, EditCardAutoPayTextLambda(uiState))
        )
        // The action item gets the showDialog holder itself rather than its current value, so it
        // can both read the flag and set it.
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(-1289921678, true, EditCardAutoPayActionLambda(viewModel, showDialog))
        )
    }
}
