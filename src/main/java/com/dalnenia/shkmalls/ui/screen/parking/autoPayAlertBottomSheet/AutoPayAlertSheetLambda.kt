/*
 * A single function object works either as a tap handler for the terms text or as a lazy-list
 * content builder, chosen by the mode fixed at construction. The first secondary constructor takes
 * an annotated string and a caller-chosen mode, while the second always sets mode 2 and stores a
 * NavController. invoke casts both its argument and the stored target according to the mode, so a
 * mode paired with the wrong argument type throws ClassCastException. In the tap modes, a tap on
 * an offset carrying a "tnc" annotation sends ClickTNC with the current link to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModelImpl

/**
 * Modes 0 and 1 handle a click offset on the terms text; any other mode fills the lazy column
 * of the enable-auto-pay sheet shown when no card is set but auto pay is already enabled.
 */
internal class AutoPayAlertSheetLambda private constructor(
    val mode: Int,
    val target: Any,
    val state: State<*>,
    val viewModel: ParkingAutoPaymentViewModel
) : (Any?) -> Unit {

    /**
     * invoke reads target as an AnnotatedString only in modes 0 and 1; any other mode reads it as
     * a NavController.
     */
    constructor(
        text: AnnotatedString,
        state: State<*>,
        viewModel: ParkingAutoPaymentViewModel,
        mode: Int
    ) : this(mode, text, state, viewModel)

    /**
     * Always mode 2, so invoke takes the list-building branch, and tncState is stored as state and
     * passed on to the last item.
     */
    constructor(
        navController: NavController,
        viewModel: ParkingAutoPaymentViewModel,
        tncState: MutableState<*>
    ) : this(2, navController, tncState, viewModel)

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Terms link tapped in the enable-auto-pay sheet
                val offset = arg as Int
                // Querying the range offset..offset returns only "tnc" annotations that cover that
                // one character, so offset 12 matches an annotation spanning 10 to 20, while a tap
                // outside it yields an empty list and nothing is sent.
                if ((target as AnnotatedString).getStringAnnotations("tnc", offset, offset).firstOrNull() != null) {
                    // The link is read from state at tap time, so the latest value is used, and a
                    // null link sends no input.
                    val tncLink = state.value as String?
                    if (tncLink != null) {
                        // The view model is cast to its implementation to reach createInput, so
                        // any other ParkingAutoPaymentViewModel implementation throws here.
                        val tnc = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickTNC(tncLink)
                        (viewModel as ParkingAutoPaymentViewModelImpl).createInput(tnc)
                    }
                }
            }
            1 -> {
                // Terms link tapped in the enable-auto-pay sheet without a card
                val offset = arg as Int
                // Same check and input as mode 0.
                if ((target as AnnotatedString).getStringAnnotations("tnc", offset, offset).firstOrNull() != null) {
                    val tncLink = state.value as String?
                    if (tncLink != null) {
                        val tnc = ParkingAutoPaymentViewModel.ParkingAutoPaymentInput.ClickTNC(tncLink)
                        (viewModel as ParkingAutoPaymentViewModelImpl).createInput(tnc)
                    }
                }
            }
            else -> {
                // arg must be a LazyListScope here, and each item call below adds one row in the
                // order written.
                val scope = arg as LazyListScope
                val navController = target as NavController
                scope.item {
                    EnableAutoPayWithNoCardButEnabledFirstItem(
                        navController = navController
                    )
                }
                scope.item {
                    AutoPayAlertSheetType.EnableAutoPayWithNoCardButEnabled.enabledTitle()
                }
                scope.item {
                    AutoPayAlertSheetType.EnableAutoPayWithNoCardButEnabled.enabledBody()
                }
                // The cast to MutableState holds when the second constructor built this object,
                // since that constructor only accepts a MutableState.
                scope.item {
                    EnableAutoPayWithNoCardButEnabledSecondItem(
                        viewModel = viewModel,
                        tncState = state as MutableState<*>
                    )
                }
            }
        }
    }
}
