/*
 * Rebuilds the restaurant landing's nearby list inside a bare NavHost. A RestaurantTicketViewModel
 * from Koin has its restaurantList and navigateTo flows collected into local states. The shops
 * state feeds RestaurantLandingCategoryLambda, while RestaurantLandingNavigationEffect turns each
 * navigation value into a NavController move. The test fetches restaurants for one location, taps
 * "Noodle Bar" and expects the shop detail route carrying that shop's id. The view model is kept
 * in a field so its scope can be cancelled before Koin stops.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketNavigation
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The restaurant landing's nearby list under the app's own start (App and its Koin graph, pointed at
 * the stand-in backend): the landing body lists the backend's nearby restaurants for a location, and
 * a tap on one opens its shop detail through the view model's navigation. (RestaurantLandingScreen
 * itself holds these pieces and needs HomeActivity, so the pieces are joined here as it joins them.)
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantLandingTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Nullable rather than lateinit, so stop() still works when the landing never composed.
     */
    private var viewModel: RestaurantTicketViewModel? = null

    @After
    fun stop() {
        // The view model's scope is cancelled before stopKoin, so its work does not run on into
        // the next test.
        viewModel?.viewModelScope?.cancel()
        stopKoin()
    }

    @Test
    fun aNearbyRestaurantOpensItsShopDetail() {
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                navController = rememberNavController()
                NavHost(navController, startDestination = "landing") {
                    composable("landing") {
                        // also{} records the instance koinViewModel returns, which is the one
                        // stop() cancels.
                        val model = koinViewModel<RestaurantTicketViewModel>().also { viewModel = it }
                        val shops = remember { mutableStateOf<List<Shop>?>(null) }
                        val navigation = remember { mutableStateOf<RestaurantTicketNavigation?>(null) }
                        val result = remember { mutableStateOf<RestaurantQueueingResult?>(null) }
                        // Keyed on Unit, the effect runs once while this entry stays composed. It
                        // starts both collectors and sends FetchRestaurant for the given location.
                        LaunchedEffect(Unit) {
                            launch { model.restaurantList.collect { shops.value = it } }
                            launch { model.navigateTo.collect { navigation.value = it } }
                            model.createInput(RestaurantTicketEvent.FetchRestaurant(22.31, 114.225))
                        }
                        // Keyed on navigation.value, the effect restarts for every new navigation
                        // value and hands the state and controller to
                        // RestaurantLandingNavigationEffect.
                        LaunchedEffect(navigation.value) { RestaurantLandingNavigationEffect(navigation, navController, result) }
                        Box {
                            // Only shops carries data here. The other states start as false, an
                            // empty category list or null.
                            RestaurantLandingCategoryLambda(
                                rememberLazyListState(), model, rememberCoroutineScope(), LocalContext.current,
                                remember { mutableStateOf(false) }, remember { mutableStateOf(listOf<ShopCategory>()) },
                                remember { mutableStateOf(null) }, shops, remember { mutableStateOf(false) }
                            )
                        }
                    }
                    // An empty destination whose pattern matches the shop detail route, so the
                    // navigation has a target and its shopId argument can be read.
                    composable("ShopDetailScreenNav/{shopId}") {}
                }
            }
        }
        // Each poll drains the main looper, so the view model's results reach the collected
        // states, and the wait allows at most 5,000 ms.
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Noodle Bar").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Noodle Bar").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); navController.currentDestination?.route == "ShopDetailScreenNav/{shopId}" }
        // "Noodle Bar" must open detail for shop 21, read back as the route's string argument.
        assertEquals("21", navController.currentBackStackEntry?.arguments?.getString("shopId"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
