/*
 * Shows a full-screen white page saying the user cannot join the campaign, with a top bar whose
 * navigation action calls back.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppColors
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.component.campaign.NotAbleToJoin

@Composable
fun NotAbleToJoinCampaignScreen(
    back: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.White),
        contentAlignment = Alignment.TopStart,
    ) {
        BackNavBar(title = "", onNavigationAction = { back() })
        // Both children share the Box, so the message is centred on the full screen height rather
        // than below the bar, and it is drawn above the bar.
        NotAbleToJoin(Modifier.fillMaxWidth().align(Alignment.Center))
    }
}
