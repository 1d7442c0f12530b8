/*
 * The content of a bottom sheet about location access: an explanation and one full-width button.
 * Both callbacks default to doing nothing.
 */
package com.dalnenia.shkmalls.ui.screen.global.location

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton

/**
 * Tells why the app asks for the location; its button asks for the permission, then closes the sheet.
 */
@Composable
fun AskForLocationBottomSheet(onClose: () -> Unit = {}, onAskForLocation: () -> Unit = {}) {
    // Full width on a black background, with the screen padding around it.
    Column(
        modifier = Modifier.fillMaxWidth().background(AppColors.Black).padding(Dimens.ScreenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The text explaining why location is needed comes before the button.
        AskForLocationText()
        // One tap calls onAskForLocation first and then onClose.
        PrimaryLargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onAskForLocation()
                onClose()
            },
            text = stringResource(R.string.comm_allow),
        )
    }
}
