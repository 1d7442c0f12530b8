/*
 * Shows a full-screen welcome page with a back bar at the top, a centered image and caption, and a
 * bottom button that opens goRoyalLink outside the app. The system back press, the top bar's
 * navigation action and the button all call onBack, so the caller decides what leaving means. The
 * button calls onBack first and only then hands goRoyalLink and activityLauncher to
 * WebViewHelper.externalBrowser. The launcher is not used anywhere else in this screen.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.utils.WebViewHelper
import app.theme.Dimens

@Composable
fun GoRoyalWelcomeScreen(
    goRoyalLink: String,
    activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onBack: () -> Unit
) {
    // While this composable is in composition, the system back press runs onBack instead of the
    // default back behavior.
    BackHandler { onBack() }

    // systemBarsPadding keeps the content clear of the status and navigation bars, and
    // clipToBounds clips anything drawn beyond the scaffold's bounds.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.join_gorlal_today),
                onNavigationAction = onBack
            )
            Spacer(modifier = Modifier.height(Dimens.spacing))
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.spacing),
                text = stringResource(R.string.access_my_gorolyal_offer),
                onClick = {
                    onBack()
                    WebViewHelper.externalBrowser(goRoyalLink, activityLauncher)
                }
            )
        }
    ) {
        // The column fills the space between the top and bottom bars and centers the image and
        // caption both ways.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // ContentScale.Fit scales the whole drawable to fit inside the 330 dp square without
            // cropping. The null contentDescription leaves the image unannounced by accessibility
            // services.
            Image(
                modifier = Modifier.size(330.dp),
                painter = painterResource(R.drawable.welcome_image),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // The -48 dp offset moves the caption up only when it is drawn, so the column still
            // reserves its original slot and the text overlaps the image's lower edge.
            Text(
                modifier = Modifier.offset(y = (-48).dp),
                text = stringResource(R.string.welcome_screen_continue),
                style = MaterialTheme.typography.h2
            )
        }
    }
}
