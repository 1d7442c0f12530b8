/*
 * Composes ShopDetailScreen for shop 21 with a resumed FragmentState, and waits until
 * StubBackend's shop data shows "Noodle Bar". Each test then taps an element and checks the
 * NavController's destination and argument. One test takes the brand row to the brand route and
 * expects brandId 41. The other takes the page's first clickable node to the image viewer and
 * expects an imgURL naming shop21. Koin is stopped after every test, so each composition resolves
 * a fresh graph.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The shop page under the app's own start, against the stand-in backend: it shows the shop's
 * details, and the brand row opens that shop's brand page.
 */
@RunWith(RobolectricTestRunner::class)
class ShopDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theBrandRowOpensTheShopsBrand() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "shop") {
                    // Shop ID 21 selects the shop data that the assertions below expect. The state
                    // holder is created once per composition and is not changed afterwards.
                    composable("shop") { ShopDetailScreen(21, nav, mutableStateOf(FragmentState.Resume(false))) }
                    // The route pattern must equal the one the screen navigates with, or the brand
                    // tap finds no destination.
                    composable("BrandPartnerDetailScreenNav/{brandId}") {}
                }
            }
        }
        // Shop data arrives asynchronously, so each poll idles the main looper before looking for
        // the name.
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Noodle Bar", ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("apm Kwun Tong", substring = true).assertExists()
        host.compose.onNodeWithText("Common viewBrandDetails").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "BrandPartnerDetailScreenNav/{brandId}" }
        // Path arguments arrive as strings, so the ID is converted before being compared with 41.
        assertEquals(41, nav.currentBackStackEntry?.arguments?.getString("brandId")?.toInt())
    }

    @Test
    fun theShopImageOpensTheImageViewer() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "shop") {
                    composable("shop") { ShopDetailScreen(21, nav, mutableStateOf(FragmentState.Resume(false))) }
                    composable(VIEW_IMAGE) {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Noodle Bar", ignoreCase = true).fetchSemanticsNodes().isNotEmpty() }
        // The shop's picture at the page's top is its first tappable node.
        host.compose.onAllNodes(hasClickAction())[0].performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == VIEW_IMAGE }
        // orEmpty keeps the assertion message non-null when the argument is missing, and contains
        // then fails.
        val image = nav.currentBackStackEntry?.arguments?.getString("imgURL").orEmpty()
        assertTrue(image, image.contains("img.mall.example/shop21"))
    }

    companion object {
        /**
         * NavHost matches this pattern exactly against the route that the screen builds for the
         * image viewer.
         */
        const val VIEW_IMAGE = "ViewImageScreen/{imgURL}/{isColorBlack}?title={title},"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Referencing forApp starts the backend once per class, before any screen loads.
            StubBackend.forApp
        }
    }
}
