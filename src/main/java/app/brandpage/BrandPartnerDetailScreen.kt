/*
 * Shows a brand partner's detail page. It gets RewardHubViewModel from Koin, collects its many
 * state flows into Compose state, and passes their current values to BrandDetailScreenContent
 * inside a scaffold with a top bar and a loading overlay. On entry, a LaunchedEffect starts two
 * collectors, one for load and failure states and one for navigation events, and then sends a
 * fetch intent. Failure states show an error box or a login dialog. Each navigation event is
 * stored in screenNavigation, turned into a NavController route, an intent or a UrlRouter call,
 * and then cleared.
 */
package app.brandpage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.UrlRouter
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.viewmodel.brand.BrandDetailViewModelImpl
import app.viewmodel.brand.RewardHubViewModel
import app.navigation.contentDetailRoute
import app.navigation2.RememberNavigator
import app.logic.ContentItem.MallNews
import app.content.ContentSource
import app.content.detailCategoryOf
import app.event.AppEvent
import app.event.AppEventBus
import app.ui.base.ConfirmDialog
import app.ui.base.ErrorBox
import app.ui.base.ErrorListBox
import app.ui.base.LoadingOverlay
import app.ui.base.TopBar
import app.ui.insets.screenInsetsPadding
import app.ui.modifier.screenBackground
import app.util.findHomeActivity
import app.config.ProviderHelper
import app.state.BlockLoadState
import app.reward3.RewardStatusProvider
import queue.state.ListScreenType.BrandRewardList

@Composable
fun BrandPartnerDetailScreen(
    brandId: Int,
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The same view model instance is read by every collector, intent and callback below, so all
    // of them share one source of state.
    val vm = koinViewModel<RewardHubViewModel>()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The cast assumes the composition is hosted directly by an Activity, which external browser
    // intents are started from.
    val activity = LocalContext.current as Activity
    val partner = vm.partnerState().collectAsState()
    val shops = vm.shopState().collectAsState()
    val reward = vm.rewardState().collectAsState()
    val scrollEnabled by
    remember {
        // derivedStateOf recomposes readers only when the boolean flips, not on every scroll
        // offset change, so the top bar shadow shows while the list can still scroll forward.
        derivedStateOf {
            listState.canScrollForward
        }
    }
    val member = vm.loginState().collectAsState()
    val banners = vm.bannerList().collectAsState()
    val shopList = vm.shopList().collectAsState()
    val mallPagerState = vm.bannerState().collectAsState()
    val norewardText = vm.conversionState().collectAsState()
    val brandrewardText = vm.detailState().collectAsState()
    val poweredby = vm.brandState().collectAsState()
    val refreshState = vm.refreshState().collectAsState()
    val error = vm.errorState().collectAsState()
    // The expanded flow drives both the loading overlay's visibility and a parameter of the
    // content.
    val rotationState = vm.expanded.collectAsState()
    // Survives configuration changes, so the full brand fetch is sent only once.
    var loadOnce by rememberSaveable { mutableStateOf(false) }
    var showLoginDialog by remember { mutableStateOf(false) }
    // Holds the latest load or failure state from loadState(). It is cleared only by the login
    // dialog's dismiss action.
    var BrandRewardNavState by remember { mutableStateOf<BlockLoadState?>(null) }
    // Pending navigation event. It is consumed once per composition further down.
    var screenNavigation by remember { mutableStateOf<RewardHubViewModel.Navigation?>(null) }
    val homeActivity = LocalContext.current.findHomeActivity()

    // With a Unit key, this runs once each time the screen enters composition. After rotation or a
    // return from the back stack it runs again, and loadOnce picks which intent is sent.
    LaunchedEffect(Unit) {
        // The collectors run in the composition's scope, not the effect's, so they stay alive
        // until the screen leaves composition.
        scope.launch {
            vm.loadState().collect { state ->
                BrandRewardNavState = state
            }
        }
        scope.launch {
            vm.pagingFlow().collect { event ->
                if (event == RewardHubViewModel.Navigation.Close) {
                    // Close is never stored in screenNavigation. It becomes a login event on the
                    // app-wide bus.
                    AppEventBus.send(AppEvent.Login(null), null)
                } else {
                    screenNavigation = event
                }
            }
        }

        // The first entry sends FetchBrand for the full load. Later entries send only
        // FetchLinkState to refresh link status for the same brandId.
        if (!loadOnce) {
            (vm as BrandDetailViewModelImpl).handleInput(RewardHubViewModel.Intent.FetchBrand(brandId))
            loadOnce = true
        } else {
            (vm as BrandDetailViewModelImpl).handleInput(RewardHubViewModel.Intent.FetchLinkState(brandId))
        }
    }

    Scaffold(
        modifier = Modifier.screenBackground().screenInsetsPadding(),
        topBar = {
            TopBar(
                title = partner.value,
                onBackClick = { vm.onBackClick() },
                showShadow = scrollEnabled
            )
        }
    ) { paddingValues: PaddingValues ->
        LoadingOverlay(Modifier.fillMaxSize(), { rotationState.value }, {}) {
            BrandDetailScreenContent(
                paddingValues,
                listState,
                vm,
                brandId,
                partner.value,
                navController,
                homeActivity,
                pdfLauncher,
                rotationState.value,
                refreshState.value,
                shops.value,
                reward.value,
                mallPagerState.value,
                norewardText.value,
                poweredby.value,
                brandrewardText.value,
                banners.value,
                shopList.value,
                error.value,
                member.value
            )
        }

        // Opened by the RequireLoginError branch below. The confirm action delegates login to the
        // view model.
        if (showLoginDialog) {
            ConfirmDialog(
                stringResource(2131952857),
                stringResource(2131952854),
                2131952856,
                2131952855,
                {
                    // Clearing the load state as well as the flag stops the RequireLoginError
                    // branch from setting showLoginDialog again on the next recomposition.
                    BrandRewardNavState = null
                    showLoginDialog = false
                },
                { vm.onLoginClick() }
            )
        }

        // Only the failure types listed here change the UI. Any other or null state leaves the
        // content as it is.
        when (val nav = BrandRewardNavState) {
            is RewardHubViewModel.Failure.NullError -> {
                ErrorBox(Modifier.fillMaxSize(), null, null, null)
            }

            is RewardHubViewModel.Failure.RequireLoginError -> {
                showLoginDialog = true
            }

            is BlockLoadState.ErrorListState -> {
                ErrorListBox(Modifier.fillMaxSize(), nav.errors, nav.title, nav.message)
            }

            is BlockLoadState.ErrorState -> {
                ErrorBox(Modifier.fillMaxSize(), null, null, nav.message)
            }

            else -> {

            }
        }

        // Each navigation event is handled once and then cleared.
        val navigation = screenNavigation
        if (navigation != null) {
            when (navigation) {
                RewardHubViewModel.Navigation.Dismiss -> {
                    navController.popBackStack()
                }

                is RewardHubViewModel.Navigation.ExternalBrowser -> {
                    val uriStr = navigation.url
                    if (uriStr.contains("://")) {
                        val intent = remember { Intent(Intent.ACTION_VIEW, Uri.parse(uriStr)) }
                        activity.startActivity(intent)
                    }
                }

                is RewardHubViewModel.Navigation.GenericDetail -> {
                    val model = navigation.detailType
                    // The mall id, news id and hashtag are passed only for MallNews models. For
                    // other types, or a MallNews with a null newsId, those route arguments are
                    // null.
                    navController.navigate(
                        contentDetailRoute(
                            category = detailCategoryOf(model),
                            contentId = model.id,
                            mallIdEncodeStr = if (model is MallNews) EncodedInteger(model.mallId) else null,
                            updatedEncodeStr = if (model is MallNews) model.newsId?.let {
                                EncodedString(it)
                            } else null,
                            hashtag = if (model is MallNews) model.hashtag else null
                        )
                    )
                }

                is RewardHubViewModel.Navigation.InAppBrowser -> {
                    // UrlRouter gets both the NavController and the home activity, so it can route
                    // either inside the app or outside it.
                    UrlRouter.open(navigation.url, null, false, navController, homeActivity, null)
                }

                RewardHubViewModel.Navigation.Close -> {

                }

                is RewardHubViewModel.Navigation.RewardDetail -> {
                    // Both query values are serialized from null and then URI-encoded, so the
                    // route stays well-formed whatever text the serializer returns.
                    val rewardListPhases = RewardStatusProvider.gson.toJson(null as Any?)
                    val rewardListPhasesEncoded = Uri.encode(rewardListPhases)
                    val enqueueStatus = RewardStatusProvider.gson.toJson(null as Any?)
                    val enqueueStatusEncoded = Uri.encode(enqueueStatus)
                    // Query arguments are joined with commas and end with a trailing comma. For
                    // example, rewardId 5 gives
                    // "RewardDetailScreen/5?rewardListPhases=…,enqueueStatus=…,", so the
                    // destination must parse this exact shape.
                    navController.navigate("RewardDetailScreen/" + navigation.rewardId + "?rewardListPhases=" + rewardListPhasesEncoded + ",enqueueStatus=" + enqueueStatusEncoded + ",")
                }

                is RewardHubViewModel.Navigation.RewardSeeAll -> {
                    // The brand id and name from the event, not the screen's brandId parameter,
                    // fill the reward list route.
                    navController.navigate(
                        RememberNavigator.route(
                            screenType = BrandRewardList,
                            brandId = EncodedInteger(navigation.brandId),
                            brandName = EncodedString(navigation.brandName)
                        )
                    )
                }

                is RewardHubViewModel.Navigation.ShopDetail -> {
                    navController.navigate("ShopDetailScreenNav/" + navigation.shopId)
                }

                is RewardHubViewModel.Navigation.InAppBrowserWithRedirect -> {
                    // The page opens through the provider route with the URL wrapped in
                    // EncodedString, ContentSource.Other, and no header choice.
                    navController.navigate(
                        ProviderHelper.route(
                            pageId = EncodedString(""),
                            urlToRender = EncodedString(navigation.url),
                            useNovelty = false,
                            source = ContentSource.Other,
                            needHeader = null
                        )
                    )
                }
            }
            // Clearing the event after it is handled stops a later recomposition from repeating
            // the same navigation or intent.
            screenNavigation = null
        }
    }
}
