/*
 * Shows the detail page of one reward history record and wires it to a view model that Koin
 * provides. On first composition it starts a single fetch whose errors land in local state. The
 * record's status is mapped to a colour and a localized label. A back-navigation scaffold then
 * wraps a blocking loading box around the content. The view model's flows, the UI flags and the
 * platform handles are handed down as State objects, so the content reads and changes them itself.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.historyDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.history.MyRewardHistoryDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors

@Composable
fun MyRewardHistoryDetailScreen(
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    val language = LanguageHelper.getLanguage()
    val configuration = LocalConfiguration.current
    // Reading LocalConfiguration makes this recompose on a configuration change, so the first of
    // the configuration's locales stays current.
    val locale = ConfigurationCompat.getLocales(configuration)[0]
    val viewModel = koinViewModel<MyRewardHistoryDetailViewModel>()
    val event = viewModel.state
    val isLoading = viewModel.pageLoading.collectAsState()
    val error = viewModel.error.collectAsState()
    val description = viewModel.description.collectAsState()
    val context = LocalContext.current
    val activity = context.findHomeActivity()
    // This is null when the context has no home activity, and the content receives that null as
    // is.
    val deeplink = activity?.deeplinkViewModel
    val homeActivity = context.findHomeActivity()
    val clipboardManager = LocalClipboardManager.current

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Kept as a MutableState rather than a plain value so the content can open and close the
    // action dropdown by writing to it.
    val showActionButtonDropDown = remember { mutableStateOf(false) }

    // Holds the latest error that the fetch reports. Null means there is no error to show.
    val outputError = remember { mutableStateOf<Output.Error?>(null) }

    val showDialog = remember { mutableStateOf(false) }

    // Keep the latest error emitted by the view model, and fetch the detail's texts
    LaunchedEffect(Unit) {
        // The collector runs in the remembered scope rather than the effect's own, so it lives
        // until this screen leaves composition. The Unit key means only one collector and one
        // fetch are ever started.
        fetchRewardHistoryDetail(coroutineScope, viewModel, outputError)
    }

    // While the record has not loaded and event is null, the screen falls back to CheckedIn. It
    // then shows the Info colour and the checked-in label until data arrives.
    val status = event?.status ?: RewardStatus.CheckedIn
    // Expired and Canceled share the Divider colour, while CheckedIn and Used share Info. This
    // when has no else branch, so any status added to RewardStatus must be listed here and in the
    // label mapping below.
    val color = when (status) {
        RewardStatus.Expired -> AppColors.Divider
        RewardStatus.CheckedIn -> AppColors.Info
        RewardStatus.Used -> AppColors.Info
        RewardStatus.Canceled -> AppColors.Divider
    }
    val statusName = when (status) {
        RewardStatus.Expired -> stringResource(R.string.eventTicketRecordStatusExpired)
        RewardStatus.Used -> stringResource(R.string.eventTicketRecordStatusUsed)
        RewardStatus.CheckedIn -> stringResource(R.string.eventTicketRecordStatusCheckedIn)
        RewardStatus.Canceled -> stringResource(R.string.eventTicketRecordStatusCancelled)
    }

    Scaffold(
        modifier = Modifier.fillScreenInsetSafe(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.eventTicketRecordDetail),
                onNavigationAction = { navController.popBackStack() },
            )
        }
    ) { paddingValue ->

        fullPageBlockLoadingBox(
            Modifier
                .fillMaxSize()
                .background(AppColors.White)
                .padding(paddingValue),
            { isLoading.value },
            {},
        ) {
            // The State objects are passed instead of their values, so only the content that reads
            // them recomposes. The tnc flow is collected here inline.
            MyReawrdHistoryDetailContent(
                listState = listState,
                event = event,
                color = color,
                language = language,
                statusName = statusName,
                error = error,
                navController = navController,
                homeActivity = homeActivity,
                deeplink = deeplink,
                pdfLauncher = pdfLauncher,
                locale = locale,
                clipboardManager = clipboardManager,
                description = description,
                tnc = viewModel.tnc.collectAsState(),
                isLoading = isLoading,
                showActionDropDown = showActionButtonDropDown,
                showDialog = showDialog,
                error1 = outputError,
            )
        }
    }
}
