package com.dalnenia.shkmalls.ui.screen.reward.eventDetail

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.assertIsDisplayed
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
 * event; a date, a time slot and an option (the member's 1,500 points cover its 300) redeem it
 * on the redeem page.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun aPickedDateSlotAndOptionOpenTheRedeemPage() {
        // The event's detail is read through the member's gateway: a signed-in member's tokens.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        GlobalContext.get().get<UserDataStore>().user.value = User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 1500, 0,
            emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
        // The view model's io work runs on the main looper: its state then reaches the screen's collectors on the
        // test's own thread (a resumption from another thread was now and then lost under load: the title stayed empty).
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "event") {
                    composable("event") { EventDetailScreen(nav, "ev-1", launcher) }
                    composable("RedeemRewardScreenNav/{modelStr}") {}
                }
            }
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Lantern workshop").fetchSemanticsNodes().isNotEmpty() }
        // The date area (below the fold) opens the dates' sheet, a date the time slots' sheet with their options (an
        // option the balance doesn't cover takes no tap); each is tapped once scrolled to and its sheet has slid in.
        for (text in listOf("Reward redemption date", "Friday, January 1, 2100", "12:00am - 1:00am", "Rewards redemption offering spend 300")) {
            tapOnceShown(text)
        }
        host.compose.waitUntil(30_000) { idleMainLooper(); runCatching { host.compose.onNodeWithText("Redeem now").assertIsEnabled() }.isSuccess }
        host.compose.onNodeWithText("Redeem now").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "RedeemRewardScreenNav/{modelStr}" }
        assertEquals("RedeemRewardScreenNav/{modelStr}", nav.currentDestination?.route)
    }

    private fun tapOnceShown(text: String) = host.compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithText(text)[0].performScrollTo()
        waitUntil(30_000) { idleMainLooper(); runCatching { onAllNodesWithText(text)[0].assertIsDisplayed() }.isSuccess }
        onAllNodesWithText(text)[0].performClick()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
