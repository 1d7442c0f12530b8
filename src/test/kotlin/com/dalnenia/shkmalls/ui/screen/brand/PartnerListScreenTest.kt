/*
 * Drives PartnerListScreen inside a two-route NavHost under Robolectric, with the stub backend
 * brought up once for the class and Koin stopped after each test. The test waits for the backend's
 * three partner names to be drawn, taps one, then reads the route and argument straight off the
 * NavHostController. The composable tree sits inside KoinContext, so the screen resolves its
 * dependencies from the global Koin context, which must already be running when setContent is
 * called.
 */
package com.dalnenia.shkmalls.ui.screen.brand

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
import org.koin.core.context.stopKoin
import org.koin.compose.KoinContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The partner brand list under the app's own start (App and its Koin graph, pointed at the
 * stand-in backend): it lists the backend's partners, and a tap opens that partner's detail.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerListScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun aTappedPartnerOpensItsDetail() {
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                navController = rememberNavController()
                NavHost(navController, startDestination = "partners") {
                    composable("partners") { PartnerListScreen(navController) }
                    // The detail route draws nothing; it only has to exist as a target so the tap
                    // can land on it and its brandId argument can be read.
                    composable("BrandPartnerDetailScreenNav/{brandId}") {}
                }
            }
        }
        for (name in listOf("Cafe Partner", "SMT", "Book Partner")) {
            // Each name gets up to 5 s; idleMainLooper drains Robolectric's paused main looper on
            // every check, so posted work such as delivered backend replies runs before the tree
            // is searched again.
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }
        host.compose.onNodeWithText("Book Partner").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); navController.currentDestination?.route == "BrandPartnerDetailScreenNav/{brandId}" }
        // brandId comes in as a string path segment, so toInt turns it into 7 for the compare; a
        // missing entry or argument gives null and fails the assert.
        assertEquals(7, navController.currentBackStackEntry?.arguments?.getString("brandId")?.toInt())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Only reads StubBackend.forApp; the class setup relies on that read to have the
            // backend up before any test composes.
            StubBackend.forApp
        }
    }
}
