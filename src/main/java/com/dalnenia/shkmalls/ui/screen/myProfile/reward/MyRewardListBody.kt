/*
 * Draws the member's reward list body from state passed in by the screen, and hands every user
 * action back through callbacks: tab taps as an index and category, and the filter and sort
 * buttons as a sheet state. An error replaces the whole list with a full-page error. The promo
 * failure dialog sits outside the loader, so it can show over it. The view model's navigation is
 * consumed in an effect keyed by its value: each new value is acted on once, and then
 * onNavigationHandled tells the caller to clear it.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.Dimens
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardCategoryFilterTabRow
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import java.util.Locale
import model.parking.MainDestination

/**
 * MyRewardScreen's body: the category tabs, the sort and filter buttons, and the rewards of the
 * selected category (or the empty state), under the page loader; the error page, the promo
 * collection dialog, and the view model's navigation, each handled once. Laid out as
 * MyRewardScreenLoadingContent and MyRewardScreenContent.
 */
@Composable
fun MyRewardListBody(
    viewModel: MyRewardListViewModel,
    list: List<MyReward>?,
    isLoading: Boolean,
    isPageLoading: Boolean,
    isDefaultSorting: Boolean,
    isDefaultFilter: Boolean,
    state: LazyListState,
    isShowOptionBar: Boolean,
    rewardTabs: List<TabBarEntity.MyRewardTab>,
    tabs: List<MyRewardListTab>,
    language: Locale?,
    itemHeightMap: SnapshotStateList<Dp>,
    myRewardState: MyRewardState,
    selectedTab: Int,
    onTabSelected: (Int, MyRewardCategory) -> Unit,
    category: MyRewardCategory,
    rewardSheetState: RewardSheetState,
    onSheetStateChange: (RewardSheetState) -> Unit,
    error: Output.Error?,
    isPromoCollectionFailed: Boolean,
    onPromoErrorDismiss: () -> Unit,
    navigation: MyRewardListBaseViewModelNavigation?,
    onNavigationHandled: () -> Unit,
    navController: NavController,
) {
    // The page loader wraps both the error page and the list, so both are blocked while
    // isPageLoading is true.
    fullPageBlockLoadingBox(modifier = Modifier.fillMaxSize(), isLoading = { isPageLoading }) {
        when (error) {
            is Output.Error.GeneralError ->
                GeneralErrorFullPageBox(Modifier.fillMaxWidth(), error.errorCode, error.traceId, error.message)
            is Output.Error.NetworkError ->
                NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = error.message)
            else -> Column(modifier = Modifier.fillMaxSize()) {
                // With no tabs neither the divider nor the tab bar is drawn.
                if (tabs.isNotEmpty()) {
                    // The divider sits at the bottom of the box, under the tab bar, so the tab
                    // underline lies on top of it.
                    Box(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                        GenericDivider(modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).height(1.dp))
                        // The titles come from rewardTabs, but a tap looks up its category in tabs
                        // by the same index. Both lists must have the same length and order,
                        // because an index past the end of tabs throws.
                        ScrollableTabBar(
                            modifier = Modifier.fillMaxWidth(),
                            config = ScrollableTabBarConfig(
                                underLineHeight = 2.dp,
                                underLineColor = AppColors.Tertiary,
                                backgroundColor = Color.Transparent
                            ),
                            tabs = rewardTabs,
                            selectedTab = selectedTab,
                            scrollable = true,
                            onTabSelected = { index ->
                                onTabSelected(index, when (tabs[index]) {
                                    // Each tab kind maps to one category. For example, with tabs
                                    // [Reward, Promo], tapping index 1 gives Promos.
                                    MyRewardListTab.Reward -> MyRewardCategory.REWARDS
                                    MyRewardListTab.Event -> MyRewardCategory.EVENTS
                                    MyRewardListTab.Promo -> MyRewardCategory.Promos
                                })
                            }
                        )
                    }
                }
                // A button shows as selected while its choice differs from the default.
                if (isShowOptionBar) {
                    // The start button asks for the filter sheet and the end button asks for the
                    // sorting sheet. Neither opens a sheet itself; the caller decides.
                    RewardCategoryFilterTabRow(
                        modifier = Modifier.fillMaxWidth().padding(top = Dimens.padding),
                        onClickStartButton = { onSheetStateChange(RewardSheetState.Filter) },
                        onClickEndButton = { onSheetStateChange(RewardSheetState.Sorting) },
                        startButtonTitle = stringResource(R.string.filter),
                        endButtonTitle = stringResource(R.string.sort),
                        startButtonImage = painterResource(R.drawable.ic_filter_for_reward),
                        endButtonImage = painterResource(R.drawable.ic_sort_for_reward),
                        startSelected = !isDefaultFilter,
                        endSelected = !isDefaultSorting
                    )
                }
                // While more rewards load the list stays, so the empty state does not flash.
                LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
                    // An empty or null list shows the empty state only when nothing is loading.
                    // For example, a null list while isLoading is true gives zero rows. An empty
                    // list with isLoading false gives the single empty row.
                    if (!list.isNullOrEmpty() || isLoading) {
                        itemsIndexed(list.orEmpty()) { index, item ->
                            MyRewardItemContent(index, item, viewModel, language)
                        }
                    } else {
                        // The empty state is the list's only item.
                        item(content = emptyRewardLambda)
                    }
                }
            }
        }
    }
    // Dismissing only calls back. The dialog stays until the caller turns isPromoCollectionFailed
    // off.
    if (isPromoCollectionFailed) {
        ErrorAlertDialog(
            title = stringResource(R.string.promo_code_dialog_promo_error_title),
            confirmButtonTitle = stringResource(R.string.btn_close),
            onDismiss = onPromoErrorDismiss
        )
    }
    LaunchedEffect(navigation) {
        when (navigation) {
            // Returning here skips onNavigationHandled, so clearing the value back to null does
            // not trigger a second clear.
            null -> return@LaunchedEffect
            MyRewardListBaseViewModelNavigation.Back -> navController.popBackStack()
            // Detail screens are reached by plain route names and take no arguments here. Their
            // data is not passed through the route.
            MyRewardListBaseViewModelNavigation.RewardDetail -> navController.navigate("MyRewardDetailScreen")
            MyRewardListBaseViewModelNavigation.EventDetail -> navController.navigate("MyEventDetailScreen")
            MyRewardListBaseViewModelNavigation.RewardHistoryDetail -> navController.navigate("MyRewardHistoryDetailScreen")
            // Exploring rewards leaves this NavController and switches the host to the main reward
            // destination.
            MyRewardListBaseViewModelNavigation.ExploreReward ->
                FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Reward)
            is MyRewardListBaseViewModelNavigation.PromoCode -> {
                // The sheet receives the expiry date already as its slash date string.
                val detail = PromoCodeDetail(
                    navigation.promoCodeDetail.imageURL,
                    navigation.promoCodeDetail.title,
                    navigation.promoCodeDetail.expireDate.toSlashDateString(),
                    navigation.promoCodeDetail.promoCode
                )
                // The detail travels as JSON inside the route. It is URI-encoded so that
                // characters such as slashes in the JSON cannot split the path.
                navController.navigate("MyRewardPromoCodeBottomSheet/" + Uri.encode(gson.toJson(detail)))
            }
        }
        // Clearing the value means the same navigation is not repeated when the effect runs again.
        onNavigationHandled()
    }
}
