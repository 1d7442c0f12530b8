/*
 * Fills the lazy list of the payment PIN setup screen. It always adds a shared header and a main
 * item built from the view model, UI state, keyboard controller, interaction source and focus
 * requester. A third, static step item is added only when the check on stepState returns a
 * non-null value. That check runs each time invoke runs, so a change in stepState can add or drop
 * the step item.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel

/**
 * Items of the LazyColumn on the payment PIN setup screen.
 */
class PaymentPinSetupLazyContent(
    val viewModel: PaymentPinSetupViewModel,
    val uiState: State<*>,
    val keyboardController: SoftwareKeyboardController?,
    val stepState: State<*>,
    val interactionSource: MutableInteractionSource,
    val focusRequester: FocusRequester,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$PaymentPinSetupScreenKt`.headerItem)
        // The main item does not capture stepState. stepState is used only to decide whether the
        // step item is added.
        scope.item(
            content = composableLambdaInstance(
                -405729293,
                true,
                `PaymentPinSetupScreenKt$PaymentPinSetupScreen$5$3$1$1$1`(
                    viewModel,
                    uiState,
                    keyboardController,
                    interactionSource,
                    focusRequester
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
        // the step has a single value, so any present step adds the item
        if (paymentPinSetupScreenLambda6(stepState = stepState) != null) {
            scope.item(content = `ComposableSingletons$PaymentPinSetupScreenKt`.stepItem)
        }
    }
}
