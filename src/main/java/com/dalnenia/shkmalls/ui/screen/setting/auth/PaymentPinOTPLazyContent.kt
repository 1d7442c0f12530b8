/*
 * Fills the lazy list of the payment PIN OTP screen with four items, in the order they are added.
 * The first is a shared header. The second shows the user's mobile data. The third gets the text,
 * the view model, the PIN input and the UI state. The fourth gets the focus, keyboard, validation
 * and error state. The constructor captures all of these values, and each item's content reads
 * them when that item is composed. Each item wraps its content in composableLambdaInstance with
 * its own fixed integer key.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel

/**
 * Items of the LazyColumn on the payment PIN OTP screen.
 */
class PaymentPinOTPLazyContent(
    val userMobileData: UserMobileDataDisplayable,
    val text: AnnotatedString,
    val viewModel: PaymentPinOTPViewModel,
    val uiState: State<*>,
    val focusManager: FocusManager,
    val pinValidState: State<*>,
    val keyboardController: SoftwareKeyboardController?,
    val pinInput: MutableState<*>,
    val interactionSource: MutableInteractionSource,
    val focusRequester: FocusRequester,
    val errorState: State<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The header is a shared singleton lambda with no captured values, so every call reuses
        // the same instance.
        scope.item(content = `ComposableSingletons$PaymentPinOTPScreenKt`.headerItem)
        // Only the mobile data is captured here; this item receives none of the states.
        scope.item(
            content = composableLambdaInstance(
                986695993,
                true,
                `PaymentPinOTPScreenKt$PaymentPinOTPScreen$7$3$1$1$1$1`(userMobileData)
            ) as @Composable LazyItemScope.() -> Unit
        )
        scope.item(
            content = composableLambdaInstance(
                1005122746,
                true,
                `PaymentPinOTPScreenKt$PaymentPinOTPScreen$7$3$1$1$1$2`(text, viewModel, pinInput, uiState)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // keyboardController may be null, and it is passed on as it is.
        scope.item(
            content = composableLambdaInstance(
                1023549499,
                true,
                `PaymentPinOTPScreenKt$PaymentPinOTPScreen$7$3$1$1$1$3`(
                    viewModel,
                    focusManager,
                    pinValidState,
                    keyboardController,
                    interactionSource,
                    focusRequester,
                    errorState
                )
            ) as @Composable LazyItemScope.() -> Unit
        )
    }
}
