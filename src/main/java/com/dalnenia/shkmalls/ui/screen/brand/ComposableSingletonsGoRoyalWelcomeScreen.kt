/*
 * Builds the body of the GoRoyal welcome screen and a sample that renders GoRoyalWelcomeScreen.
 * The body lambda takes PaddingValues from whatever hosts it and stacks a divider, the logo and a
 * scrollable description in one horizontally centred column.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body2RobotoText
import app.theme.Dimens

/**
 * Padding comes before fillMaxWidth, so the host's padding stays around the column while its
 * content still spans the remaining width.
 */
internal val goRoyalWelcomeContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
            modifier = Modifier.padding(paddingValues).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GenericDivider()
        Spacer(Modifier.size(Dimens.medium))
        // The second argument is the image's content description, which accessibility services
        // read.
        Image(
                painterResource(R.drawable.ic_goroyal_logo),
                "goroyal_logo"
        )
        // verticalScroll lets long description text scroll inside the column, and because the
        // padding sits outside the scroll modifier it stays fixed instead of moving with the text.
        Body2RobotoText(
                Modifier.padding(Dimens.medium)
                        .verticalScroll(rememberScrollState()),
                stringResource(R.string.goroyal_welcome_desc),
                0,
                0,
                0L
        )
    }
}

// Shows the welcome screen with an empty title and no-op callbacks
internal val goRoyalWelcomeScreenSample: @Composable () -> Unit = {
    val activityResultLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {}
    GoRoyalWelcomeScreen("", activityResultLauncher, {})
}
