/*
 * Shows a shop-deals landing screen: a list of merchant banners over a background image, under a
 * top bar that switches between member and guest variants depending on whether a user is loaded.
 * Navigation events from TenantViewModel.navigateTo are handled in two ways. MyProfile goes
 * straight to FragmentNavigator, while every other event is parked in navigationState and routed
 * by a later LaunchedEffect, which then clears it. Scroll position of the shared listState drives
 * both the divider and the member bar's visibility. TenantMerchantItem builds one row cell whose
 * click handlers come from TenantOffersClick with modes 0 and 1.
 */
package com.dalnenia.shkmalls.ui.screen.tenant

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import androidx.compose.foundation.clickable
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.formatCountCapped7Digits
import com.dalnenia.shkmalls.ui.base.formatCountCapped9Digits
import com.dalnenia.shkmalls.ui.component.earn.landing.GuestEarnTopNavBar
import com.dalnenia.shkmalls.ui.component.earn.landing.MemberEarnTopNavBar
import com.dalnenia.shkmalls.ui.component.home.FollowingCard
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import model.parking.MainDestination
import kotlinx.coroutines.launch
import app.config.PersonalisedBanner
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun TenantLandingScreen(navigateToAction: (route: String) -> Unit) {

    val memberViewModel = koinInject<MemberIdViewModel>()

    val viewModel = koinViewModel<TenantViewModel>()
    // The screen must be hosted in HomeActivity, because this cast throws ClassCastException in
    // any other context.
    val activity = LocalContext.current as HomeActivity
    val scope = rememberCoroutineScope()

    val userViewModel = UserHelper.userViewModel

    val user by userViewModel.user.collectAsState()

    // Mirrors whether a user is present, and is set by the effect keyed on user below. The effect
    // runs only after composition, so the guest bar can show for one frame before the member bar
    // appears.
    val hasUserState = remember {mutableStateOf(false)}
    val pointBalance = user?.pointBalance
    val welmeVo = user?.welmeVo
    val navigationState = remember {
        mutableStateOf<TenantViewModel.ObveNexNavigation?>(null)
    }
    // The flow is read as a list of PersonalisedBanner, and the resulting State object is handed
    // to both the list content and the cells, which read it lazily.
    @Suppress("UNCHECKED_CAST")
    val merchantContentList = (viewModel.merchantContentList as StateFlow<List<PersonalisedBanner>>)
        .collectAsState()


    LaunchedEffect(user) {hasUserState.value = (user != null)}

    // Runs once while the screen stays in composition.
    LaunchedEffect(Unit) {
        // The collection is started in its own coroutine because collect does not return while the
        // flow is active, and running it inline would stop the Fetch input below from ever being
        // sent.
        scope.launch {

                viewModel.navigateTo.collect{

                    when (it) {
                        // MyProfile is acted on here and never stored, which is why its branch in
                        // the routing effect does nothing.
                        TenantViewModel.ObveNexNavigation.MyProfile -> {
                            FragmentNavigator.navigateToMain(FragmentTag.Main(
                                MainDestination.ShopDeals),
                                MainDestination.Me)

                        }
                        else -> {navigationState.value = it}
                    }
                }
            }


        viewModel.createInput(TenantViewModel.ObveNexInput.Fetch)



    }

    // Always enabled, so back closes the activity, as on the other tab roots. Remembered per activity so
    // the handler is not rebuilt on each recomposition.
    BackHandler(true, remember(activity) { { activity.finish() } })

    val listState = rememberLazyListState()

    // Becomes true only after the first item has scrolled completely out of view. For example,
    // index 0 with an offset of 30 keeps it false, while index 1 makes it true and shows the
    // divider.
    val showCTAState: State<Boolean> = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }


    // True once the list is scrolled from its top.
    val isNavBarElevated: State<Boolean> = remember(listState) {
        // This is stricter than the divider check: index 0 with an offset of 30 already makes it
        // true and hides the member bar.
        derivedStateOf {
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }

    // The status bar height is applied as top padding in dp, so the scaffold starts below it.
    val imgHeight = memberViewModel.statusBarHeight.collectAsState()

    val scaffoldModifier = Modifier
        .padding(top = imgHeight.value.dp)
        .clipToBounds()
        .fillMaxSize()




    Scaffold(scaffoldModifier,topBar = {
        Column(Modifier.fillMaxWidth()) {
            val topBarModifier = Modifier.fillMaxWidth()
                .background(AppColors.White)
                .padding(Dimens.topBarPadding)





            if (hasUserState.value) {
                MemberEarnTopNavBar(
                    modifier = topBarModifier,
                    title = stringResource(R.string.shop_deals_page_name),
                    point = formatCountCapped9Digits(pointBalance),
                    dollar = formatCountCapped7Digits(welmeVo),
                    onClickAction = remember(viewModel) { TenantNavigationClick(viewModel, 0) },
                    visible = !isNavBarElevated.value)

            } else {
                GuestEarnTopNavBar(
                    modifier = topBarModifier,
                    title = stringResource(R.string.shop_deals_page_name),
                    onClickLogin = remember(viewModel) { TenantNavigationClick(viewModel, 1) })
            }

            if (showCTAState.value) {
                GenericDivider(Modifier.fillMaxWidth())
            }
        }
        }){

        Box(Modifier
            .fillMaxSize()
            .padding(it),
            contentAlignment = Alignment.TopStart) {

            Image(
                painter = painterResource(id = R.drawable.bg),
                contentDescription = "background",
                modifier = Modifier.fillMaxSize().clipToBounds(),
                contentScale = ContentScale.Crop
            )

            LazyColumn(Modifier.fillMaxSize(),listState, verticalArrangement =  Arrangement.spacedBy(12.dp),
                content = remember(merchantContentList, viewModel) {
                    // The remembered key is the State object from collectAsState, whose identity
                    // is stable, so this lambda is not rebuilt when the list changes, and reads
                    // inside it still pick up new values.
                    TenantLandingLazyContent(merchantContentList, viewModel, 0)
                })
        }

        // Restarts each time a new event is stored, and the restart caused by clearing to null
        // does nothing.
        LaunchedEffect(navigationState.value) {
            navigationState.value?.let {
                when (it) {
                    is TenantViewModel.ObveNexNavigation.BrandDetail -> {
                        // Brand events carry an id that becomes part of the detail route.
                        navigateToAction(BrandPartnerDetailScreenNavDestination.createRoute(it.id))
                    }

                    TenantViewModel.ObveNexNavigation.MyProfile -> {
                    }

                    TenantViewModel.ObveNexNavigation.SignIn -> {
                        // Sign-in opens the login flow, with shop deals as the main destination to
                        // come back to.
                        FragmentNavigator.navigateToIAM(FragmentTag.Main(MainDestination.ShopDeals))
                    }

                    is TenantViewModel.ObveNexNavigation.PribeZa -> {
                        navigateToAction(PribeZaScreenNavDestination.buildRoute(it.id))
                    }

                }

                // Clearing the state lets an identical event emitted later trigger navigation
                // again, instead of being ignored as an unchanged key.
                navigationState.value = null

            }
        }
    }
}

// Cell of a same-height merchant row in the offers list.
@Composable
internal fun RowScope.TenantMerchantItem(
    viewModel: TenantViewModel,
    merchantContentList: State<List<PersonalisedBanner>>,
    merchantContent: PersonalisedBanner,
    modifier: Modifier,
) {
    // Mode 0 is the click on the whole card.
    val onClickItem = remember(viewModel, merchantContent) { TenantOffersClick(viewModel, merchantContent, 0) }
    val itemModifier = modifier.clickable(onClick = onClickItem)
    // Builds the card's inner list content in mode 1 from the same shared banner state, remembered
    // so it is only rebuilt when the state object or view model changes.
    val onContentAction = remember(merchantContentList, viewModel) {
        TenantLandingLazyContent(merchantContentList, viewModel, 1)
    }
    // Mode 1 is the click on the offer inside the card, passed separately from the card-wide
    // click.
    val onClickOffer = remember(viewModel, merchantContent) { TenantOffersClick(viewModel, merchantContent, 1) }
    FollowingCard(itemModifier, merchantContent, onContentAction, onClickOffer)
}
