/*
 * Draws the app name as underlined text in the primary color, using the theme's button typography.
 * The RowScope receiver means it can only be called from row content, such as a button's.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.dalnenia.shkmalls.R
import app.theme.AppColors

@Composable
internal fun RowScope.UnderlinedTextButtonAltLambda() {
    Text(text = stringResource(R.string.app_name), color = AppColors.Primary, style = MaterialTheme.typography.button.copy(textDecoration = TextDecoration.Underline))
}
