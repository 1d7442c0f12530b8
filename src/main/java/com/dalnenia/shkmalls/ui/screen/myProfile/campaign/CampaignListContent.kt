/*
 * Builds the header of the My Campaigns screen: a back bar, a scrollable tab bar drawn over a
 * one-dp divider and, on the campaign tab, a sort and filter row. Every state and the view model
 * arrive through the constructor and are read during composition, so the caller owns them; this
 * class only reads them or hands them to action objects. Tab selection goes through
 * CampaignScreenLambda, sorting through OpenSortingSheet and filtering through
 * CampaignStateAction. CampaignStateAction receives filterState, the same state
 * CampaignFilterSheetContent checks for Filter before showing its sheet.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardCategoryFilterTabRow
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState
import app.theme.AppColors
import app.theme.Dimens

/**
 * selectedTabIndex and tabIndex are separate parameters. The first only sets the highlighted tab
 * in ScrollableTabBar, and the second is handed to OpenSortingSheet, so the caller decides whether
 * both point to the same state.
 */
internal class CampaignListContent(
    private val navController: NavController,
    private val entityList: GeneralEntityList,
    private val title: String,
    private val tabs: List<TabBarEntity.CampaignListTab>?,
    private val tabStatuses: State<List<CampaignTabStatus>>,
    private val viewModel: MyCampaignViewModel,
    private val selectedTabIndex: MutableIntState,
    private val showSheet: MutableState<Boolean>,
    private val errorState: MutableState<Output.Error?>,
    private val selectedTabStatus: State<CampaignTabStatus>,
    private val tabIndex: MutableIntState,
    private val filterState: MutableState<RewardSheetState>,
    private val isCampaignEnabled: State<Boolean>,
    private val isRewardEnabled: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //back btn
            BackNavBar(
                title = stringResource(R.string.MyCampaigns_ScreenTitle),
                elevation = 0.dp,
                // 3 selects the back-navigation branch of the shared action class
                onBack = remember(navController) { CampaignNavigateBackAction(3, navController) }
            )

            // The divider is placed first and aligned to the bottom of the Box, so the tab bar
            // drawn after it sits on top, with its underline over the divider line.
            Box {
                //with bottom divider
                GenericDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .height(1.dp),
                )

                // When tabs is null, the Box holds only the divider, so the line still shows
                // without a tab bar; an empty list is still passed to ScrollableTabBar.
                tabs?.let {
                    // selectedTabIndex is read through intValue during composition, so changing it
                    // recomposes the tab bar. The start inset comes from the modifier padding,
                    // because the config's start padding is zero.
                    ScrollableTabBar(
                        modifier = Modifier.padding(start = Dimens.Spacing),
                        config = ScrollableTabBarConfig(
                            paddingValues = PaddingValues(
                                start = 0.dp,
                                top = Dimens.AppSpacing,
                                end = 25.dp,
                                bottom = Dimens.AppSpacing
                            ),
                            underLineColor = AppColors.Tertiary,
                            backgroundColor = Color.Transparent,
                        ),
                        tabs = it,
                        selectedTabIndex = selectedTabIndex.intValue,
                        onTabSelected = remember(tabStatuses, viewModel) {
                            // This lambda is remembered on tabStatuses and viewModel only. The
                            // showSheet captured when it is first created stays in use until one
                            // of those keys changes.
                            CampaignScreenLambda(
                                tabStatuses = tabStatuses,
                                viewModel = viewModel,
                                showSheet = showSheet,
                                // branch index of the shared action class
                                2
                            )
                        }
                    )
                }
            }
            // The sort and filter row needs both conditions: a null error and a selected status of
            // the Campaign subtype. Any other CampaignTabStatus, or any error, hides it.
            if (errorState.value == null && selectedTabStatus.value is CampaignTabStatus.Campaign) {
                // Logged-out users get neither the sort nor the filter control, even on the
                // Campaign tab.
                if (UserHelper.getUserViewModel().isLoggedIn()) {
                    // The selected sort and filter labels are fixed string resources and do not
                    // follow the current choice. isCampaignEnabled and isRewardEnabled are read
                    // here, so a change to either recomposes the row. onFilterSelected is
                    // remembered with no keys, so it keeps the first filterState for as long as
                    // this row stays in composition.
                    RewardCategoryFilterTabRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.Spacing),
                        onSortSelected = remember(navController, entityList, title) {
                            // Keyed on navController, entityList and title. tabIndex is passed as
                            // the state object rather than its current value, so the sorting sheet
                            // can read the index as it is at click time.
                            OpenSortingSheet(
                                navController = navController,
                                entityList = entityList,
                                title = title,
                                selectedTabIndex = tabIndex
                            )
                        },
                        // 7 selects the filter branch of the shared action class
                        onFilterSelected = remember { CampaignStateAction(filterState, 7) },
                        selectedSortText = stringResource(R.string.Rewards_RewardListScreen_SelectedSort_LatestPostDate),
                        selectedFilterText = stringResource(R.string.Rewards_RewardListScreen_SelectedFilter_RedeemableRewards),
                        sortIconRes = painterResource(R.drawable.ic_chevron_down_thin),
                        filterIconRes = painterResource(R.drawable.ic_credit_card_black_thin_normal),
                        isFilterEnabled = isCampaignEnabled.value,
                        isFilterRewardEnabled = isRewardEnabled.value
                    )
                }

            }
        }
    }
}
