/*
 * Renders a collapsible section of a reward history detail. It shows a divider, a header row with
 * a label and an arrow, and, while expandedState is true, a web view of the HTML held in
 * htmlState. Any code holding the same MutableState can open or close the section, and
 * resetExpandedAfterDelay, for example, clears it.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.WebRequestHandler
import app.theme.Dimens

@Composable
internal fun RewardDetailItem(
    navController: NavController,
    activity: HomeActivity?,
    deeplinkViewModel: DeeplinkViewModel?,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    expandedState: MutableState<Boolean>,
    htmlState: State<String?>
) {
    // spacedBy places Dimens.itemSpacing only between children that are present, so no gap is left
    // for the web view while it is collapsed.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        GenericDivider()
        // SpaceBetween puts the label at the start and the arrow at the end, and both are centred
        // vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Body1Text(text = stringResource(2131952909))
            // Arrow icon reflects the expanded state and toggles it on click
            Image(
                painterResource(if (expandedState.value) 2131231358 else 2131231353),
                "icon_arrow",
                Modifier.clickable(onClick = remember { { expandedState.value = !expandedState.value } })
            )
        }
        // The web view leaves composition when the flag goes false. Each reopening creates it
        // again with the current htmlState.value, and a null value is passed through as it is.
        if (expandedState.value) {
            // Link taps go to WebRequestHandler, and the handler is rebuilt only when one of
            // its four captured objects changes.
            RewardEventDescriptionWebView(
                Modifier.fillMaxWidth(),
                htmlState.value,
                remember(navController, activity, deeplinkViewModel, launcher) {
                    WebRequestHandler(navController, activity, deeplinkViewModel, launcher)
                }
            )
        }
        // This closing divider is drawn whether the section is open or closed, so the section is
        // framed at the top and bottom either way.
        GenericDivider()
    }
}
