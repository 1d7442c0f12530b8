/*
 * Draws a reward history entry once it has loaded, as a list whose rows depend on the entry's
 * display type. Reward entries add their unique code, event entries add their start and end time,
 * and promo entries add a copyable promo code. Copying sets showActionDropDown, which shows the
 * copied toast at the bottom of the box until it times out or is closed. Errors are drawn last,
 * over the list. The error kept in error1 is used before the collected error value.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.myreward.MyRewardHistoryDetail
import app.theme.Dimens
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.RewardHistoryDisplayType
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent
import java.util.Locale

/**
 * MyRewardHistoryDetailScreen's body: the history entry (header, its code, event time or promo
 * code), the description and the collapsible terms, the copied toast, and the error page. Laid out
 * as MyRewardHistoryDetailScreenBody with the history detail's row pieces.
 */
@Composable
fun BoxScope.MyReawrdHistoryDetailContent(
    listState: LazyListState,
    event: MyRewardHistoryDetail?,
    color: Color,
    language: Language,
    statusName: String,
    error: State<Any?>,
    navController: NavController,
    homeActivity: HomeActivity?,
    deeplink: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    locale: Locale?,
    clipboardManager: ClipboardManager,
    description: State<String?>,
    tnc: State<String?>,
    isLoading: State<Boolean>,
    showActionDropDown: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    error1: MutableState<Output.Error?>,
) {
    // The terms row starts collapsed. Its expanded state lives here, so it is kept when the row is
    // recomposed.
    val tncExpanded = remember { mutableStateOf(false) }
    // Nothing from the list is drawn while loading, but the toast and error page below still can
    // be.
    if (!isLoading.value) {
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(Dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        ) {
            // A null detail gives an empty list.
            if (event != null) {
                // The header row always comes first, followed by at most one row for the display
                // type.
                item { MyRewardHistoryDetailItem(event, language, color, statusName).invoke(this) }
                when (val d = event.displayType) {
                    is RewardHistoryDisplayType.Reward -> d.uniqueCode?.let {
                        item { MyRewardHistoryDetailRewardItem(it).invoke(this) }
                    }
                    is RewardHistoryDisplayType.Event -> {
                        val start = d.startTime
                        val end = d.endTime
                        // The time row needs both ends. If either time is null the row is left
                        // out.
                        if (start != null && end != null) item { EventViewItem(start, end, locale) }
                    }
                    is RewardHistoryDisplayType.Promo -> if (d.promoCode.isNotBlank()) {
                        // Copying the code raises the toast below.
                        item { PromoCodeItem(d, clipboardManager, showActionDropDown) }
                    }
                }
                // The description and terms rows come last and share the same navigation and deep
                // link handlers for links in their text.
                item { MyRewardHistoryDetailTitleItem(navController, homeActivity, deeplink, pdfLauncher, description).invoke(this) }
                item { RewardDetailItem(navController, homeActivity, deeplink, pdfLauncher, tncExpanded, tnc) }
            }
        }
    }
    // The toast hides itself after five seconds or on its close icon.
    if (showActionDropDown.value) {
        MyProfileToastUIComponent(
            onClickClose = { showActionDropDown.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.screenPadding)
                .align(Alignment.BottomCenter),
            text = stringResource(R.string.copied)
        )
        // Keyed on Unit, the timer starts each time the toast enters composition. It is cancelled
        // if the toast is closed first.
        LaunchedEffect(Unit) { resetExpandedAfterDelay(showActionDropDown) }
    }
    // Drawn over the list; the collected error stands in when none was kept.
    when (val e = error1.value ?: error.value as? Output.Error) {
        is Output.Error.GeneralError ->
            GeneralErrorFullPageBox(modifier = Modifier.fillMaxWidth(), items = e.errorCode, title = e.traceId, message = e.message)
        is Output.Error.NetworkError ->
            NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = e.message)
        else -> {}
    }
}
