/*
 * Renders the dialog that matches a restaurant queueing result inside a ComposeView.
 * AlreadyInQueue shows a two-button dialog. OnError and OnSuspended each show a one-button dialog
 * whose action is bound to the fragment and view. Success shows nothing and instead hands the
 * result to the fragment's view model.
 */
package com.dalnenia.shkmalls.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.ui.base.OneButtonAlertDialog
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog

class RestaurantQueueingResultContent(private val result: RestaurantQueueingResult?, private val fragment: MainV2Fragment, private val view: ComposeView) {
    @Composable
    fun invoke() {
        val result = result
        val fragment = fragment
        val view = view
        if (result is RestaurantQueueingResult.AlreadyInQueue) {
            val textString1 = stringResource(2131952635)
            val textString2 = stringResource(2131952633)
            val textString3 = stringResource(2131952634)
            val textString4 = stringResource(2131952632)
            // The remember call is keyed on fragment and result, so the positive action is rebuilt
            // only when either one changes. Recompositions otherwise reuse the same callback
            // instance.
            val onPositive = remember(fragment, result) { FragmentAction(1, fragment, result) }
            // The negative action is keyed on fragment and view, so a different ComposeView
            // receives a fresh action.
            val onNegative = remember(fragment, view) { RemoveComposeViewAction(fragment, view, 0) }
            TwoButtonAlertDialog(textString1, textString2, textString3, textString4, onPositive, onNegative)
        } else if (result == RestaurantQueueingResult.OnError) {
            val textString5 = stringResource(2131953189)
            val textString6 = stringResource(2131953187)
            val textString7 = stringResource(2131953188)
            val onPositive2 = remember(fragment, view) { RemoveComposeViewAction(fragment, view, 1) }
            OneButtonAlertDialog(textString5, textString6, textString7, onPositive2)
        } else if (result == RestaurantQueueingResult.OnSuspended) {
            val textString8 = stringResource(2131953192)
            val textString9 = stringResource(2131953190)
            val textString10 = stringResource(2131953191)
            val onPositive3 = remember(fragment, view) { RemoveComposeViewAction(fragment, view, 2) }
            OneButtonAlertDialog(textString8, textString9, textString10, onPositive3)
        } else if (result is RestaurantQueueingResult.Success) {
            // This call sits directly in the composable body, not in an effect. It therefore runs
            // again whenever this function recomposes with a Success result.
            fragment.viewModel.handleQueueingResult(result)
        } else {
            // A null result renders nothing. Any other unmatched non-null result throws.
            if (result != null) {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
