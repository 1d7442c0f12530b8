/*
 * Shows the on_boarding_tnc string resource as a single Body1Text line centred in a full-width
 * row, inset horizontally by the screen padding.
 */
package com.dalnenia.shkmalls.ui.screen.global.onBoarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.Dimens

@Composable
internal fun OnBoardingTncText() {
    // Arrangement.Center centres the text only when it is narrower than the padded row; longer
    // text fills the width. Top alignment pins it to the row's top edge.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.ScreenPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 13dp vertical padding sets the space above and below the text, independent of
        // Dimens.
        Body1Text(
            modifier = Modifier.padding(vertical = 13.dp),
            text = stringResource(R.string.on_boarding_tnc)
        )
    }
}
