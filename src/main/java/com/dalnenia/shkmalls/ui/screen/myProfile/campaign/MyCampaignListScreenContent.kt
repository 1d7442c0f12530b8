/*
 * Draws the campaign list screen of the profile section as a Scaffold. The top bar comes from
 * campaignListTopBarContent, and the body is picked from the current error and tab status. The
 * class receives all its state holders from its caller and reads their values inside invoke, so
 * changes to those values recompose the body. The choice runs in order: a non-null error shows a
 * full-page error box. Otherwise the tab status picks one of four views: a campaign list, a login
 * prompt, an e-stamp mission list or an empty-data view. Both list views are driven by the same
 * listState.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.campaign.CampaignLoginComponent
import com.dalnenia.shkmalls.ui.component.home.NoAnyDataView
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardSheetState

import app.theme.Dimens

/**
 * Takes State and MutableState holders rather than plain values, so each read happens during
 * composition of invoke and picks up the latest value. The mutable holders are also handed on to
 * the top bar builder, which therefore works on the same state this body reads.
 */
internal class MyCampaignListScreenContent(
    private val navController: NavController,
    private val entityList: GeneralEntityList,
    private val title: String,
    private val tabs: List<TabBarEntity.CampaignListTab>,
    private val tabStatuses: State<List<CampaignTabStatus>>,
    private val viewModel: MyCampaignViewModel,
    private val selectedTab: MutableIntState,
    private val showSheet: MutableState<Boolean>,
    private val error: MutableState<Output.Error?>,
    private val tabStatus: State<CampaignTabStatus?>,
    private val pageIndex: MutableIntState,
    private val rewardState: MutableState<RewardSheetState>,
    private val isBusy: State<Boolean>,
    private val isEmpty: State<Boolean>,
    private val listState: LazyListState,
    private val campaignItems: State<List<MyCampaignItem>?>,
    private val isLoadingMore: State<Boolean>,
    private val hasMore: State<Boolean>,
    private val scope: kotlinx.coroutines.z_2,
) {
    /**
     * As an operator, invoke lets a constructed instance be called directly like a composable
     * function.
     */
    @Composable
    operator fun invoke() {
        val screenModifier = Modifier.fillScreenInsetSafe()
        // The top bar content is built on each composition of invoke from the tab, sheet, error,
        // paging, reward, busy and empty states.
        val function = campaignListTopBarContent(
            navController = navController,
            entityList = entityList,
            title = title,
            tabs = tabs,
            tabStatuses = tabStatuses,
            viewModel = viewModel,
            selectedTab = selectedTab,
            showSheet = showSheet,
            error = error,
            tabStatus = tabStatus,
            pageIndex = pageIndex,
            rewardState = rewardState,
            isBusy = isBusy,
            isEmpty = isEmpty,
        )
        // The error value is read once into a local that shadows the field, so the smart casts
        // below hold. Error types other than GeneralError and NetworkError match the final else
        // and leave the body empty.
        Scaffold(
            modifier = screenModifier,
            topBar = function,
            content = { paddingValues: PaddingValues ->
                when(val error = error.value) {
                    is Output.Error.GeneralError -> {
                        // Messages, trace id and error code are passed by position, so their order
                        // must match GeneralErrorFullPageBox's parameters.
                        GeneralErrorFullPageBox(
                            Modifier.fillMaxWidth(),
                            error.messages,
                            error.traceId,
                            error.errorCode,
                        )
                    }
                    is Output.Error.NetworkError -> {
                        NetworkErrorFullPageBox(
                            message = error.message,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Only when there is no error does the tab status decide what the body shows.
                    null -> {
                        when (tabStatus.value) {
                            is CampaignTabStatus.Campaign -> {
                                // Login is checked only for the Campaign status. A user who is not
                                // logged in gets the login prompt instead of any list.
                                if (UserHelper.getUserViewModel().isLoggedIn()) {
                                    val list = campaignItems.value
                                    // A null list counts as empty here, so null and an empty list
                                    // lead to the same branch.
                                    val isListEmpty = list.isNullOrEmpty()
                                    // The list is kept on screen while more pages may come or are
                                    // loading, even when no item has arrived yet. For example,
                                    // with an empty list, hasMore false and isLoadingMore true,
                                    // the LazyColumn is still drawn. Only when all three
                                    // conditions are false does the empty-data view appear.
                                    if (isListEmpty.not() || hasMore.value || isLoadingMore.value) {
                                        // The list is drawn whenever this branch is taken
                                        if (isListEmpty.not() || hasMore.value || isLoadingMore.value) {
                                            // This list applies the Scaffold's padding values so
                                            // it sits below the top bar.
                                            val listModifier = Modifier
                                                .fillMaxWidth()
                                                .padding(paddingValues = paddingValues)
                                            val verticalArrangement =
                                                Arrangement.spacedBy(space = Dimens.AppSpacing)
                                            // Keyed on the State holders themselves rather than
                                            // their values, so the same content object is reused
                                            // across recompositions. That content then reads
                                            // current values through the holders.
                                            val listContent = remember(campaignItems, viewModel, isLoadingMore) {
                                                MyCampaignListContent(
                                                    campaignItems = campaignItems,
                                                    viewModel = viewModel,
                                                    isLoadingMore = isLoadingMore,
                                                )
                                            }
                                            // Items are separated by Dimens.AppSpacing.
                                            LazyColumn(
                                                modifier = listModifier,
                                                state = listState,
                                                verticalArrangement = verticalArrangement,
                                                content = listContent,
                                            )
                                        }
                                    } else {
                                        // The Box fills the screen, and its child aligns itself to
                                        // the centre, overriding the TopStart default.
                                        Box(
                                            modifier = Modifier.fillMaxSize(),
                                            contentAlignment = Alignment.TopStart,
                                        ) {
                                            // The Campaign status uses its own no-data text
                                            // resource.
                                            NoAnyDataView(
                                                modifier = Modifier.align(alignment = Alignment.Center),
                                                text = stringResource(R.string.my_profile_campaign_no_data),
                                            )
                                        }
                                    }
                                } else {
                                    // This prompt is shown to users who are not logged in, centred
                                    // in a full-screen Box.
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        val loginModifier = Modifier
                                            .fillMaxWidth()
                                            .align(alignment = Alignment.Center)
                                        // Remembered per scope, so the login action object is
                                        // recreated only when a different scope instance is passed
                                        // in.
                                        val navigateToLogin = remember(scope) {
                                            CampaignActionLambda(
                                                scope = scope,
                                            )
                                        }
                                        // The navigateToLogin argument receives the remembered
                                        // CampaignActionLambda built from scope.
                                        CampaignLoginComponent(
                                            modifier = loginModifier,
                                            navigateToLogin = navigateToLogin,
                                        )
                                    }
                                }
                            }
                            // This status shows its list without any login check.
                            CampaignTabStatus.EStampMission -> {
                                // Unlike the Campaign branch, only the presence of items counts
                                // here; hasMore and isLoadingMore are not read.
                                if ((campaignItems.value.isNullOrEmpty()).not()) {
                                    val listModifier = Modifier.fillMaxWidth()
                                    // This list takes only a bottom content padding rather than
                                    // the Scaffold's padding values.
                                    val contentPadding = PaddingValues(
                                        bottom = Dimens.ListBottomPadding,
                                    )
                                    // Keyed on the holders campaignItems and viewModel, as with
                                    // the Campaign list, so the content object survives
                                    // recomposition.
                                    val listContent = remember(campaignItems, viewModel) {
                                        CampaignListLambda(
                                            campaignItems = campaignItems,
                                            viewModel = viewModel,
                                        )
                                    }
                                    // The same listState as the Campaign list is passed here.
                                    LazyColumn(
                                        modifier = listModifier,
                                        state = listState,
                                        contentPadding = contentPadding,
                                        content = listContent,
                                    )
                                } else {
                                    Box(
                                        modifier = Modifier.fillMaxSize(),
                                        contentAlignment = Alignment.TopStart,
                                    ) {
                                        // Called without the text argument that the Campaign
                                        // branch passes.
                                        NoAnyDataView(
                                            modifier = Modifier.align(alignment = Alignment.Center),
                                        )
                                    }
                                }
                            }
                            // While the tab status is still null, nothing is drawn in the body.
                            null -> {}
                        }
                    }
                    else -> {}
                }
            },
        )
    }
}
