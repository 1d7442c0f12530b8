/*
 * Builds the campaign detail screen and its rewards sheet in Compose from data the caller has
 * already collected, turning taps into CampaignDetailViewModel inputs or caller callbacks and
 * keeping only small UI flags of its own. The list and the sheet share no parameters for the
 * chosen tier; instead a tier tap writes it to the top-level selectedTier, sets the mode on the
 * shared AllCampaignRewardsState and then calls onShowBottomSheet, so these writes must happen
 * before CampaignRewardsBottomSheet composes and reads them. rememberAllCampaignRewardsState keeps
 * that mode across recreation through AllCampaignRewardsState.Saver. The sheet's shop list takes
 * its view model from a ViewModelStore the caller passes in, and the sheet's back and exit
 * handlers clear that store.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.content.Intent
import android.webkit.WebResourceRequest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.Dimens
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignDetailEntity
import campaign.CampaignTier
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignSpendingDate
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel.CampaignDetailInput
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.MyCampaignEnrollStatusContent
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.BodyText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.campaign as selectedTier
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignAction
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.DismissCampaignRewards
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

/*
 * The campaign detail screen's body, its rewards sheet and the sheet's saved state, written from
 * MyCampaignDetailScreen's calls (they stand nowhere in the tree) on the listed ui/base pieces and
 * the built CampaignDetailViewModel's inputs.
 */

/** Remembers the rewards sheet's mode across recreation (only the mode is saved). */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberAllCampaignRewardsState(mode: CampaignRewardsMode): AllCampaignRewardsState =
    rememberSaveable(saver = AllCampaignRewardsState.Saver as Saver<AllCampaignRewardsState, Any>) {
        // The block runs only when nothing was saved; after recreation the Saver rebuilds the
        // state instead, and since there are no keys, a later change of the mode argument is
        // ignored too.
        AllCampaignRewardsState(mode)
    }

/**
 * The detail page: a list of banner, header, description, spending date and progress, the tiers
 * and the terms, under a back bar that turns white once the list scrolls, above the enroll bar.
 * A page error replaces the list with a full-page error box.
 */
@Composable
fun CampaignDetailContent(
    navController: NavController,
    homeActivity: HomeActivity?,
    viewModel: CampaignDetailViewModel,
    deeplinkViewModel: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    listState: LazyListState,
    locale: Locale,
    density: Density,
    campaign: CampaignDetailEntity?,
    enrollStatus: CampaignEnrollStatus?,
    tiers: List<CampaignTier>?,
    spendingProcess: CampaignCumulativeSpendingProcess?,
    error: Output.Error?,
    message: String,
    onMessageChange: (String) -> Unit,
    selectedTime: Long?,
    onSelectedTimeChange: (Long?) -> Unit,
    allCampaignRewardsState: AllCampaignRewardsState,
    isScrolled: Boolean,
    isRefreshing: Boolean,
    onRefreshingChange: (Boolean) -> Unit,
    showTopBar: Boolean,
    showOpaque: Boolean,
    showBottomText: Boolean,
    onShowBottomTextChange: (Boolean) -> Unit,
    enrollSuccess: Boolean,
    showCreateRestaurantReservation: Boolean,
    onShowCreateRestaurantReservationChange: (Boolean) -> Unit,
    anchorTop: Int,
    anchorContentExtra: Float,
    onGlobalOffsetChange: (Float) -> Unit,
    onHeaderHeightChange: (Float) -> Unit,
    onAnchorHeightChange: (Float) -> Unit,
    onAnchorTopChange: (Int) -> Unit,
    onShowBottomSheet: () -> Unit,
) {
    // Collected as Compose state, so each new value from the view model recomposes the list and
    // can add or drop the spending date row.
    val spendingDate by viewModel.spendingDate.collectAsState()
    // The enroll bar is enabled unless this value's isShow is true; a null value leaves the bar
    // enabled.
    val buttonLoading by viewModel.buttonLoading.collectAsState()
    // Every link from the description, the spending card, the tier cards and the terms goes
    // through this one handler, which hands the request to WebViewHelper and then always answers
    // true.
    val onOverrideUrl: (WebResourceRequest) -> Boolean = { request ->
        WebViewHelper.handleCampaignDetailWebRequest(request, homeActivity, deeplinkViewModel, pdfLauncher)
        true
    }
    // The nav bar is drawn after the Scaffold in this Box, so it sits on top of the list's upper
    // part rather than pushing the list down.
    Box(Modifier.fillMaxSize()) {
        // The Scaffold's padding comes only from the bottom bar, and it is applied to the list
        // alone; the error boxes instead use a fixed 80 dp top padding.
        Scaffold(
            backgroundColor = Color.Transparent,
            bottomBar = {
                // The enroll bar (nothing while an error is set); a joined member raises showBottomText.
                val errorState = remember { mutableStateOf(error) }.apply { value = error }
                val statusState = remember { mutableStateOf(enrollStatus) }.apply { value = enrollStatus }
                val memberJoined = remember { mutableStateOf(showBottomText) }
                val enrollEnabled = remember { mutableStateOf(true) }.apply { value = buttonLoading?.isShow != true }
                MyCampaignEnrollStatusContent(errorState, viewModel, statusState, memberJoined, enrollEnabled).invoke()
                LaunchedEffect(memberJoined.value) { if (memberJoined.value != showBottomText) onShowBottomTextChange(memberJoined.value) }
            }
        ) { padding ->
            when (error) {
                is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth().padding(top = 80.dp),
                    items = error.errorCode, title = error.traceId, message = error.message
                )
                is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth().padding(top = 80.dp),
                    message = error.message
                )
                else -> LazyColumn(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(Dimens.ContentSpacing),
                ) {
                    // With no campaign yet, the builder returns before adding any item, so the
                    // list stays empty; past this line campaign is smart-cast to non-null for
                    // every item below.
                    if (campaign == null) return@LazyColumn
                    // Fixed string keys give each single item a stable identity; they must stay
                    // unique within this list, while the tier cards further down have no keys and
                    // are tracked by position.
                    item(key = "banner") {
                        // The page count is the banner list's size, so an empty list gives zero
                        // pages; aspectRatio(1.5f) sets the height to two thirds of the width,
                        // e.g. 360 dp wide gives 240 dp tall.
                        CampaignBannerHorizontalPager(
                            modifier = Modifier.fillMaxWidth().aspectRatio(1.5f),
                            pageCount = campaign.banners.size,
                            list = campaign.banners,
                            function = null,
                            itemContent = { RemoteImage(Modifier.fillMaxSize(), it as String, ContentScale.Crop) }
                        )
                    }
                    item(key = "header") {
                        // onSizeChanged reports the header's height in pixels each time its size
                        // changes, not only once, so the caller's value follows later layout
                        // changes.
                        Column(
                            Modifier.fillMaxWidth().padding(horizontal = Dimens.ContentPadding)
                                .onSizeChanged { onHeaderHeightChange(it.height.toFloat()) },
                            verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
                        ) {
                            CampaignDetailHeader(Modifier, campaign.providerIcon, campaign.providerName, campaign.title, campaign.tags)
                            // Both dates are printed with the zero-padded year-month-day format
                            // defined at the bottom of this file.
                            CampaignDateComponent(Modifier, campaign.startDate.format(locale), campaign.endDate.format(locale))
                        }
                    }
                    // A blank description adds no item at all, so no empty WebView takes space in
                    // the list.
                    if (campaign.description.isNotBlank()) {
                        item(key = "description") {
                            // heightIn(min = 1.dp) keeps the WebView at least 1 dp tall even while
                            // it has no content.
                            RewardEventDescriptionWebView(Modifier.fillMaxWidth().heightIn(min = 1.dp), campaign.description, onOverrideUrl)
                        }
                    }
                    // The spending date: one of the specified days, picked from the list the date row opens.
                    val days = when (val date = spendingDate) {
                        is CampaignSpendingDate.Enable -> date.specifiedDates
                        else -> emptyList()
                    }
                    // The row appears only when the spending date is Enable and lists at least one
                    // day; any other state gives an empty list here.
                    if (days.isNotEmpty()) {
                        item(key = "spending_date") {
                            // A plain remember inside a lazy item, so the day list starts closed
                            // again after the item is scrolled out and disposed.
                            var expanded by remember { mutableStateOf(false) }
                            Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.ContentPadding)) {
                                // The message is read through a lambda each time the row needs it;
                                // tapping the row toggles the list of days open or closed.
                                CampaignConsumptionDateComponent(Modifier, { message }, { expanded = !expanded })
                                // Each day becomes the epoch millis of its start in the device's
                                // current time zone; the highlight below relies on exact equality
                                // with selectedTime, so the caller must store the same value it
                                // receives here.
                                if (expanded) days.forEach { day ->
                                    val millis = day.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                                    // The chosen day shows in Primary and the others in Surface; a
                                    // null selectedTime matches no day, so none is highlighted.
                                    BodyText(
                                        modifier = Modifier.fillMaxWidth().clickable {
                                            // Order on tap: close the list, hand the millis to the
                                            // caller, set the row's text to the formatted day,
                                            // then send SelectedDate to the view model.
                                            expanded = false
                                            onSelectedTimeChange(millis)
                                            onMessageChange(day.format(locale))
                                            viewModel.createInput(CampaignDetailInput.SelectedDate(millis))
                                        }.padding(vertical = Dimens.ItemSpacing),
                                        text = day.format(locale),
                                        color = if (millis == selectedTime) AppColors.Primary else AppColors.Surface
                                    )
                                }
                            }
                        }
                    }
                    // A null spending process adds no card; the card's own click handler is empty
                    // here.
                    if (spendingProcess != null) {
                        item(key = "spending_process") {
                            ConsumptionTargetCard(Modifier.fillMaxWidth(), spendingProcess, {}, onOverrideUrl)
                        }
                    }
                    // Null tiers count as an empty list, so no cards are added.
                    itemsIndexed(tiers.orEmpty()) { _, tier ->
                        TierRewardCard(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.ContentPadding),
                            tier = tier,
                            onClickShowMore = {
                                selectedTier = tier
                                allCampaignRewardsState.state = CampaignRewardsMode.AllCampaignRewards
                                onShowBottomSheet()
                            },
                            // The sheet shows the tier that was clicked last (its shops, or all its rewards).
                            onItemClick = {
                                selectedTier = tier
                                viewModel.createInput(CampaignDetailInput.ClickSpecificShop(tier.id, it))
                            },
                            onRewardClick = {
                                selectedTier = tier
                                viewModel.createInput(CampaignDetailInput.ClickReward(it))
                            },
                            onRedeemClick = { tier.redeemFirstOption(viewModel) },
                            onTierDescriptionOverrideUrl = onOverrideUrl,
                        )
                    }
                    // As with the description, blank terms add no item.
                    if (campaign.tnc.isNotBlank()) {
                        item(key = "tnc") {
                            Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.ContentPadding)) {
                                H4Text(text = stringResource(R.string.tnc))
                                RewardEventDescriptionWebView(Modifier.fillMaxWidth().heightIn(min = 1.dp), campaign.tnc, onOverrideUrl)
                            }
                        }
                    }
                }
            }
        }
        // A white bar with the title once the list has scrolled, a transparent one before.
        BackActionNavBar(
            modifier = Modifier.fillMaxWidth().statusBarsPadding()
                .onSizeChanged { onAnchorHeightChange(it.height.toFloat()) },
            title = if (isScrolled) campaign?.title.orEmpty() else "",
            onNavigationBackAction = { navController.popBackStack() },
            iconResId = null,
            onClickAction = {},
            backgroundColor = if (isScrolled) AppColors.White else Color.Transparent,
        )
    }
}

/**
 * The rewards panel of the tier the detail chose (CampaignDetailBoxComponent): every option's rewards,
 * or, in the shop modes, the chosen requirement's shops. Back and exit clear the sheet's view model store.
 */
@Composable
fun CampaignRewardsBottomSheet(
    error: Output.Error?,
    allCampaignRewardsState: AllCampaignRewardsState,
    viewModel: CampaignDetailViewModel,
    viewModelStore: ViewModelStore,
    homeActivity: HomeActivity?,
    deeplinkViewModel: DeeplinkViewModel?,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onDismiss: () -> Unit,
) {
    // Reads the shared top-level tier once, so the null check holds by smart cast and the whole
    // sheet uses one tier even if another tap changes selectedTier meanwhile.
    val tier = selectedTier
    // Any error, no chosen tier yet, or mode NotShow makes the sheet draw only an empty 1 dp box
    // and stop.
    if (error != null || tier == null || allCampaignRewardsState.state == CampaignRewardsMode.NotShow) {
        Box(Modifier.size(1.dp))
        return
    }
    // Wraps the state in a holder for the back and exit handlers; a new state object makes a new
    // holder, which in turn re-keys both remembered handlers below.
    val rewardsRef = remember(allCampaignRewardsState) {
        Ref.ObjectRef<AllCampaignRewardsState>().apply { element = allCampaignRewardsState }
    }
    // The panel's exit lowers this flag; the screen's sheet then closes.
    val shown = remember { mutableStateOf(true) }
    // The effect reruns on each change of the flag; when exit lowers it, the effect raises it
    // again before calling onDismiss, so a later exit can lower it and trigger the dismissal once
    // more.
    LaunchedEffect(shown.value) {
        if (!shown.value) {
            shown.value = true
            onDismiss()
        }
    }
    // Same link handling as the detail list, built here from the sheet's own arguments.
    val onOverrideUrl: (WebResourceRequest) -> Boolean = { request ->
        WebViewHelper.handleCampaignDetailWebRequest(request, homeActivity, deeplinkViewModel, pdfLauncher)
        true
    }
    // Both handlers are remembered per store and holder, so recomposition keeps the same
    // instances; redeem uses the tier's first option as the list does.
    CampaignDetailBoxComponent(
        state = allCampaignRewardsState,
        tier = tier,
        onBack = remember(viewModelStore, rewardsRef) { CampaignAction(0, viewModelStore, rewardsRef) },
        onExit = remember(viewModelStore, rewardsRef) { DismissCampaignRewards(viewModelStore, rewardsRef, shown) },
        onRedeemClick = { tier.redeemFirstOption(viewModel) },
    ) { padding ->
        if (allCampaignRewardsState.state == CampaignRewardsMode.AllCampaignRewards) {
            // Mode AllCampaignRewards: one flat list with each option's rewards in option order,
            // then the progress card last.
            LazyColumn(Modifier.padding(padding).fillMaxSize().background(AppColors.White)) {
                // forEach inside the list builder adds one itemsIndexed block per option, so an
                // option with no rewards adds nothing and the rewards of all options run on as one
                // sequence.
                tier.options.forEach { option ->
                    itemsIndexed(option.rewards) { _, reward ->
                        RewardItemCard(
                            modifier = Modifier.fillMaxWidth().padding(Dimens.ItemSpacing),
                            campaignReward = reward,
                            onClick = { viewModel.createInput(CampaignDetailInput.ClickReward(it)) },
                            shkImageSize = ImageConvertHelper.SHKImageSize.values().first()
                        )
                    }
                }
                // A single item after all rewards, listing the tier's requirements; tapping one
                // sends ClickSpecificShop with the tier id.
                item {
                    RedeemProgressCard(
                        modifier = Modifier.fillMaxWidth().padding(Dimens.ItemSpacing),
                        list = tier.requirement,
                        description = tier.description,
                        onItemClick = { viewModel.createInput(CampaignDetailInput.ClickSpecificShop(tier.id, it)) },
                        onTierDescriptionOverrideUrl = onOverrideUrl,
                    )
                }
            }
        } else {
            // Reached in both shop modes, since NotShow already returned above.
            CampaignDetailShopList(Modifier.padding(padding).fillMaxSize().background(AppColors.White), viewModelStore)
        }
    }
}

/**
 * The shops of the requirement the detail chose (their view model reads the filter the detail view
 * model stored), scoped to the sheet's store so closing the sheet drops that view model.
 */
@Composable
private fun CampaignDetailShopList(modifier: Modifier, viewModelStore: ViewModelStore) {
    // An owner whose store is the sheet's store, remembered per store so recomposition keeps the
    // same owner.
    val owner = remember(viewModelStore) {
        object : ViewModelStoreOwner {
            override val viewModelStore: ViewModelStore get() = viewModelStore
        }
    }
    // koinViewModel stores the view model in that owner's store, so the same store returns the
    // same instance across recompositions and clearing the store removes it.
    SpecificsShopComponent(modifier, koinViewModel<CampaignSpecificShopViewModel>(viewModelStoreOwner = owner))
}

/**
 * Only the first option is redeemed, sent as its option id together with the tier id; a tier with
 * no options sends nothing.
 */
private fun CampaignTier.redeemFirstOption(viewModel: CampaignDetailViewModel) {
    options.firstOrNull()?.let { viewModel.createInput(CampaignDetailInput.Redeem(it.optionId, id)) }
}

/**
 * Zero-pads to four, two and two digits, e.g. month 3 becomes 03 and day 9 becomes 09; the locale
 * is passed to the formatter, which uses that locale's digits.
 */
private fun LocalDate.format(locale: Locale): String =
    String.format(locale, "%04d-%02d-%02d", year, monthNumber, dayOfMonth)
