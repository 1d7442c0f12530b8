/*
 * Renders a brand's detail page from the StateFlows of BrandDetailViewModelImpl, collected here as
 * Compose state. On entry it asks for a full fetch once, then only the link state on later
 * entries, and it draws the partner or the plain brand sub view once loading ends. User actions
 * reach the view model through handler objects and lambdas. The view model answers on its error
 * and navigateTo flows, which are copied into the local states errorInfo and navigation. Later
 * recompositions act on those states: errors show a full-page box or a login dialog, and a pending
 * navigation runs once and is then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import model.parking.InAppBrowserRedirectType
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.toTypeKind
import com.dalnenia.shkmalls.navigation.GenericDetailScreenDestination
import com.dalnenia.shkmalls.navigation.InAppBrowserWithRedirectScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import reward.RewardListType

/**
 * The local context must be an Activity, because it is cast to one for external links. pdfLauncher
 * is only handed on to the two WebRequestHandler instances.
 */
@Composable
fun BrandPartnerDetailScreen(
    brandId: Int,
    navController: NavController,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The cast throws at runtime if Koin provides any other BrandDetailViewModel implementation.
    val viewModel = koinViewModel<BrandDetailViewModel>() as BrandDetailViewModelImpl
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Throws ClassCastException when the composition is not hosted directly in an Activity
    // context. It is used only to start external browser intents.
    val activity = context as Activity

    val title = viewModel.brandName.collectAsState()
    val subTitle = viewModel.brandCategory.collectAsState()
    val logoUrl = viewModel.brandLogoUrl.collectAsState()
    // derivedStateOf recomposes readers only when the boolean flips, not on every scroll pixel.
    // Index 0 with offset 0 gives false, while index 0 with offset 12 gives true and shows the top
    // bar divider.
    val scrollTopItem by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    val yearRoundOffer = viewModel.yearRoundOffer.collectAsState()
    val shopList = viewModel.shopList.collectAsState()
    val rewardList = viewModel.rewardList.collectAsState()
    val accountBindingLink = viewModel.accountBindingLink.collectAsState()
    val description = viewModel.descriptions.collectAsState()
    val partnerNewList = viewModel.partnerNewList.collectAsState()
    val telneRaList = viewModel.telneRa.collectAsState()
    val isPartner = viewModel.isPartner.collectAsState()
    val isLinked = viewModel.isLinked.collectAsState()
    val isLoading = viewModel.pageLoading.collectAsState()

    // rememberSaveable keeps this flag across configuration changes and saved-state restores. The
    // full Fetch therefore runs only once for a saved screen instance.
    val isFetched = rememberSaveable { mutableStateOf(false) }
    // Plain remember, so the dialog flag resets to false whenever the screen is recreated.
    val isRestartLogin = remember { mutableStateOf(false) }
    val errorInfo = remember { mutableStateOf<Error?>(null) }
    val navigation: MutableState<BrandDetailViewModel.BrandDetailNavigation?> = remember {
        mutableStateOf(null)
    }

    // Passed to the web request handlers and to WebViewHelper for in-app browser navigation.
    val homeActivity = LocalContext.current.findHomeActivity()

    // The key is Unit, so this runs once each time the screen enters composition. The collectors
    // are launched into the composable's remembered scope and are started before the input is
    // sent.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error.collect { error ->
                errorInfo.value = error
            }
        }
        coroutineScope.launch {
            // Login is acted on at once through FragmentNavigator and never stored. Every other
            // value is parked in navigation, to be handled during composition below.
            viewModel.navigateTo.collect { value ->
                if (value == BrandDetailViewModel.BrandDetailNavigation.Login) {
                    FragmentNavigator.navigateToIAM(FragmentTag.Host())
                } else {
                    navigation.value = value
                }
            }
        }
        // Example: on first entry isFetched is false, so Fetch(brandId) runs and the flag becomes
        // true. After returning from another screen with saved state, only FetchLinkState(brandId)
        // runs, to refresh whether the account is linked.
        if (!isFetched.value) {
            viewModel.createInput(BrandDetailViewModel.BrandDetailInput.Fetch(brandId))
            isFetched.value = true
        } else {
            viewModel.createInput(BrandDetailViewModel.BrandDetailInput.FetchLinkState(brandId))
        }
    }

    // The Back action goes through the view model rather than popping directly. The pop below runs
    // only when a Back value comes back on navigateTo.
    Scaffold(
        modifier = Modifier.systemBarsPadding().clipToBounds(),
        topBar = {
            BackNavBar(
                title = title.value,
                onNavigationAction = { viewModel.navigate(BrandDetailViewModel.BrandDetailNavigation.Back) },
                showDivider = scrollTopItem
            )
        }
    ) { paddingValues ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { isLoading.value },
            {}
        ) {
            // Neither sub view is built while loading. The loading box covers that state, so stale
            // or empty lists are not drawn underneath it.
            if (!isLoading.value) {
                // Partner and plain brand pages take different data sets and handler variants.
                // yearRoundOffer is used only by the non-partner view, and telneRaList and
                // partnerNewList only by the partner view.
                if (isPartner.value) {
                    // The arguments are positional and must follow PartnerDetailSubView's
                    // parameter order exactly. The see-all lambda reads title.value at tap time,
                    // not at composition time.
                    PartnerDetailSubView(
                        listState,
                        Modifier.fillMaxWidth().padding(paddingValues),
                        title.value,
                        subTitle.value,
                        logoUrl.value,
                        accountBindingLink.value,
                        isLinked.value,
                        description.value,
                        telneRaList.value,
                        partnerNewList.value,
                        shopList.value,
                        rewardList.value,
                        BrandDetailActionHandler2(viewModel, 0),
                        { viewModel.navigate(BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll(brandId, title.value)) },
                        BrandDetailActionHandler2(viewModel, 3),
                        BrandDetailActionHandler2(viewModel, 4),
                        BrandDetailActionHandler2(viewModel, 5),
                        { viewModel.createInput(BrandDetailViewModel.BrandDetailInput.LinkAccount) },
                        WebRequestHandler(navController, homeActivity, pdfLauncher, 1)
                    )
                } else {
                    // The arguments are positional and must follow BrandDetailSubView's order.
                    // Here the description comes before the logo URL, unlike in the partner call
                    // above.
                    BrandDetailSubView(
                        listState,
                        Modifier.fillMaxWidth().padding(paddingValues),
                        title.value,
                        subTitle.value,
                        description.value,
                        logoUrl.value,
                        shopList.value,
                        yearRoundOffer.value,
                        rewardList.value,
                        BrandDetailActionHandler2(viewModel, 6),
                        { viewModel.navigate(BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll(brandId, title.value)) },
                        BrandDetailActionHandler2(viewModel, 1),
                        BrandDetailActionHandler2(viewModel, 2),
                        isLinked.value,
                        WebRequestHandler(
                            navController,
                            homeActivity,
                            pdfLauncher,
                            0
                        )
                    )
                }
            }
        }

        // The first button clears both the error and the flag, which closes the dialog and removes
        // any error box. The second asks the view model for Login navigation.
        if (isRestartLogin.value) {
            // The dialog's four texts come from string resource ids.
            TwoButtonAlertDialog(
                stringResource(2131953072),
                stringResource(2131953069),
                stringResource(2131953071),
                stringResource(2131953070),
                { errorInfo.value = null; isRestartLogin.value = false },
                { viewModel.navigate(BrandDetailViewModel.BrandDetailNavigation.Login) }
            )
        }

        // Copied to a local val so that the is-checks below can smart-cast it. A MutableState
        // value property cannot be smart-cast directly.
        val error = errorInfo.value
        when (error) {
            is BrandDetailViewModel.BrandDetailError.Error -> {
                NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = error.message)
            }

            is BrandDetailViewModel.BrandDetailError.RequireLoginError -> {
                // Writing state during composition schedules another pass, in which the dialog
                // above appears. errorInfo keeps this error until the dismiss button clears it.
                isRestartLogin.value = true
            }

            is Error.GeneralError -> {
                // Shows the error code, trace id and message from the general error.
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    error.errorCode,
                    error.traceId,
                    error.message
                )
            }

            is Error.NetworkError -> NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = error.message
            )

            else -> {}
        }

        // Navigation runs during composition and is cleared at the end. The next recomposition
        // therefore finds null and does nothing.
        if (navigation.value != null) {
            when (val nav = navigation.value) {
                BrandDetailViewModel.BrandDetailNavigation.Back -> {
                    navController.popBackStack()
                }

                is BrandDetailViewModel.BrandDetailNavigation.ExternalBrowser -> {
                    // Only URLs containing "://" are opened. A value such as "example.com/page",
                    // which has no scheme, is skipped silently.
                    if (nav.url.contains("://")) {
                        val intent = remember {
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(nav.url)
                            )
                        }
                        // If no app handles the intent, nothing happens and no message is shown.
                        try {
                            activity.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No installed app can open this link; it is dropped.
                        }
                    }
                }

                is BrandDetailViewModel.BrandDetailNavigation.GenericDetail -> {
                    // Mall fields are filled only for MallNews. For any other detail type, mallId,
                    // mallName and mallNewType are all passed as null.
                    val detailType = nav.detailType
                    val id = detailType.id
                    val mallId = if (detailType is DetailType.MallNews) EncodedInteger(detailType.mallId) else null
                    val mallNewType = if (detailType is DetailType.MallNews) detailType.mallNewType else null
                    // A null mallName stays null instead of being wrapped in EncodedString.
                    val mallName = (detailType as? DetailType.MallNews)?.mallName?.let { EncodedString(it) }
                    navController.navigate(
                        GenericDetailScreenDestination.getDestination(
                            detailType.toTypeKind(),
                            id,
                            mallId,
                            mallName,
                            mallNewType
                        )
                    )
                }

                is BrandDetailViewModel.BrandDetailNavigation.InAppBrowser -> {
                    // Passes an empty first argument and false, with the raw URL in between.
                    WebViewHelper.handleNavToInAppBrowser(
                        "",
                        nav.url,
                        false,
                        navController,
                        homeActivity
                    )
                }

                // Login never lands in navigation, because the collector above routes it straight
                // to FragmentNavigator. This branch only completes the when.
                BrandDetailViewModel.BrandDetailNavigation.Login -> {
                    //DO nothing
                }

                is BrandDetailViewModel.BrandDetailNavigation.RewardDetail -> {

                    // Only the reward id is given; the other two destination arguments are null.
                    navController.navigate(
                        RewardDetailScreenDestination.getDestination(
                            nav.rewardId,
                            null,
                            null
                        )
                    )
                }

                is BrandDetailViewModel.BrandDetailNavigation.RewardSeeAll -> {
                    // The brand name comes from the title at tap time. Both values are wrapped in
                    // their encoded types before they go into the route.
                    navController.navigate(
                        RewardListScreenDestination.getDestination(
                            rewardListType = RewardListType.BrandRewardList,
                            brandId = EncodedInteger(nav.brandId),
                            name = EncodedString(nav.brandName)
                        )
                    )
                }

                is BrandDetailViewModel.BrandDetailNavigation.ShopDetail -> {
                    // The shop id is passed to createRoute as it is, without an encoded wrapper.
                    navController.navigate(ShopDetailScreenNavDestination.createRoute(nav.shopId))
                }

                is BrandDetailViewModel.BrandDetailNavigation.InAppBrowserWitheRedirect -> navController.navigate(
                    InAppBrowserWithRedirectScreenNavDestination.getDestination(
                        EncodedString(""),
                        EncodedString(nav.url),
                        false,
                        InAppBrowserRedirectType.Other
                    )
                )

                // This cannot be reached, because of the null check above. It exists only because
                // the subject's type is nullable.
                null -> {}
            }
            // Clearing lets an identical later event run again. For example, tapping the same shop
            // twice changes the state from null each time, whereas setting the same value twice
            // would not trigger recomposition.
            navigation.value = null
        }
    }
}
