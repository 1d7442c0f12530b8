/*
 * Turns a reward list selection into a navigation route string and draws the reward landing screen
 * with Compose. The screen collects the view model's flows for UI state, member info, redemption
 * options and loading, and hands their parts to RewardScreenSkeleton inside an ActionCard. The top
 * bar shows a member header with a search button once member info exists, and only a search button
 * before that. Landing events are collected once: RewardLanding switches straight to the reward
 * tab, and any other event is stored in eventAction, where a second effect turns it into a route
 * for navigateToAction and then clears it.
 */
package app.ads.ui

import android.app.Activity
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.action.ActionCard
import app.advertise.Reward
import app.compose2.SearchButton
import app.compose2.WeightedIconButton
import app.content.ContentHeader
import app.json.GsonHolder
import app.list.ExploreSheetMode
import app.main.MainRoute
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation.NavViewModel
import app.result.RewardCategory
import app.result.RewardListType
import app.reward3.BaseRewardViewModel
import app.routing.RouteBuilder
import app.theme.AppDimens
import app.theme.ThemeColors
import app.ui.base.LoadingIndicator
import app.ui.base.formatCapped7
import app.ui.base.formatCapped9
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import queue.state.ListScreenType

/**
 * Each RewardListType variant picks one ListScreenType and passes only the ids that screen needs,
 * wrapped in EncodedString or EncodedInteger before RouteBuilder.build. A null type has no route
 * and throws NoWhenBranchMatchedException.
 */
fun buildRoute(v: RewardListType?, title: String): String {
    return when (v) {
        is RewardListType.DefaultRewardList -> {

            RouteBuilder.build(
                listScreenType = ListScreenType.AllList,

            )
        }

        is RewardListType.Category -> {
            // The category goes into the route as its toString() form, so the text depends on how
            // that type prints itself.
            RouteBuilder.build(
                listScreenType = ListScreenType.CategoryList,
                categoryKey = EncodedString(v.category.toString()),
            )
        }

        is RewardListType.BrandList -> {
            // A null title gives a null listTitle rather than an encoded empty string, so the
            // target screen sees no title at all.
            RouteBuilder.build(
                listScreenType = ListScreenType.BrandRewardList,
                brandId = EncodedInteger(v.brandId),
                listTitle = v.title?.let { EncodedString(it) }

            )
        }

        is RewardListType.ThemeList -> {
            // Header image URL and title are each optional; either one is wrapped only when it is
            // non-null.
            RouteBuilder.build(
                listScreenType = ListScreenType.ThemeList,

                themeId = EncodedInteger(v.themeId),
                headerImageUrl = v.headerImageUrl?.let { EncodedString(it) },
                listTitle = v.title?.let { EncodedString(it) },
            )
        }

        is RewardListType.MallRewardList -> {
            RouteBuilder.build(
                listScreenType = ListScreenType.MallRewardList,
                mallId = EncodedInteger(v.mallId),
                listTitle = v.title?.let { EncodedString(it) }

            )
        }

        is RewardListType.HotRewardList -> {
            // Hot rewards open EventList, and new rewards below open RecommendedList, so the
            // screen type names do not follow the variant names.
            RouteBuilder.build(
                listScreenType = ListScreenType.EventList,

            )
        }

        is RewardListType.NewRewardList -> {
            RouteBuilder.build(
                listScreenType = ListScreenType.RecommendedList,

                )
        }

        is RewardListType.VIP -> {
            // VIP lists branch again on the nested category: a category key or a brand id, each
            // nullable and passed on as null when missing.
            when (val category = v.category) {
                is RewardCategory.Category -> {
                    RouteBuilder.build(
                        listScreenType = ListScreenType.ForVIPWithCategory,
                        categoryKey = category.categoryKey?.let { EncodedString(it) }
                    )
                }

                is RewardCategory.Brand -> {
                    RouteBuilder.build(
                        listScreenType = ListScreenType.ForVIPWithBrand,
                        brandId = category.brandId?.let { EncodedInteger(it) },
                    )
                }
            }
        }

        is RewardListType.ShopRewardList -> {
            // Shop lists always carry both a brand id and a mall id.
            RouteBuilder.build(
                listScreenType = ListScreenType.ShopRewardList,
                brandId = EncodedInteger(v.brandId),
                mallId = EncodedInteger(v.mallId),

            )
        }

        null -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun RewardLandingScreen(
    viewModel: BaseRewardViewModel,
    navigateToAction: (String) -> Unit,
) {
    // Read from Koin; used here only for the top bar height.
    val navViewModel: NavViewModel = koinInject()
    val coroutineScope = rememberCoroutineScope()

    // Throws ClassCastException during composition if the hosting context is not a HomeActivity.
    val homeActivity = LocalContext.current as HomeActivity

    // uiState is nullable; until it arrives, the lists derived from it below stay null.
    val uiState by viewModel.uiState.collectAsState()
    val myRewardList by viewModel.memberInfo.collectAsState()
    val myRedemptionOptions by viewModel.redemptionOptions.collectAsState()


    val recommendedRewards: List<Reward>? =
        uiState?.recommendedRewardList

    val categories =
        uiState?.rewardCategoryList

    val rewardTypes =
        uiState?.exploreRewardTypeList

    // Only themes falls back to an empty list, so the skeleton gets null for the other lists until
    // data loads.
    val themes = uiState?.rewardThemeList ?: emptyList()

    val events: List<Reward>? = uiState?.eventList


    val isLoading by viewModel.isLoading.collectAsState()

    // Holds at most one pending event; remember keeps it across recompositions until the effect at
    // the end clears it.
    var eventAction by remember {
        mutableStateOf<BaseRewardViewModel.RewardLandingEvent?>(null)
    }

    // This scroll state drives isScrolled and the skeleton's main scrolling; listScrollState is a
    // separate state for the skeleton.
    val scrollState = rememberScrollState()

    val selectedTabIndex = remember { mutableIntStateOf(0) }


    // Shared with the skeleton, and read when a SeeAllClick builds its route.
    val searchQuery = remember { mutableStateOf("") }

    val activity = LocalContext.current as Activity

    val listScrollState = rememberScrollState()


    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.landingEvents.collect {

                if (it is BaseRewardViewModel.RewardLandingEvent.RewardLanding) {
                    // RewardLanding is handled here and never stored, so its branch in the
                    // dispatch effect is never reached through this path.
                    NavDispatcher.navigateTabWithDefaults(NavRoute.MainRoute(MainRoute.Reward), MainRoute.Me)
                }else{
                    eventAction = it // set the action to be dispatched
                }
            }
        }
    }




    // Keyed on the scroll offset, so it restarts on every change of position.
    LaunchedEffect(scrollState.value) {

        println("test reward scrolling " + scrollState.value)

    }

    // Back closes the activity and removes its task instead of returning to an earlier
    // destination.
    BackHandler { activity.finishAndRemoveTask() }

    if (recommendedRewards != null) {
        // Runs during every composition in which the list is present; five recommended rewards set
        // the index to 5.
        selectedTabIndex.intValue = recommendedRewards.size
    }

    // derivedStateOf makes readers recompose only when the value flips between zero and non-zero
    // offset, not on every scrolled pixel.
    val isScrolled by remember(scrollState) {
        derivedStateOf { scrollState.value > 0 }
    }


    // The Scaffold is pushed down by this many dp, taken from the shared navigation view model.
    val topBarHeight by navViewModel.topBarHeight.collectAsState()

    Scaffold(
        modifier = V0.c_2.d(
            Modifier
                .padding(top = topBarHeight.dp)
        )
            .fillMaxSize(),
        topBar = {

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // myRewardList is a delegated property and cannot be smart-cast, which is why the
                // header below repeats the null check with !!.
                if (myRewardList != null) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.White)
                            .padding(AppDimens.Spacing),
                        verticalArrangement = Arrangement.spacedBy(AppDimens.Spacing),
                    ) {

                        // The title is shown only while the content sits at the very top and
                        // slides out once the user scrolls.
                        AnimatedVisibility(
                            visible = !isScrolled

                        ) {
                            Text(text = stringResource(R.string.rewards_landing_title))
                        }

                        // The reward count and points are formatted by the capped formatters, and
                        // the back click opens member info through the view model.
                        ContentHeader(
                            Modifier.fillMaxWidth(),
                            formatCapped7(myRewardList!!.rewardCount),
                            formatCapped9(myRewardList!!.points),
                            onBackClick = {
                                viewModel.onMemberInfoClick()
                            }
                        )
                    }

                    // Placed after the Column in the same Box, so it draws over the header's top
                    // end corner.
                    SearchButton(
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(AppDimens.Spacing),
                        onActionClick = viewModel::onSearchClick,
                    )

                } else {

                    WeightedIconButton(
                        onClick= viewModel::onSearchClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ThemeColors.White)
                            .padding(AppDimens.Spacing))

                }

                // Shown along the bottom edge of the top bar only while the content is scrolled.
                if (isScrolled) {

                    LoadingIndicator(

                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                    )
                }
            }

        }
    ) {
            // Applying the Scaffold's inner padding keeps the content below the top bar.
            padding ->

        ActionCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            isLoading = isLoading,
            validAction = remember { {} },
        ) {

            // Receives the raw nullable lists, so null versus empty handling is left to the
            // skeleton.
            RewardScreenSkeleton(
                scrollState,
                recommendedRewards,
                viewModel ,
                categories,
                rewardTypes,
                themes ,
                events ,
                myRedemptionOptions,
                searchQuery ,
                listScrollState)

        }
    }

    // Restarts whenever eventAction changes. Resetting it to null at the end restarts it once more
    // with nothing to do, and lets a later event equal to the previous one fire again.
    LaunchedEffect(eventAction) {
        if (eventAction != null) {
            when (val action = eventAction) {

                is BaseRewardViewModel.RewardLandingEvent.BrandPartnerClick -> {
                    navigateToAction("BrandPartnerDetailScreenNav/" + action.brandId)
                }

                is BaseRewardViewModel.RewardLandingEvent.EventClick -> {
                    navigateToAction("EventDetailScreen/" + action.eventId)
                }

                // The quick link type is matched by its ordinal
                is BaseRewardViewModel.RewardLandingEvent.QuickLinkClick -> {
                    // 0 opens the VIP brand list, 1 opens the mall explore sheet, and 2 opens the
                    // full brand list; any other ordinal throws.
                    when (action.type.ordinal) {
                        0 -> navigateToAction(
                            RouteBuilder.build(
                                listScreenType = ListScreenType.ForVIPWithBrand,
                            )
                        )

                        // The sheet mode is serialized with Gson and Uri-encoded, so its JSON
                        // characters survive inside the route path.
                        1 -> navigateToAction(
                            "ExploreMallBottomSheet/-1/true/false/false/false/false/"
                                    + Uri.encode(GsonHolder.gson.toJson(ExploreSheetMode.RewardSelectMall))
                        )

                        2 -> navigateToAction("BrandListAllScreen")

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                is BaseRewardViewModel.RewardLandingEvent.NavigateToRewardTab -> {
                    // Switches to the reward tab through the global dispatcher instead of
                    // navigateToAction.
                    NavDispatcher.navigate(NavRoute.MainRoute(MainRoute.Reward), null)
                }

                is BaseRewardViewModel.RewardLandingEvent.Idle,
                is BaseRewardViewModel.RewardLandingEvent.RewardLanding -> {}

                is BaseRewardViewModel.RewardLandingEvent.RewardClick -> {
                    val gson = GsonHolder.gson
                    // Gson serializes null as the text null, so both query values carry an encoded
                    // JSON null.
                    val rewardListPhases = Uri.encode(gson.toJson(null as Any?))
                    val enqueueStatus = Uri.encode(gson.toJson(null as Any?))
                    navigateToAction(
                        "RewardDetailScreen/${action.rewardId}?rewardListPhases=$rewardListPhases,enqueueStatus=$enqueueStatus,"
                    )
                }

                is BaseRewardViewModel.RewardLandingEvent.SeeAllClick -> {
                    // The current search query is passed as the title argument.
                    navigateToAction(
                        buildRoute(
                            action.viewType, searchQuery.value
                        )
                    )
                }

                is BaseRewardViewModel.RewardLandingEvent.CategoryClick -> {
                    // Wraps the clicked category in a Category list type, so the result is a
                    // CategoryList route.
                    navigateToAction(buildRoute(RewardListType.Category(action.category), ""))
                }

                is BaseRewardViewModel.RewardLandingEvent.SearchHistoryClick -> {
                    navigateToAction("SearchRewardHistoryBottomSheet")
                }

                // Kept so the when over the nullable value is exhaustive; the surrounding check
                // means it does not run.
                null -> {}
            }
            // Clears the handled event so the next one can be dispatched.
            eventAction = null
        }
    }

}
