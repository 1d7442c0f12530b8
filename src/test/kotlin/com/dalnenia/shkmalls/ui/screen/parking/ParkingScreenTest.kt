package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The Home screen's parking entry through the parking graph as HostFragment adds it: the landing
 * route opens with its three tabs, and the first tab shows the member's parked cars from the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun homeParkingEntryOpensTheLandingWithItsTabsAndTheMembersCars() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                val sheetNavigator = rememberBottomSheetNavigator()
                navController = rememberNavController(sheetNavigator)
                NavHost(navController, startDestination = "HostScreen") {
                    composable("HostScreen") {}
                    parkingNavGraph(navController)
                }
                ModalBottomSheetLayout(sheetNavigator) {}
            }
        }
        // What HomeScreen2's parking entry sends (no mall, no tab).
        host.compose.runOnIdle { navController.navigate(ParkingScreenNavDestination.getDestination()) }
        for (text in listOf("Parking Status", "Parking Lots", "Contactless Parking", "AB1234")) {
            host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
