/*
 * Decoration box for a card text field. A full-width centered box shows a centered placeholder in
 * the error color while the supplied text is empty, then draws the field's own content on top of
 * it.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors

class RawCreditCardInnerField(
    private val textSupplier: () -> String,
    private val placeholder: String,
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The supplier is read each time this runs, so the placeholder goes away once any
            // character is entered. The inner field is drawn after it so it stays on top and
            // remains editable.
            if (textSupplier.invoke().isEmpty()) {
                Body1Text(text = placeholder, color = AppColors.Error, textAlign = TextAlign.Center)
            }
            innerTextField.invoke()
        }
    }
}
