/*
 * Runs RewardDetailScreen for reward-12 in a two-route NavHost. The second route is an empty
 * placeholder with the redeem page's pattern, so the test checks only that Redeem navigates there.
 * Before composing, the member is signed in, placed in UserDataStore, and the io dispatcher is
 * bound to Main. All view-model work therefore runs on the main looper, which every wait pumps.
 * The waits allow 30 s because loading goes through StubBackend.forApp.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A reward's Redeem under the app's own start, against the stand-in backend: the member picks the one
 * redemption location, the loaded default option is chosen, and Redeem opens the redeem page's route.
 */
@RunWith(RobolectricTestRunner::class)
class RewardDetailRedeemTest {
    /**
     * Owns the compose rule, which the tests reach through host.compose.
     */
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Stops Koin so the next test's setup can start a fresh graph.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun aMemberPicksTheLocationAndRedeemOpensTheRedeemPage() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        GlobalContext.get().get<UserDataStore>().user.value = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 1500, 0,
            emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
        // The view model's io work runs on the main looper, as EventDetailScreenTest's does.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        // Assigned during the first composition and read only after setContent.
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                // The launcher ignores any result. The screen needs one, but the test never checks
                // what comes back.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "detail") {
                    // Shows reward-12 as StubBackend.forApp serves it.
                    composable("detail") { RewardDetailScreen(nav, "reward-12", null, null, launcher) }
                    // The destination is empty. It only has to exist with this pattern for the
                    // navigate call to succeed.
                    composable("RedeemRewardScreenNav/{modelStr}") {}
                }
            }
        }
        // The location sits below the fold: scrolled to, as a finger would, before it takes the tap.
        waitFor("LibReward detail redemption drawer header").performScrollTo().performClick()
        // Picks the location entry by the exact label the drawer shows.
        waitFor("LibReward detail redemption drawer below limit Harbour Place 4").performClick()
        // Redeem is disabled until a location is picked and the default option has loaded.
        // assertIsEnabled throws until then, so runCatching turns each attempt into a yes or no.
        host.compose.waitUntil(30_000) {
            idleMainLooper()
            runCatching { host.compose.onNodeWithText("Redeem").assertIsEnabled() }.isSuccess
        }
        host.compose.onNodeWithText("Redeem").performClick()
        // currentDestination.route is the pattern with {modelStr} unfilled, so an exact comparison
        // works whatever model was encoded.
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "RedeemRewardScreenNav/{modelStr}" }
        assertEquals("RedeemRewardScreenNav/{modelStr}", nav.currentDestination?.route)
    }

    /**
     * Polls with the main looper pumped until a node shows the text, then returns a finder whose
     * actions need exactly one match.
     */
    private fun waitFor(text: String) = host.compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(text)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp creates it once for the class.
            StubBackend.forApp
        }
    }
}
