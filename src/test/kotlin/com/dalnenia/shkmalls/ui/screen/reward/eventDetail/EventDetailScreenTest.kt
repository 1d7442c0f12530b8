package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A reward event's page under the app's own start, against the stand-in backend: it shows the
 * event and its provider, and the provider row opens that mall's page.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun theProviderRowOpensItsMall() {
        // The event's detail is read through the member's gateway: a signed-in member's tokens.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The view model's io work runs on the main looper: its state then reaches the screen's collectors on the
        // test's own thread (a resumption from another thread was now and then lost under load: the title stayed empty).
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "event") {
                    composable("event") { EventDetailScreen(nav, "reward-12", launcher) }
                    composable("PribeZaScreenNav/{mallId}") {}
                }
            }
        }
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("Tea set").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Tea House").performClick()
        host.compose.waitUntil(15_000) { idleMainLooper(); nav.currentDestination?.route == "PribeZaScreenNav/{mallId}" }
        assertEquals("21", nav.currentBackStackEntry?.arguments?.getString("mallId"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
