/*
 * Decoration box for a search field. While the supplied text is empty it shows the placeholder in
 * the placeholder color at the top-start corner, then draws the field's content.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors

class SearchInnerField(
    private val textSupplier: () -> String,
    private val placeholder: String,
) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            if (textSupplier.invoke().isEmpty()) {
                Body1Text(text = placeholder, textColor = AppColors.Placeholder)
            }

            // The field content is drawn after the placeholder, so the input sits above it and
            // stays usable.
            innerTextField.invoke()
        }
    }
}
