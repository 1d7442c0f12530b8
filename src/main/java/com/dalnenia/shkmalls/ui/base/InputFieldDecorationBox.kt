package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens

// Decoration box that adds bottom padding below the inner text field.
@Composable
fun InputFieldDecorationBox(innerTextField: @Composable () -> Unit) {
    Box(
        modifier = Modifier.padding(bottom = Dimens.paddingSmall),
        contentAlignment = Alignment.TopStart,
    ) {
        // Must be called exactly once; the editable text is laid out only where this call sits.
        innerTextField()
    }
}
