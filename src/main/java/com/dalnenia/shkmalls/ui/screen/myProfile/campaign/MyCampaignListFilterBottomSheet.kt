/*
 * Shows a bottom sheet for filtering the user's campaign list, with toggles for upcoming and
 * in-progress campaigns and a list of malls grouped under region tabs. All filter state lives in a
 * Koin-provided MyCampaignMallViewModel. The composable renders that view model's flows and sends
 * every user action back as an input through createInput. On first composition it starts
 * collecting the error and navigation flows, asks for a fetch, seeds the view model with the
 * incoming filter and selects the first tab. The sheet closes through onClose: with null from the
 * close icon, or with the view model's filter once a Confirm navigation arrives.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.mall.all.AllMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel
import com.dalnenia.shkmalls.ui.base.FilterButtonBottomBar
import com.dalnenia.shkmalls.ui.base.BaseToggle
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem
import campaign.CampaignListFilterEntity
import mall.directory.CampaignRegion
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * filter is the filter passed to SetDefault when the sheet opens. onClose gets null when the close
 * icon is tapped, or the filter carried by a Confirm navigation.
 */
@Composable
fun MyCampaignListFilterBottomSheet(
    filter: CampaignListFilterEntity,
    onClose: (CampaignListFilterEntity?) -> Unit
) {
    // Every value below is read from this view model. Nothing is edited locally, so what the sheet
    // shows only changes when the view model emits.
    val viewModel = koinViewModel<MyCampaignMallViewModel>()
    // May be null; the list treats null as no mall selected by calling orEmpty.
    val selectedMalls by viewModel.itemSelectedMalls.collectAsState()
    // The order of this list sets the tab order, so a tab index sent in SwitchingTab is a position
    // in districtTabs.
    val regions by viewModel.logic.districtTabs.collectAsState()
    val malls by viewModel.logic.filteredMalls.collectAsState()
    val tabIndex by viewModel.logic.selectedTabIndex.collectAsState()
    // A null value hides the upcoming toggle row entirely rather than showing it unchecked.
    val isUpComingEnable by viewModel.upcomingEnable.collectAsState()
    val isInProgressEnable by viewModel.inProgressEnable.collectAsState()
    // The sheet takes a fixed 78.2% of screen height; for example, an 800dp-tall screen gives
    // 625.6dp. A fixed height is what lets the mall list's weight(1f) fill the space left between
    // header and buttons.
    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.782f).dp
    val listState = rememberLazyListState()

    // Set only by the errorTo collector. Nothing here resets it to null, so once shown an error
    // box stays above the list until another error replaces it.
    var error by remember { mutableStateOf<Output.Error?>(null) }
    val pageLoading by viewModel.pageLoading.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    // Holds the latest navigation event from the view model; the LaunchedEffect at the end of the
    // sheet consumes it.
    var navigation by remember { mutableStateOf<AllMallViewModel.AllMallNavigation?>(null) }

    // Maps each region to a tab label, with Favour labelled by the campaign_all string. Because
    // when is used as an expression with no else, every CampaignRegion value needs a branch here.
    val tabs = regions.map {
        when (it) {
            CampaignRegion.Favour -> TabBarEntity.CampaignFilterTab(stringResource(R.string.campaign_all))
            CampaignRegion.Kowloon -> TabBarEntity.CampaignFilterTab(stringResource(R.string.campaign_kowloon))
            CampaignRegion.HongKongIsland -> TabBarEntity.CampaignFilterTab(stringResource(R.string.campaign_hong_kong_island))
            CampaignRegion.NewTerritories -> TabBarEntity.CampaignFilterTab(stringResource(R.string.campaign_new_territories))
        }
    }

    // Keyed on Unit, so this runs once each time the sheet enters composition.
    LaunchedEffect(key1 = Unit) {
        // Each collector gets its own coroutine because collect suspends while its flow is active.
        // Run inline, it would block the second collector and the createInput calls below.
        coroutineScope.launch {
            viewModel.errorTo.collect { outputError ->
                error = outputError
            }
        }

        coroutineScope.launch {
            viewModel.navigateTo.collect { nav ->
                navigation = nav
            }
        }

        // Inputs are sent in this order: fetch the malls, then apply the caller's filter, then
        // select the first tab.
        viewModel.createInput(AllMallViewModel.AllMallEvent.Fetch)

        // Seeds the toggles and selected malls from the filter the sheet was opened with.
        viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.SetDefault(filter))
        // Starts on index 0, the first entry of districtTabs, whatever tab was selected before.
        viewModel.createInput(AllMallViewModel.AllMallEvent.SwitchingTab(0))
    }

    Box(
        modifier = Modifier.navigationBarsPadding().imePadding().background(
            AppColors.White,
            RoundedCornerShape(
                topStart = Dimens.sectionPadding,
                topEnd = Dimens.sectionPadding
            )
        ).clipToBounds()
    ) {
        // Wraps the whole sheet content, passing pageLoading as a lambda so the box reads the
        // current value each time.
        BottomSheetBlockLoadingBox(
            Modifier,
            { pageLoading },
            {}
        ) {
            val density = LocalDensity.current
            // The close icon in this column calls onClose(null) straight away, without sending any
            // input to the view model.
            Column(
                modifier = Modifier.fillMaxWidth().height(screenHeight).padding(top = Dimens.contentPadding)
            ) {
                // header
                Image(
                    painter = painterResource(R.drawable.ic_common_close),
                    contentDescription = "close_button",
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = Dimens.contentPadding,
                        vertical = 10.dp,
                    ).wrapContentSize(align = Alignment.CenterEnd).clickable(
                        onClick = {
                            onClose(null)
                        }
                    )
                )
                H2Text(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = Dimens.contentPadding,
                        end = Dimens.contentPadding,
                        bottom = Dimens.sectionPadding
                    ),
                    text = stringResource(R.string.my_campaign_filter_modal_title)
                )

                // Inside this block, it is the current checked state.
                isUpComingEnable?.let {
                    // Upcoming Campaigns Toggle
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.fillMaxWidth().padding(
                            horizontal = Dimens.contentPadding
                        )
                    ) {
                        H3Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.my_campaign_upcoming_campaigns)
                        )

                        // The lambda's it is the new toggle value, which shadows the outer it. The
                        // switch only appears flipped after upcomingEnable emits the updated
                        // value.
                        BaseToggle(
                            checked = it,
                            onCheckedChange = {
                                viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.SwitchUpcoming(it))
                            }
                        )
                    }
                }

                // Same pattern as the upcoming toggle: hidden when null, otherwise the row shows
                // the current Boolean.
                isInProgressEnable?.let {
                    // In Progress Toggle
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.fillMaxWidth().padding(
                            horizontal = Dimens.contentPadding
                        )
                    ) {
                        H3Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.my_campaign_in_progress_campaign)
                        )

                        // The toggle visibly changes only after inProgressEnable emits the value
                        // sent in SwitchInProgress.
                        BaseToggle(
                            checked = it,
                            onCheckedChange = {
                                viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.SwitchInProgress(it))
                            }
                        )
                    }
                }

                // select malls
                H3Text(
                    modifier = Modifier.padding(
                        start = Dimens.contentPadding,
                        top = 26.dp,
                        end = Dimens.contentPadding
                    ),
                    text = stringResource(R.string.my_campaign_select_your_malls)
                )

                // Selecting a tab only sends SwitchingTab; tabIndex and filteredMalls then update
                // from the view model.
                ScrollableTabBar(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding),
                    config = ScrollableTabBarConfig(
                        paddingValues = PaddingValues(
                            start = 0.dp,
                            top = Dimens.sectionPadding,
                            end = Dimens.sectionPadding,
                            bottom = Dimens.AppSpacing
                        )
                    ),
                    tabs = tabs,
                    selectedTab = tabIndex,
                    onTabSelected = { index ->
                        viewModel.createInput(AllMallViewModel.AllMallEvent.SwitchingTab(index))
                    }
                )

                // weight(1f) gives the list whatever height the fixed-height column has left after
                // the header, toggles and tabs.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding).weight(1f)
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState
                    ) {
                        // An error is shown as the first list item, above the malls. Any other
                        // Output.Error subtype shows nothing.
                        when (val currentError = error) {
                            is Output.Error.GeneralError -> {
                                item {
                                    // Only the first error code is shown; firstOrNull yields null
                                    // for both a null list and an empty one.
                                    GeneralErrorBox(
                                        Modifier.fillMaxWidth(),
                                        currentError.errorCode?.firstOrNull(),
                                        currentError.traceId,
                                        currentError.message
                                    )
                                }
                            }

                            is Output.Error.NetworkError -> {
                                item {
                                    NetworkErrorBox(
                                        modifier = Modifier.fillMaxWidth(),
                                        message = currentError.message
                                    )
                                }
                            }

                            else -> {
                                // do nothing
                            }
                        }

                        // A row is marked selected when its mallId is in selectedMalls. A click
                        // sends ClickMall with that id, and the view model decides how the
                        // selection changes.
                        items(malls.size) { index ->
                            RewardListItem(
                                modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding),
                                text = malls[index].mallName,
                                selected = selectedMalls.orEmpty().contains(malls[index].mallId),
                                onClick = { viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.ClickMall(malls[index].mallId)) }
                            )
                        }
                    }
                }

                // The elevated card lifts the button bar visually above the scrolling list.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = AppShapes.large,
                    colors = CardDefaults.cardColors(containerColor = AppColors.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = Dimens.AppSpacing)
                ) {
                    // Neither button closes the sheet directly. Confirm closes it only when the
                    // view model answers with a Confirm navigation, handled below.
                    FilterButtonBottomBar(
                        modifier = Modifier.fillMaxWidth(),
                        resetClick = { viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.Reset) },
                        applyClick = { viewModel.createInput(MyCampaignMallViewModel.MyCampaignMallInput.Confirm) },
                        resetText = stringResource(R.string.my_campaign_cancel),
                        applyText = stringResource(R.string.my_campaign_submit),
                        textStyle = LocalTextStyle.current,
                        topPaddingHeight = Dimens.contentPadding,
                        allPaddingHeight = Dimens.contentPadding,
                        bottomPaddingHeight = Dimens.contentPadding,
                        buttonPadding = PaddingValues(horizontal = 64.dp, vertical = 12.dp),
                    )
                }
            }
        }

        // This runs once each time navigation changes. Only Confirm closes the sheet with
        // its filter, and any other navigation value is ignored here.
        LaunchedEffect(navigation) {
            // A null value, including the one set just below, passes through without doing
            // anything.
            navigation?.let { nav ->
                if (nav is MyCampaignMallViewModel.MyCampaignMallNavigation.Confirm) {
                    // Clearing the state first means a later Confirm equal to this one still
                    // counts as a change and relaunches the effect. The relaunch caused by the
                    // null value does nothing.
                    navigation = null
                    // Hands the caller the filter carried by the Confirm event, not the filter the
                    // sheet was opened with.
                    onClose(nav.filter)
                }
            }
        }
    }
}
