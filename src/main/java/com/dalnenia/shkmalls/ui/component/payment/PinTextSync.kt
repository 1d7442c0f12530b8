/*
 * Copies an externally supplied PIN string into the field's state, with the cursor placed at the
 * end.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal fun syncPinText(textProvider: () -> String, textState: MutableState<TextFieldValue>) {
    // The field is replaced only on a mismatch, so matching text keeps its selection; "12" gives
    // TextRange(2).
    if (textState.value.text != textProvider()) {
        textState.value = TextFieldValue(textProvider(), TextRange(textProvider().length))
    }
}
