/*
 * Shows the ask_for_location string resource as white Body1Text, centred, with the screen padding
 * above and below.
 */
package com.dalnenia.shkmalls.ui.screen.global.location

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * The bare 1 is a positional argument after named ones, so it only compiles while Body1Text's
 * fourth parameter directly follows textAlign and the named arguments stay in their declared
 * order.
 */
@Composable
internal fun AskForLocationText() = Body1Text(
    modifier = Modifier.padding(vertical = Dimens.ScreenPadding),
    text = stringResource(R.string.ask_for_location),
    textAlign = TextAlign.Center,
    1,
    color = AppColors.White
)
