package com.dalnenia.shkmalls.ui.screen.brand

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.config.BuildConfig
import app.config.RoyalConfig
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A partner brand's page under the app's own start, against the stand-in backend: it shows the brand
 * and the malls of its shops, and a shop row opens that shop's page; its news cards open the news
 * detail; on the royal brand, the link-account button opens the redirect browser on the royal page.
 */
@RunWith(RobolectricTestRunner::class)
class BrandPartnerDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    // The view model's io work runs on the main looper: its state then reaches the screen's collectors on the
    // test's own thread (as EventDetailScreenTest: a resumption from another thread was now and then lost under load).
    @Before
    fun ioOnMain() = loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })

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
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Login to link").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onAllNodesWithText("Noodle Bar", ignoreCase = true).assertCountEquals(2) // the bar's title and the header
        val shopRow = hasText("apm Kwun Tong") and hasText("Phase 1, 201") // a reward card names the mall too
        host.compose.onNode(hasScrollToNodeAction()).performScrollToNode(shopRow) // the partner's shops follow its news and rewards
        host.compose.onNode(shopRow).performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "ShopDetailScreenNav/{shopId}" }
        assertEquals("21", nav.currentBackStackEntry?.arguments?.getString("shopId"))
    }

    @Test
    fun aPartnerShowsItsNewsAndANewsCardOpensItsDetail() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "brand") {
                    composable("brand") { BrandPartnerDetailScreen(41, nav, launcher) }
                    composable("GenericDetailScreen/{detailType}/{id}?mallId={mallId},mallName={mallName},mallNewType={mallNewType},") {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Noodle week").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Noodle week").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route?.startsWith("GenericDetailScreen/") == true }
        assertEquals("51", nav.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test
    fun theRoyalBrandLinksInTheRedirectBrowser() {
        // The royal brand is a setting (KoinSetup names brand 0): here it is the stand-in's brand 41.
        val koin = GlobalContext.get()
        val config = koin.get<BuildConfig>()
        koin.loadModules(listOf(module { single { config.copy(royalConfig = RoyalConfig(41, "https://www.mall.example/royal")) } }))
        val redirect = "InAppBrowserWithRedirectScreenNav/{title}/{url}/{isFromEarnBanner}/{inAppBrowserRedirectType}?jsonData={jsonData},"
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "brand") {
                    composable("brand") { BrandPartnerDetailScreen(41, nav, launcher) }
                    composable(redirect) {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Login to link").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Login to link").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == redirect }
        val url = Gson().fromJson(nav.currentBackStackEntry?.arguments?.getString("url"), EncodedString::class.java)
        // No language is saved: the app takes the device's, EN
        assertEquals("https://www.mall.example/royal?lang=en", url.value)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
