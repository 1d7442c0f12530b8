/*
 * Renders the reward landing screen and turns reward list sorting choices into navigation routes.
 * RewardLandingScreen collects the view model's display, point, loading and banner flows as
 * Compose state. Its top bar shows either a points bar with a search button or a login prompt. The
 * lists go to RewardLandingBoxContent inside a skeleton loader. Navigation events land in a local
 * state holder, and an effect keyed on that state passes each new value, with the search text, to
 * handleRewardNavigation; toNavigationRoute maps each sorting case to a destination string.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModelImpl
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.formatCountCapped7Digits as formatDollars
import com.dalnenia.shkmalls.ui.base.formatCountCapped9Digits as formatPoints
import com.dalnenia.shkmalls.ui.component.global.skeleton.RewardScreenSkeletonLoadingBox as SkeletonLayout
import com.dalnenia.shkmalls.ui.component.home.MemberWelmeVoInfo
import com.dalnenia.shkmalls.ui.component.reward.landing.ToolBarPinnedNavBTN as MemberBarActionButton
import com.dalnenia.shkmalls.ui.component.reward.landing.GuestModeToolBar as MemberBarLoginPrompt
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import model.parking.NotificationIcons as MemberBarType
import org.koin.compose.koinInject
import reward.RewardListType
import app.theme.AppColors.White as MemberBarBackground
import app.theme.Dimens.AppSpacing as DefaultSpacing

@Composable
fun RewardLandingScreen(
    viewModel: RewardLandingViewModel,
    navigateToAction: (String) -> Unit,
) {
    // Only this view model's offset is read, and it is applied as the Scaffold's top padding in
    // dp.
    val memberIdViewModel = koinInject<MemberIdViewModel>()
    val coroutineScope = rememberCoroutineScope()

    val homeActivity = LocalContext.current as HomeActivity
    val displayModelState = viewModel.displayModel.collectAsState()
    val pointDisplayModelState = viewModel.pointDisplayModel.collectAsState()

    val errorState = viewModel.error.collectAsState()

    // displayModel is null until data arrives, so each list below is null then; they are passed on
    // as empty lists through orEmpty.
    val displayModel = displayModelState.value
    val recommendedRewards = displayModel?.recommendedRewardList
    val categories = displayModel?.rewardCategoryList
    val exploreRewards = displayModel?.exploreRewardTypeList
    val rewardThemes = displayModel?.rewardThemeList.orEmpty()
    val eventList = displayModel?.eventList

    val pageLoading = viewModel.pageLoading.collectAsState()
    // Holds the pending navigation event, with null meaning none; the collector writes it and
    // handleRewardNavigation consumes it.
    val navigation = remember { mutableStateOf<RewardLandingViewModel.RewardLandingNavigation?>(null) }
    val scrollState = rememberScrollState()
    val currentIndex = remember { mutableIntStateOf(0) }

    // Shared by the content, which edits it, and handleRewardNavigation, which reads it when
    // building a route.
    val searchText = remember { mutableStateOf("") }

    // Runs once when the screen enters composition, clearing any leftover event before collecting
    // starts. Collection runs in the remembered coroutine scope, so it is tied to that scope
    // rather than to this effect.
    LaunchedEffect(Unit) {
        navigation.value = null
        collectRewardLandingNavigation(coroutineScope, viewModel, navigation)
    }
    // Requires the hosting context to be an Activity; the cast throws otherwise, and BackHandler
    // uses this activity.
    val activity = LocalContext.current as Activity

    val innerScrollState = rememberScrollState()
    // The interface is cast to RewardLandingViewModelImpl, so any other implementation throws
    // here. remember with no keys keeps the first flow reference, so collectAsState does not
    // resubscribe on recomposition.
    val bannerListState = remember { (viewModel as RewardLandingViewModelImpl).rewardBannerList }.collectAsState()
    // Keyed on the scroll offset, so it restarts and logs on every scroll position change.
    LaunchedEffect(scrollState.value) {
        println("test reward scrolling " + scrollState.value)
    }

    //    Back Navigation
    BackHandler {
        // Back closes the whole activity instead of popping a screen.
        activity.finish()
    }

    // Runs on every composition where the list is present, so five recommended rewards set
    // currentIndex to 5; while displayModel is null the last value stays.
    recommendedRewards?.let {
        currentIndex.intValue = it.size
    }
    // derivedStateOf makes readers recompose only when the result flips, e.g. offset 0 gives false
    // and 1 or 300 both give true. It is remembered per scrollState instance.
    val showBackground = remember(scrollState) { derivedStateOf { scrollState.value > 0 } }

    val topPaddingState = memberIdViewModel.offset.collectAsState()
    Scaffold(
        modifier = Modifier.padding(top = topPaddingState.value.dp).clipToBounds().fillMaxSize(),
        topBar = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // With point data, shows the points bar and search button; without it, shows the
                // login prompt. The !! reads below depend on this check in the same composition.
                if (pointDisplayModelState.value != null) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MemberBarBackground)
                            .padding(DefaultSpacing),
                        verticalArrangement = Arrangement.spacedBy(DefaultSpacing),
                        horizontalAlignment = Alignment.Start
                    ) {
                        AnimatedVisibility(visible = !showBackground.value) {
                        }
                        // Points go through formatCountCapped9Digits and welmeVo through
                        // formatCountCapped7Digits; a tap sends the ClickPoint input.
                        MemberWelmeVoInfo(
                            Modifier.fillMaxWidth(),
                            points = formatPoints(pointDisplayModelState.value!!.pointBalance),
                            dollars = formatDollars(pointDisplayModelState.value!!.welmeVo),
                            onClick = { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.ClickPoint) },
                        )
                    }
                    // Placed in the Box's top-end corner over the points column; sends the
                    // RewardSearch input.
                    MemberBarActionButton(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(DefaultSpacing),
                        { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.RewardSearch) },
                    )
                } else {
                    // Spans the full width with the same background and padding as the points bar;
                    // sends the Login input.
                    MemberBarLoginPrompt(
                        Modifier
                            .fillMaxWidth()
                            .background(MemberBarBackground)
                            .padding(DefaultSpacing),
                        MemberBarType.Login,
                        { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.Login) },
                    )
                }
                // The divider is drawn along the bar's bottom edge only once the content has
                // scrolled past offset 0.
                if (showBackground.value) {
                    GenericDivider(
                        Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        },
        content = { padding ->
            SkeletonLayout(
                Modifier
                    .fillMaxWidth()
                    .padding(padding),
                pageLoading.value,
                {},
            ) {
                // Gets the outer and inner scroll states and the shared searchText; missing lists
                // arrive as empty lists.
                RewardLandingBoxContent(
                    scrollState, recommendedRewards.orEmpty(), viewModel, categories.orEmpty(), exploreRewards.orEmpty(),
                    rewardThemes, eventList.orEmpty(), bannerListState, searchText, innerScrollState,
                )
            }
        }
    )
//this is to navigate
    LaunchedEffect(navigation.value) {
        // Keyed on the value, so assigning the same navigation twice in a row does not navigate
        // again; handleRewardNavigation builds the route and clears the value.
        handleRewardNavigation(navigateToAction, navigation, searchText)
    }
}

/**
 * Each sorting case is mapped to a RewardListType plus its ids. A Category with categoryId 12
 * passes EncodedString("12"). Null names, gaName and VIP ids are passed as null instead of being
 * wrapped. The VIP case branches again on its sub-type, and the Brand id goes through toInt before
 * being wrapped in EncodedInteger.
 */
fun RewardListSortingType.toNavigationRoute(title: String = ""): String =
    when (this) {
        is RewardListSortingType.All -> RewardListScreenDestination.getDestination(RewardListType.AllList)

        is RewardListSortingType.BrandList -> RewardListScreenDestination.getDestination(
            RewardListType.BrandRewardList,
            brandId = EncodedInteger(this.brandId),
            name = this.brandName?.let(
                ::EncodedString
            ),
        )

        is RewardListSortingType.Category -> RewardListScreenDestination.getDestination(
            RewardListType.CategoryList,
            categoryId = EncodedString(this.categoryId.toString()),
        )

        is RewardListSortingType.Event -> RewardListScreenDestination.getDestination(
            RewardListType.EventList,
        )

        is RewardListSortingType.MallRewardList -> RewardListScreenDestination.getDestination(
            RewardListType.MallRewardList,
            mallId = EncodedInteger(this.mallId),
            name = this.mallName?.let(
                ::EncodedString
            ),
        )

        is RewardListSortingType.Recommended -> RewardListScreenDestination.getDestination(
            RewardListType.RecommendedList,
        )

        is RewardListSortingType.ThemeList -> RewardListScreenDestination.getDestination(
            RewardListType.ThemeList,
            themeId = EncodedInteger(this.themeId),
            name = this.themeName?.let(
                ::EncodedString
            ),
            gaName = this.gaName?.let(
                ::EncodedString
            ),
        )

        is RewardListSortingType.ShopRewardList -> RewardListScreenDestination.getDestination(
            RewardListType.ShopRewardList,
            brandId = EncodedInteger(this.brandId),
            mallId = EncodedInteger(this.mallId),
        )

        is RewardListSortingType.VIP -> when (val vipType = this.vipType) {
            is RewardListSortingVIPType.Category -> RewardListScreenDestination.getDestination(
                RewardListType.ForVIPWithCategory,
                categoryId = vipType.categoryId?.let(
                    ::EncodedString,
                ),
            )

            is RewardListSortingVIPType.Brand -> RewardListScreenDestination.getDestination(
                RewardListType.ForVIPWithBrand,
                brandId = vipType.brandId?.toInt()?.let(
                    ::EncodedInteger,
                ),
            )
        }
    }
