/*
 * Shows a reward's detail page, driven by CampaignRewardDetailViewModel. On first composition it
 * subscribes to the view model's bookmark and error flows and sends a Fetch input for rewardId,
 * then renders from the collected detail state. An error replaces the content with a full-page
 * error box; with no error, a scrolling column shows the banner, merchant and deadline row, name,
 * optional description and collapsible terms. A top bar drawn over the content switches from a
 * transparent icon-only bar to a titled one once scrolling passes Dimens.contentPadding, and the
 * activity's status bar appearance is changed to match.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignRewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.BaseTag
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.home.MerchantLabel
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBanner
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.utils.SystemBarUtils
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.Dimens

/**
 * rewardId is used once, in the Fetch input; onClose is invoked by the back action of whichever
 * top bar is showing.
 */
@Composable
fun RewardDetailSimplifyScreen(
    rewardId: String,
    onClose: () -> Unit
) {
    val viewModel = koinViewModel<CampaignRewardDetailViewModel>()
    // Every read of this state below uses safe calls with an empty-string fallback, so the layout
    // renders with blank text and an empty image URL until the fetch delivers a detail.
    val detailState = viewModel.detail.collectAsState()
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // Mirrors the latest value emitted by viewModel.errorTo; it goes back to null only if the flow
    // emits null.
    val errorTo = remember { mutableStateOf<Output.Error?>(null) }
    // Passed to CampaignAction and not read anywhere else on this screen.
    val isAuthDialogOpen = remember { mutableStateOf(false) }
    val pageLoading = viewModel.pageLoading.collectAsState()
    // Starts false, so the outlined tag icon shows until defaultBookmark emits; a null emission
    // also maps to false through the == true check.
    val isBookmarked = remember { mutableStateOf(false) }
    val isExpand = remember { mutableStateOf(false) }
    // May be null, so every status bar call below is guarded with ?.let and is skipped when no
    // activity is found.
    val activity = LocalContext.current.findHomeActivity()

    // Keyed on Unit, so this runs once per entry into composition; a later change of rewardId does
    // not restart it or send a new Fetch.
    LaunchedEffect(Unit) {
        // The collectors run in the remembered scope, which is cancelled when the screen leaves
        // composition. Launching them keeps their suspending collect from blocking the Fetch call
        // below.
        scope.launch {
            viewModel.defaultBookmark.collect {
                isBookmarked.value = it == true
            }
        }
        scope.launch {
            viewModel.errorTo.collect {
                errorTo.value = it
            }
        }
        // Reached right after both collectors have been launched; it does not wait for them to
        // receive anything.
        viewModel.createInput(
            CampaignRewardDetailViewModel.CampaignRewardDetailInput.Fetch(
                rewardId
            )
        )
    }

    // SideEffect runs after every successful recomposition, so this CampaignAction is built and
    // invoked again each time the screen recomposes.
    SideEffect {
        CampaignAction(2, activity, isAuthDialogOpen)()
    }

    // isLoading is passed as a lambda that reads pageLoading, so the overlay follows the view
    // model's loading flow; the overlay's click does nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        isLoading = { pageLoading.value },
        onClickAction = {},
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.White),
            contentAlignment = Alignment.TopStart
        ) {
            // Only GeneralError, NetworkError and null are handled; any other error value leaves
            // the white box empty, with only the top bar drawn over it.
            when (val error = errorTo.value) {
                is Output.Error.GeneralError -> {
                    // The error code is passed as items and the trace id as the title, alongside
                    // the error message.
                    GeneralErrorFullPageBox(
                        modifier = Modifier,
                        items = error.errorCode,
                        title = error.traceId,
                        message = error.message
                    )
                }

                is Output.Error.NetworkError -> {
                    NetworkErrorFullPageBox(
                        modifier = Modifier,
                        message = error.message
                    )
                }

                null -> {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Gets an empty URL until the detail is loaded; taps are ignored.
                        RewardDetailBanner(
                            modifier = Modifier.fillMaxWidth(),
                            url = detailState.value?.rewardImgUrl ?: "",
                            onClick = {}
                        )

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(
                                Dimens.itemSpacing
                            ),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        top = Dimens.contentPadding,
                                        start = Dimens.contentPadding,
                                        end = Dimens.contentPadding
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // weight(1f) gives the merchant label all the row width left after
                                // the deadline tag is measured.
                                MerchantLabel(
                                    modifier = Modifier
                                        .weight(1f)
                                        .clickable {
                                        },
                                    name = detailState.value?.providerName ?: "",
                                    imageUrl = detailState.value?.providerIcon ?: "",
                                )
                                // Joins the localized label, a space and the end date formatted in
                                // the device's default locale; with no date the tag shows the
                                // label followed by a trailing space.
                                BaseTag(
                                    name = "${stringResource(id = R.string.label_redemption_deadline)} ${detailState.value?.validRedeemEndDateTime?.toDateString(Locale.getDefault()) ?: ""}"
                                )
                            }
                            H3Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = Dimens.contentPadding),
                                text = detailState.value?.rewardName ?: ""
                            )
                        }

                        // The description is shown only when it is non-blank, and its text is
                        // handed to the web view as its url.
                        detailState.value?.description?.takeIf { it.isNotBlank() }?.let {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = Dimens.itemSpacing,
                                        horizontal = Dimens.contentPadding
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                RewardEventDescriptionWebView(
                                    modifier = Modifier.fillMaxWidth(),
                                    url = it,
                                    onOverrideUrl = { false }
                                )
                            }
                        }

                        // The terms section appears only when tnc is non-blank. A tap anywhere in
                        // the column, including the header row, toggles isExpand.
                        detailState.value?.tnc?.takeIf { it.isNotBlank() }?.let {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = Dimens.contentPadding,
                                        top = 0.dp,
                                        end = Dimens.contentPadding,
                                        bottom = Dimens.contentPadding
                                    )
                                    .clickable { isExpand.value = !isExpand.value },
                                verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                GenericDivider()
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Body1Text(
                                        text = stringResource(id = R.string.tnc)
                                    )
                                    // The arrow points up while expanded and down while collapsed,
                                    // so it follows the same flag that gates the web view below.
                                    Image(
                                        painter = painterResource(
                                            id = if (isExpand.value) R.drawable.ic_arrow_up
                                            else R.drawable.ic_arrow_down
                                        ),
                                        contentDescription = "icon_arrow",
                                        modifier = Modifier
                                    )
                                }
                                // The terms web view exists in composition only while expanded, so
                                // collapsing removes it rather than hiding it.
                                if (isExpand.value) {
                                    RewardEventDescriptionWebView(
                                        modifier = Modifier.fillMaxWidth(),
                                        url = it,
                                        onOverrideUrl = { false }
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

            // scrollState.value is the scroll offset in pixels, while Dimens.contentPadding.value
            // is the bare number of that Dp. For example, a padding of 16.dp would switch bars
            // once the column has scrolled 16 pixels.
            if (scrollState.value.toFloat() >= Dimens.contentPadding.value) {
                // Runs on every composition of this branch, not only when the threshold is first
                // crossed.
                activity?.let {
                    it.setLightStatusBars(true)
                }
                // Once scrolled, the bar shows the reward name and uses its default background.
                BackActionNavBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .systemBarsPadding(),
                    title = detailState.value?.rewardName ?: "",
                    onNavigationBackAction = { onClose() },
                    onClickAction = {
                        viewModel.createInput(
                            CampaignRewardDetailViewModel.CampaignRewardDetailInput.ClickBookmark(
                                !isBookmarked.value
                            )
                        )
                    },
                    iconResId = if (isBookmarked.value) R.drawable.ic_tag else R.drawable.ic_tag_outlined
                )
            } else {
                // At the top of the page the status bar is made transparent with light-status-bar
                // mode off, so it overlays the banner.
                activity?.let {
                    it.setLightStatusBars(false)
                    with(SystemBarUtils) { it.setStatusBarColor(Color.Transparent) }
                }
                // The unscrolled bar has no title, a transparent background and a left-arrow
                // painter. Its tint is white when not bookmarked and null when bookmarked.
                BackActionNavBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .systemBarsPadding(),
                    title = "",
                    iconResId = if (isBookmarked.value) R.drawable.ic_tag else R.drawable.ic_tag_outlined,
                    onNavigationBackAction = { onClose() },
                    onClickAction = {
                        viewModel.createInput(
                            CampaignRewardDetailViewModel.CampaignRewardDetailInput.ClickBookmark(
                                !isBookmarked.value
                            )
                        )
                    },
                    backgroundColor = Color.Transparent,
                    painter = painterResource(R.drawable.ic_arrow_left),
                    tint = if (isBookmarked.value) null else AppColors.White
                )
            }
        }
    }
}
