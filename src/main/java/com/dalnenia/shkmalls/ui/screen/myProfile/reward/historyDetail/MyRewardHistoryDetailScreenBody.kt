/*
 * Draws the body of the reward history detail screen inside a Box: a lazy list of the reward's
 * content, a toast along the bottom edge, and a full-page error box. Three states drive it:
 * isLoading hides the list, showActionButton shows the toast, and errorState picks which error box
 * to draw. The list rows come from RewardHistoryDetailContent, which gets the same
 * showActionButton and showDialog states, so its rows can open the toast or the dialog here
 * without extra callbacks.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import app.myreward.MyRewardHistoryDetail
import app.theme.Dimens

import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent

import java.util.Locale

@Composable
fun BoxScope.MyRewardHistoryDetailScreenBody(
    listState: LazyListState,
    detail: MyRewardHistoryDetail?,
    rewardId: Long,
    language: Language,
    rewardCode: String,
    deeplinkUrlState: State<String>,
    navController: NavController,
    homeActivity: HomeActivity,
    deeplinkViewModel: DeeplinkViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    locale: Locale,
    clipboardManager: ClipboardManager,
    statusText: State<String>,
    isLoading: State<Boolean>,
    showActionButton: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    errorState: MutableState<Output.Error>,
) {
    // The list is left out entirely while loading, but the toast and error branches below still
    // run, so an error box can show in place of a spinner or empty space.
    if (!isLoading.value) {
        // When a remember key changes, the builder lambda is rebuilt; otherwise the same lambda is
        // reused across recompositions. State objects are keys by identity, and their .value is
        // read only when LazyColumn runs the lambda. showActionButton and showDialog are not keys,
        // so a new MutableState instance passed in would not rebuild the lambda.
        LazyColumn(
            modifier = Modifier,
            state = listState,
            contentPadding = PaddingValues(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = remember(
                detail,
                rewardId,
                language,
                rewardCode,
                deeplinkUrlState,
                navController,
                homeActivity,
                deeplinkViewModel,
                launcher,
                locale,
                clipboardManager,
                statusText
            ) {
                // Called during composition only to build the content lambda, so each key change
                // creates a new lambda with fresh captured arguments.
                RewardHistoryDetailContent(
                    detail,
                    language,
                    rewardId,
                    rewardCode,
                    deeplinkUrlState,
                    navController,
                    homeActivity,
                    deeplinkViewModel,
                    launcher,
                    locale,
                    clipboardManager,
                    showActionButton,
                    showDialog,
                    statusText
                )
            }
        )
    }
    // The toast shows whenever the flag is true, whether or not the list is loading; closing it
    // only clears the flag.
    if (showActionButton.value) {
        // align comes from the BoxScope receiver, which is why this function is an extension on
        // BoxScope.
        MyProfileToastUIComponent(
            onClickClose = {
                showActionButton.value = false
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.screenPadding)
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.common_done)
        )
        // The effect is keyed on Unit, so its block starts once each time the toast enters
        // composition and is cancelled when the flag turns false and the toast leaves; showing the
        // toast again starts it anew.
        LaunchedEffect(Unit, block = ActionButtonLaunchedEffect(showActionButton))
    }

    // Only GeneralError and NetworkError draw anything; any other Output.Error value falls to the
    // empty else and shows no error box.
    when (val e = errorState.value) {


        is Output.Error.GeneralError -> {
            // Placed after the list in the same Box, so it is drawn on top of any list content.
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                errorCode = e.errorCode,
                traceId = e.traceId,
                message = e.message
            )
        }

        is Output.Error.NetworkError -> {
            // Receives e.message as its retry argument.
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                retry = e.message
            )
        }

        else -> {}
    }
}
