package com.dalnenia.shkmalls.ui.screen.mall.directory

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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mall directory under the app's own start, against the stand-in backend: it lists the mall's shops with no
 * error box (its phase request had no stand-in answer: FGENERAL1009), its Dining tab keeps the restaurants only (Book
 * Nook goes, Tea House stays), and the phase button opens the picker with the mall's phases.
 */
@RunWith(RobolectricTestRunner::class)
class MallDirectoryScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theDirectoryListsShopsAndItsPhaseButtonOpensTheMallsPhases() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "directory") {
                    composable("directory") { MallDirectoryScreen(1, nav) }
                    composable("PhaseSelectorBottomSheetNav/{selectedPhaseId}/{phaseList}/{isHaveAllPhase}") {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Book Nook").fetchSemanticsNodes().isNotEmpty() }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Action select").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(host.compose.onAllNodesWithText("FGENERAL", substring = true).fetchSemanticsNodes().isEmpty())
        // The tabs take one choice a second (the page's own first one may have just passed): Dining is tapped until the list changes.
        host.compose.waitUntil(30_000) {
            idleMainLooper()
            host.compose.onNodeWithText("Dining").performClick()
            host.compose.onAllNodesWithText("Book Nook").fetchSemanticsNodes().isEmpty() && host.compose.onAllNodesWithText("Tea House").fetchSemanticsNodes().isNotEmpty()
        }
        host.compose.onNodeWithText("Action select").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("PhaseSelectorBottomSheetNav") == true }
        assertTrue(nav.currentBackStackEntry?.arguments?.getString("phaseList").orEmpty().contains("Phase 2"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
