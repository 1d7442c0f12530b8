/*
 * Shows a coupon code both as a QR image and as centered text beneath it, inside a full-screen
 * scaffold with an exit bar at the top. The same code string goes unchanged to both the QR painter
 * and the text, so what is scanned and what is read always match.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.uniqueCode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.screen.mall.NavigationAction

@Composable
fun ViewCouponCodeScreen(
    navController: NavController,
    code: String
) {
    // systemBarsPadding keeps the scaffold out of the status and navigation bar areas, and
    // clipToBounds stops children from drawing past its edges. The exit action is remembered with
    // navController as its key, so a new NavigationAction is built only when the controller
    // changes, not on every recomposition.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(R.string.uc_coupon_code),
                onClickAction = remember(navController) { NavigationAction(6, navController) }
            )
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // The column is centered on its own even though the box aligns content TopStart,
                // so the QR and the text sit in the middle of the space below the bar, 12 dp
                // apart.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The painter is built from code with a 200 dp size argument, and FillBounds
                    // stretches it to fill the image bounds without keeping its aspect ratio.
                    Image(
                        painter = rememberQrBitmapPainter(code, 200.dp),
                        contentDescription = "QR Code",
                        modifier = Modifier,
                        contentScale = ContentScale.FillBounds
                    )
                    // Full width with centered alignment keeps a long code centered under the QR,
                    // and it wraps within the screen width.
                    Body2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = code,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    )
}
