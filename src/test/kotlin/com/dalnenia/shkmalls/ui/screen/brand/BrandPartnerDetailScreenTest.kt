package com.dalnenia.shkmalls.ui.screen.brand

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.assertCountEquals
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
 * A brand's page under the app's own start, against the stand-in backend: it shows the brand and
 * the malls of its shops, and a shop row opens that shop's page.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPartnerDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun aShopRowOpensTheShop() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "brand") {
                    composable("brand") { BrandPartnerDetailScreen(41, nav, launcher) }
                    composable("ShopDetailScreenNav/{shopId}") {}
                }
            }
        }
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Harbour Mall").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onAllNodesWithText("Noodle Bar", ignoreCase = true).assertCountEquals(2) // the bar's title and the header
        host.compose.onNodeWithText("Harbour Mall").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "ShopDetailScreenNav/{shopId}" }
        assertEquals("21", nav.currentBackStackEntry?.arguments?.getString("shopId"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
