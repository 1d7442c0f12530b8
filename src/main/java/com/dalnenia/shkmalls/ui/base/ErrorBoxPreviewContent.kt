package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dalnenia.shkmalls.R
import app.theme.AppColors

/**
 * Preview content for the ErrorBox composable: renders a single error box
 * with a fixed "Error" title and the general error icon.
 *
 * @param description the body text describing the error.
 */
internal class ErrorBoxPreviewContent(
    private val description: AnnotatedString,
) : @Composable () -> Unit {
    /**
     * ErrorBox upper-cases the title, so the fixed "Error" renders as "ERROR".
     */
    @Composable
    override fun invoke() {
        // ErrorBox draws no background of its own, so the preview supplies white.
        ErrorBox(
            modifier = Modifier.background(AppColors.White),
            title = "Error",
            description = description,
            icon = R.drawable.icon_general_error,
        )
    }
}
