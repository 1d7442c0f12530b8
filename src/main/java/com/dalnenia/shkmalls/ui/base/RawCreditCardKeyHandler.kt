/*
 * Key listener for a card field. A Delete key-down on an empty field moves focus left and consumes
 * the event, and every other event passes through unhandled.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class RawCreditCardKeyHandler(
    private val textSupplier: () -> String,
    private val focusManager: FocusManager,
) : (KeyEvent) -> Boolean {
    // Delete on an empty field moves focus back to the previous field
    override fun invoke(keyEvent: KeyEvent): Boolean {
        // Only KeyDown is matched, so the later key-up of the same press does not move focus a
        // second time.
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.Delete && textSupplier.invoke().isEmpty()) {
            focusManager.moveFocus(FocusDirection.Left)
            // Returning true marks the event as handled, so the field does not process this Delete
            // itself.
            return true
        }

        return false
    }
}
