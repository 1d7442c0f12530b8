/*
 * Shows the tenant landing screen: a header that reflects sign-in state above a scrolling tenant
 * list drawn over a full-size background image. The composable reads user data from a Koin-held
 * user view model and list state from NavigationViewModel. It also collects one-shot destinations
 * from NavigationViewModel's event flow. The MyProfile destination switches tabs straight away.
 * Every other destination is stored in a local state holder, and a keyed effect turns it into
 * navigation through NavDispatcher or the navigateToAction callback, then clears it. Scroll
 * position drives both the header shadow and whether the member card is expanded.
 */
package app.ui.tenant

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.setValue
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
import common.HeaderShadow
import common.formatCapped7
import common.formatCapped9
import kotlinx.coroutines.launch
import app.conversion.AnimatedMessageCard
import app.conversion.LoginBanner
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.navigation.NavViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import tabs.Tab
import app.tenant.FetchListEvent
import app.tenant.NavigationViewModel
import app.tenant.NavigationViewModel.Destination
import tenantlist.TenantListContent
import theme.HeaderBackground
import theme.HeaderPadding
import app.viewmodel.user.UserDataKoinHolder

@Composable
fun TenantLandingScreen(
    navigateToAction: (String) -> Unit
) {
    val navViewModel: NavViewModel = koinInject()
    val viewModel: NavigationViewModel = koinViewModel()

    // The cast throws ClassCastException unless the screen is hosted in HomeActivity, which the
    // back handler needs so it can finish it.
    val activity = LocalContext.current as HomeActivity
    // This flag is written only by the effect below, keyed on the user object, so it catches up
    // one composition after the user flow emits a new value or null.
    var hasUser by remember { mutableStateOf(false) }
    val destinationState = remember { mutableStateOf<Destination?>(null) }
    val uiState = viewModel.uiState.collectAsState()
    val userDataState = UserDataKoinHolder.getFetchUserDataViewModel().userFlow.collectAsState()
    val getUserData = userDataState.value
    val userName = getUserData?.userName
    val getMembershipID = getUserData?.memberId
    val scope = rememberCoroutineScope()
    // Any change in the user object, including a switch to or from null, restarts this effect and
    // sets the header choice again.
    LaunchedEffect(getUserData) {
        hasUser = userDataState.value != null
    }
    // Keyed on Unit, so this runs once each time the screen enters composition. Because launch
    // does not suspend, the fetch request is sent right after the collector coroutine is started,
    // without waiting for it.
    LaunchedEffect (Unit) {
        // Collect one-shot destinations from the view model.
        scope.launch {
            // The collector runs in the composable's remembered scope, so it stops when the screen
            // leaves composition.
            viewModel.eventFlow.collect { dest ->
                if (dest == Destination.MyProfile) {
                    // Open the Me tab
                    NavDispatcher.navigateTabWithDefaults(
                        NavRoute.MainRoute(Tab.ShopDeals),
                        Tab.Me
                    )
                } else {
                    // Writing here changes the key of the navigation effect in the Scaffold
                    // content, which then performs the route.
                    destinationState.value = dest
                }
            }
        }
        viewModel.onEvent(FetchListEvent)
    }
    // Back closes the whole activity instead of popping a back stack entry.
    BackHandler {
        activity.finish()
    }
    val listState = rememberLazyListState()
    // Header shadow is shown once the list has scrolled
    val isScrolled by remember {
        // This is true for any scroll at all. For example, index 0 with offset 30 gives true, so
        // the shadow shows.
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    // This ignores the pixel offset, so at index 0 with offset 30 it is still false and the card
    // stays expanded until the first item scrolls fully out of view.
    val isCollapsed by remember(listState) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // The top padding comes from the shared NavViewModel as a plain number and is turned into dp
    // for the Scaffold.
    val topPadding by navViewModel.topPadding.collectAsState()
            // Scaffold + Background
            Scaffold(
                modifier = Modifier
                    .padding(top = topPadding.dp)
                    .clipToBounds()
                    .fillMaxSize(),
                topBar = {
                    Column(
                        modifier = Modifier.fillMaxWidth(), // take full screen
                        verticalArrangement = Arrangement.Top, // ensures alignment top
                        horizontalAlignment = Alignment.Start // optional, here start alignment
                    ) {
                        // A signed-in user gets the collapsible member card with their name and
                        // membership ID. Otherwise the header shows a login banner that reports
                        // the click to the view model.
                        if (hasUser) {
                            AnimatedMessageCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(HeaderBackground)
                                    .padding(HeaderPadding),
                                title = stringResource(R.string.homepage_login_title),
                                subtitle = formatCapped9(userName),
                                detail = getMembershipID.formatCapped7(),
                                onClick = { viewModel.onMemberCardClick() },
                                expanded = !isCollapsed
                            )
                        } else {
                            LoginBanner(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(HeaderBackground)
                                    .padding(HeaderPadding),
                                title = stringResource(R.string.homepage_login_title),
                                onClick = {
                                    viewModel.onLoginClick()
                                }
                            )
                        }
                        if (isScrolled) {
                            HeaderShadow(modifier = Modifier.fillMaxWidth())
                        }
                    }
                }
            ) { padding ->
                // Main content anchored at top-start
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The image is declared before the list, so it draws underneath it and is
                    // cropped to fill the box.
                    Image(
                        painter = painterResource(2131231261),
                        contentDescription = "background",
                        modifier = Modifier.fillMaxSize().clipToBounds(),
                        contentScale = ContentScale.Crop
                    )
                    // The content lambda is remembered against the State object itself rather than
                    // its value, so it is not rebuilt on each emission. TenantListContent reads
                    // the current state through that State object.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = remember(uiState, viewModel) { TenantListContent(viewModel, uiState) }
                    )
                }

                // A null value is skipped. Because of the reset at the end, emitting the same
                // destination twice still makes the key go from null to that destination each
                // time.
                LaunchedEffect(destinationState.value) {
                    val destination = destinationState.value ?: return@LaunchedEffect
                    when (destination) {
                        Destination.SignIn -> {
                            NavDispatcher.navigateIam(NavRoute.MainRoute(Tab.ShopDeals), null)
                        }
                        is Destination.BrandDetail -> {
                            val id = destination.brandId
                            // A brandId of 42, for example, becomes the route
                            // "BrandPartnerDetailScreenNav/42".
                            navigateToAction("BrandPartnerDetailScreenNav/$id")
                        }
                        is Destination.PribeZa -> {
                            val id = destination.mallId
                            // The mall ID is appended in the same way, so a mallId of 7 becomes
                            // "PribeZaScreenNav/7".
                            navigateToAction("PribeZaScreenNav/$id")
                        }
                        Destination.MyProfile -> {
                            // No-op: handled above via tab navigation
                        }
                    }
                    // Clear to avoid reprocessing on recomposition
                    destinationState.value = null
                }
            }
        }
