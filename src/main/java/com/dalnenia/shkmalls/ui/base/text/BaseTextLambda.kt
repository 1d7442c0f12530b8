/*
 * Provides a reusable composable lambda that shows annotated text in at most two lines. Its width
 * is the text's maximum intrinsic width, so it does not fill the parent.
 */
package com.dalnenia.shkmalls.ui.base.text

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

public object BaseTextLambda {
    public val intrinsicWidthText: @Composable (AnnotatedString) -> Unit = { text ->
        Text(text, Modifier.width(IntrinsicSize.Max), maxLines = 2)
    }
}
