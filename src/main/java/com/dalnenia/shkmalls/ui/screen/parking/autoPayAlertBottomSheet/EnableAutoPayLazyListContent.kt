/*
 * Builds the item list for the sheet that turns on parking auto-pay, as a LazyColumn content
 * block. Seven items are added in a fixed order, and each wraps only the state it uses:
 * navigation, two shared static items, the selected card from uiState, an item with the view model
 * and dialog flag, a message item with isChecked and cardState, and an action item. The
 * MutableState holders are shared between items, so a write made through one item is seen by every
 * other item that reads the same holder.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

class EnableAutoPayLazyListContent(
    private val navController: NavController,
    private val uiState: State<*>,
    private val viewModel: ParkingAutoPaymentViewModel,
    private val showDialog: MutableState<Boolean>,
    private val isChecked: MutableState<Boolean>,
    private val cardState: State<*>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>
): Function1<LazyListScope, Unit> {
    override fun invoke(it: LazyListScope) {
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(-2111696360, true, EnableAutoPayNavigateLambda(navController))
        )
        it.item(
            contentType = null,
            key = null,
            content = ComposableSingletonsEnableAutoPayBottomSheetKt.secondItemContent
        )
        it.item(
            contentType = null,
            key = null,
            content = ComposableSingletonsEnableAutoPayBottomSheetKt.thirdItemContent
        )
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(1501734353, true, EnableAutoPaySelectedCardLambda(uiState))
        )
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(1125900882, true, EnableAutoPayEnabledLambda(viewModel, showDialog))
        )
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(750067411, true, EnableAutoPayMessageLambda(viewModel, isChecked, cardState))
        )
        // Only this last item receives isLoading and hasError, and it shares showDialog and
        // isChecked with the earlier items.
        it.item(
            contentType = null,
            key = null,
            content = composableLambdaInstance(374233940, true, EnableAutoPayActionLambda(viewModel, showDialog, isChecked, isLoading, hasError))
        )
    }
}
