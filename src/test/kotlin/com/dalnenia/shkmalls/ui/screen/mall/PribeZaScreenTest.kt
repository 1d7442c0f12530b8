package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mall page under the app's own start, against the stand-in backend: it shows the mall's name and info card;
 * the info card opens the mall's info page and the directory button the mall's directory; the mall picker's choice
 * loads the picked mall.
 */
@RunWith(RobolectricTestRunner::class)
class PribeZaScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theMallPageShowsItsInfoCardWhichOpensTheInfoPage() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "mall") {
                    composable("mall") { PribeZaScreen(PribeZaState(1), nav) }
                    composable("QuabeMexScreenNav/{mallId}") {}
                    composable("MallDirectoryScreenNav/{mallId}") {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("1 Harbour Road, Wan Chai").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Harbour Place", ignoreCase = true).assertExists()
        host.compose.onNodeWithText("Directory").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "MallDirectoryScreenNav/{mallId}" }
        host.compose.runOnIdle { nav.popBackStack() }
        // Back on the page it loads again, so the card may leave for a moment: it is tapped once it stays
        host.compose.waitUntil(30_000) { idleMainLooper(); runCatching { host.compose.onNodeWithText("1 Harbour Road, Wan Chai").performClick() }.isSuccess }
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "QuabeMexScreenNav/{mallId}" }
        assertEquals("1", nav.currentBackStackEntry?.arguments?.getString("mallId"))
        // The mall picker hands its choice back in the page's entry and pops (ExploreMallSelectAction): the page loads that mall.
        host.compose.runOnIdle { nav.previousBackStackEntry!!.savedStateHandle["SELECT_MALL"] = 2; nav.popBackStack() }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("418 Kwun Tong Road, Kwun Tong").fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
