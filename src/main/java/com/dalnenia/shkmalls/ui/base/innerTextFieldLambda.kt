/*
 * Puts the given inner text field inside a narrow, centred box.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens

@Composable
private fun innerTextFieldLambda(innerTextField: @Composable () -> Unit) {
    // The padding sits inside the 20dp width, so the content gets 20dp minus twice
    // fieldIconPadding, for example 12dp with 4dp padding.
    Box(
        modifier = Modifier
            .width(20.dp)
            .padding(horizontal = Dimens.fieldIconPadding),
        contentAlignment = Alignment.Center,
    ) {
        innerTextField.invoke()
    }
}
