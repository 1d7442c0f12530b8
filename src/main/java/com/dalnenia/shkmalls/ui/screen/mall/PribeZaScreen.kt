/*
 * Shows a mall's detail page: a top image and toolbar above a white, round-cornered list holding
 * the mall's tickets, info card and rewards. On first composition it starts collecting the view
 * model's error and navigation flows and the back stack entry flow, then asks the view model to
 * fetch data for the mall id held in state. The view model's flows decide what is drawn. Taps go
 * back to the view model as inputs or navigation requests, and those requests return through its
 * navigation flow into local state. A when block turns the pending navigation into a NavController
 * call, then clears it so it is handled once.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.RewardCard
import com.dalnenia.shkmalls.ui.component.mall.QuabeMexCard
import com.dalnenia.shkmalls.ui.component.mall.detail.MallQuickEntryView
import com.dalnenia.shkmalls.ui.component.mall.detail.PribeZaCollapsingToolbar
import com.dalnenia.shkmalls.ui.component.mall.detail.PribeZaExpandToolbar
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.navigation.GenericDetailScreenDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.SystemBarUtils
import com.dalnenia.shkmalls.utils.SystemBarUtils.setStatusBarColor
import com.dalnenia.shkmalls.model.GenericDetailType
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import reward.RewardListType
import app.theme.AppColors
import app.theme.Dimens

/**
 * Takes the mall id from state.selectedIndex and uses navController for every route change; data
 * and events come from the Koin-provided view model.
 */
@Composable
fun PribeZaScreen(
    // Data
    state: PribeZaState,
    // Utils & View
    navController: NavController
) {
    val context = LocalContext.current
    // View Model
    val viewModel: PribeZaViewModel = koinViewModel()
    // Remembered at screen level rather than inside the rewards item, so the row's horizontal
    // position is kept when the lazy list disposes that item off screen and composes it again.
    val scrollState = rememberScrollState()
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the comparison flips, not on every scroll
    // step; index 8 gives false and index 9 gives true.
    val showTicketSection: State<Boolean> = remember { derivedStateOf { listState.firstVisibleItemIndex > 8 } }
    // Scope tied to this composable, so coroutines launched in it are cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // About Mall Status
    val mallName = viewModel.mallName.collectAsState()
    val mallNews = viewModel.mallNewsList.collectAsState()
    // Reward Status
    val reward = viewModel.rewardList.collectAsState()
    val promotionList = viewModel.mallPromotionBannerList.collectAsState()
    // Shops Status
    val shopList = viewModel.shopList.collectAsState()
    // Mall info from the view model; null until loaded, which hides the info card and makes mallId
    // fall back to the state's value.
    val quabeMex = viewModel.quabeMex.collectAsState()
    val underPointSystem = viewModel.isUnderThePointSystem.collectAsState()
    val showLoadMore = viewModel.isShowLoadMore.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    // Pending error for the dialog; it stays null for values that are not Output.Error.
    var error: Output.Error? by remember { mutableStateOf(null) }
    // One pending navigation request, consumed and cleared by the when block at the end of the
    // content.
    var navigation: PribeZaViewModel.PribeZaNavigation? by remember { mutableStateOf(null) }

    // Page Status
    val isPageLoading = viewModel.pageLoading.collectAsState()
    val moreLoading = viewModel.moreLoading.collectAsState()
    // Set once the screen starts leaving to another destination
    var isNavigating by remember { mutableStateOf(false) }
    // Ticket Status
    val ticketList = viewModel.ticketList.collectAsState()
    // May be null, so every use below goes through a safe call.
    val activity = context.findBaseActivity()

    // Keyed on Unit, so it runs once per entry into composition. The collectors are launched in
    // the remembered scope rather than this effect's own scope, and the fetch input is sent after
    // they are launched.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect {
                // The safe cast turns any emission that is not Output.Error into null, which also
                // hides the dialog.
                error = it as? Output.Error
            }
        }
        coroutineScope.launch {
            viewModel.navigateTo.collect {
                // The next recomposition reads this value and routes it through the when block.
                navigation = it
            }
        }
        // The mall picker's choice, handed back in this entry's saved state (the first commit's startPribeZaCollection).
        coroutineScope.launch { navController.currentBackStackEntryFlow.collect(PribeZaInputCollector(state, viewModel)) }
        // The state holds the mall id that the route or the mall picker set.
        viewModel.createInput(PribeZaViewModel.PribeZaInput.Fetch(state.selectedIndex.intValue))
    }

    BackHandler(false) {
        navigation = null
    }

    // Called on every recomposition, not inside an effect; the toolbars add statusBarsPadding so
    // their content sits below the transparent bar.
    activity?.setStatusBarColor(Color.Transparent)
    // Runs after each successful composition, so it passes !isNavigating to the navigation bar
    // helper: true while the screen is showing, and false on the pass after a branch below sets
    // isNavigating.
    SideEffect {
        activity?.let { SystemBarUtils.setNavigationBarLight(it, !isNavigating) }
    }

    // Gets the loading flag as a lambda, so the value is read when the box needs it rather than
    // when this call is made.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { isPageLoading.value },
        {}
    ) {
        // The page content is composed only once loading ends; until then none of the sections
        // below exist.
        if (!isPageLoading.value) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first in the TopStart box, so the column below is laid over it and the
                // image shows above the list's rounded top.
                Image(
                    painter = painterResource(id = R.drawable.bg_mall_top),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // navigationBarsPadding keeps the list's end above the navigation bar;
                // clipToBounds stops the animated toolbars from drawing outside the column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .clipToBounds(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The mall's own id once its info is loaded, else the one the route or picker set.
                    val mallId = quabeMex.value?.id ?: state.selectedIndex.intValue
                    // The two toolbars swap through AnimatedVisibility on the same flag. The
                    // expanded one shows while the flag is false and offers back, select mall and
                    // directory.
                    AnimatedVisibility(visible = !showTicketSection.value) {
                        PribeZaExpandToolbar(Modifier.fillMaxWidth().statusBarsPadding(), mallName.value ?: "",
                            { viewModel.navigate(PribeZaViewModel.PribeZaNavigation.Back) },
                            { viewModel.navigate(PribeZaViewModel.PribeZaNavigation.SelectMall(mallId)) },
                            { viewModel.navigate(PribeZaViewModel.PribeZaNavigation.MallDirectory(mallId)) })
                    }
                    // The collapsing toolbar offers only back and directory, so the mall picker
                    // can be opened only from the expanded toolbar.
                    AnimatedVisibility(visible = showTicketSection.value) {
                        PribeZaCollapsingToolbar(mallName.value ?: "",
                            { viewModel.navigate(PribeZaViewModel.PribeZaNavigation.Back) },
                            { viewModel.navigate(PribeZaViewModel.PribeZaNavigation.MallDirectory(mallId)) },
                            Modifier.fillMaxWidth().statusBarsPadding())
                    }
                    // Main Content
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(topStart = Dimens.medium, topEnd = Dimens.medium))
                            .background(AppColors.White),
                        state = listState,
                        contentPadding = PaddingValues(top = Dimens.medium, bottom = Dimens.large),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The sections that the built components draw: the mall's tickets, its info card (to
                        // the info page: floor plan, call sheet) and its rewards.
                        if (ticketList.value.isNotEmpty()) item {
                            // A ticket tap goes to the view model as a ClickTicket input rather
                            // than straight to navigation, so the view model decides what follows.
                            MallQuickEntryView(Modifier.padding(horizontal = Dimens.medium), ticketList.value) {
                                // The ticket comes from the quick entry view's callback.
                                viewModel.createInput(PribeZaViewModel.PribeZaInput.ClickTicket(it))
                            }
                        }
                        // The item exists only once mall info is loaded; the card's callback value
                        // is forwarded as a QuabeMex navigation.
                        quabeMex.value?.let { info ->
                            item {
                                // Padded on all sides with Dimens.medium, unlike the ticket and
                                // reward items, which are padded only horizontally.
                                QuabeMexCard(Modifier.fillMaxWidth().padding(Dimens.medium), info) {
                                    viewModel.navigate(PribeZaViewModel.PribeZaNavigation.QuabeMex(it))
                                }
                            }
                        }
                        // A null list and an empty list both leave out the rewards item entirely.
                        reward.value?.takeIf { it.isNotEmpty() }?.let { rewards ->
                            item {
                                // A plain scrolling Row rather than a lazy row, so every reward
                                // card is composed at once, each 252 dp wide with Dimens.medium
                                // between them.
                                Row(Modifier.fillMaxWidth().horizontalScroll(scrollState).padding(horizontal = Dimens.medium),
                                    horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                                    // A card tap navigates with that reward's rewardId.
                                    rewards.forEach { r ->
                                        RewardCard(Modifier.width(252.dp), r, onClickRewardCard = {
                                            viewModel.navigate(PribeZaViewModel.PribeZaNavigation.RewardDetail(it.rewardId))
                                        })
                                    }
                                }
                            }
                        }
                    }
                }

                // Only GeneralError opens a dialog; other Output.Error values are stored but show
                // nothing. Dismissing clears the error, and the dialog goes away on the next
                // recomposition.
                if (error is Output.Error.GeneralError) {
                    ErrorAlertDialog(
                        stringResource(2131953640),
                        stringResource(2131953639),
                        stringResource(2131952110),
                        { error = null }
                    )
                }

                // Runs inside composition whenever a request is pending. Branches that leave the
                // screen set isNavigating first; PribeZa and SelectMall leave it unchanged.
                if (navigation != null) {
                    // Matching on a captured val lets each branch smart cast; a delegated var
                    // cannot be smart cast. The else branch covers null and any other navigation.
                    when (val target = navigation) {
                        // Pops this screen off the back stack.
                        PribeZaViewModel.PribeZaNavigation.Back -> {
                            isNavigating = true
                            navController.popBackStack()
                        }
                        is PribeZaViewModel.PribeZaNavigation.BrandDetail -> {
                            isNavigating = true
                            navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(target.brandId))
                        }
                        is PribeZaViewModel.PribeZaNavigation.InAppBrowser -> {
                            isNavigating = true
                            // Passes the request's content to the in-app browser helper together
                            // with navController and the possibly null activity.
                            WebViewHelper.handleNavToInAppBrowser("", target.content, false, navController, activity)
                        }
                        is PribeZaViewModel.PribeZaNavigation.PribeZa -> {
                            // Opens another copy of this screen for the given mall id, built
                            // through the destination's buildRoute.
                            navController.navigate(PribeZaScreenNavDestination.buildRoute(target.mallId))
                        }
                        is PribeZaViewModel.PribeZaNavigation.MallDirectory -> {
                            isNavigating = true
                            // The route is built by concatenation, so mall id 12 gives
                            // "MallDirectoryScreenNav/12".
                            navController.navigate("MallDirectoryScreenNav/" + target.mallId)
                        }
                        is PribeZaViewModel.PribeZaNavigation.QuabeMex -> {
                            isNavigating = true
                            // Same pattern as the directory route, e.g. "QuabeMexScreenNav/12" for
                            // mall id 12.
                            navController.navigate("QuabeMexScreenNav/" + target.mallId)
                        }
                        is PribeZaViewModel.PribeZaNavigation.MallNews -> {
                            // Only a DetailType.MallNews detail navigates; any other detail type
                            // does nothing, but the request is still cleared below. The mall name
                            // is wrapped only when it is not null.
                            val news = target.detailType as? DetailType.MallNews
                            if (news != null) {
                                isNavigating = true
                                navController.navigate(
                                    GenericDetailScreenDestination.getDestination(
                                        GenericDetailType.MallNews,
                                        news.id,
                                        EncodedInteger(news.mallId),
                                        news.mallName?.let { EncodedString(it) },
                                        news.mallNewType
                                    )
                                )
                            }
                        }
                        is PribeZaViewModel.PribeZaNavigation.MallPromotionBanner -> {
                            // Promotion banners open the same generic MallNews detail as news
                            // items, with the same cast and null handling.
                            val news = target.detailType as? DetailType.MallNews
                            if (news != null) {
                                isNavigating = true
                                navController.navigate(
                                    GenericDetailScreenDestination.getDestination(
                                        GenericDetailType.MallNews,
                                        news.id,
                                        EncodedInteger(news.mallId),
                                        news.mallName?.let { EncodedString(it) },
                                        news.mallNewType
                                    )
                                )
                            }
                        }
                        is PribeZaViewModel.PribeZaNavigation.RewardDetail -> {
                            isNavigating = true
                            // Opens the reward detail with only the reward id; the other two
                            // arguments are passed as null.
                            navController.navigate(RewardDetailScreenDestination.getDestination(target.rewardId, null, null))
                        }
                        is PribeZaViewModel.PribeZaNavigation.RewardSeeAll -> {
                            isNavigating = true
                            // Opens the mall-scoped reward list, passing the mall id encoded and
                            // the name encoded only when present.
                            navController.navigate(
                                RewardListScreenDestination.getDestination(
                                    RewardListType.MallRewardList,
                                    mallId = EncodedInteger(target.mallId),
                                    name = target.mallName?.let { EncodedString(it) }
                                )
                            )
                        }
                        is PribeZaViewModel.PribeZaNavigation.SelectMall -> {
                            // Opens the mall picker sheet for the current mall id. The result
                            // comes back through the back stack entry collector started in the
                            // launched effect.
                            navController.navigate(
                                ExploreMallBottomSheetDestination.buildRoute(
                                    target.mallId, false, false, false, true, ExploreMallType.Other
                                )
                            )
                        }
                        is PribeZaViewModel.PribeZaNavigation.ShopDetail -> {
                            isNavigating = true
                            // Opens the shop detail for the request's shopId.
                            navController.navigate(ShopDetailScreenNavDestination.createRoute(target.shopId))
                        }
                        else -> Unit
                    }
                    // Clearing the request after the when stops the same navigation from running
                    // again on the next recomposition; a new emission from the view model sets it
                    // again.
                    navigation = null
                }
            }
        }
    }

}
