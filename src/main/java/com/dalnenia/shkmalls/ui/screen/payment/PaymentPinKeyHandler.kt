/*
 * Handles hardware key events for the PIN field by delegating the function type to a lambda.
 * Backspace goes to the view model as a clear-all input, and every other key is ignored.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.ui.input.key.Key.Companion.Backspace
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.PaymentPinViewModel.PaymentPinInput

internal class PaymentPinKeyHandler(
    private val viewModel: PaymentPinViewModel
) : (KeyEvent) -> Boolean by { keyEvent: KeyEvent ->
    when (keyEvent.key) {
        // A single Backspace wipes every entered digit, not just the last one.
        Backspace -> viewModel.createInput(PaymentPinInput.ClearAll)

        else -> {
            // Do nothing
        }
    }
    // The event is never consumed here, so it keeps propagating
    false
}
