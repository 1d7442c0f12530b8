/*
 * Wraps a text field's inner content in a top-start Box and shows a hint behind it while the field
 * is empty.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import app.function.ComposableFunction3
import app.function.NoArgAction
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import com.dalnenia.shkmalls.ui.base.text.HintText
import androidx.compose.runtime.Composable

/**
 * The current text is read through a NoArgAction each time invoke runs, not held as a string, so
 * the hint follows the latest text.
 */
class SearchRewardInputFieldDecorator(
    private val value: NoArgAction<String>,
    private val placeholder: String
) : ComposableFunction3<@Composable () -> Unit, Any?, Int, Unit> {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit, p2: Any?, p3: Int) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // Placeholder is drawn under the text field only while it is empty
            if (value.invoke().isEmpty()) {
                HintText(
                    text = placeholder,
                    color = AppColors.Error
                )
            }
            // Called after the hint, so the field is drawn on top of it within the Box.
            innerTextField()
        }
    }
}
