/*
 * Runs MyCampaignListScreen inside a one-route NavHost after signIn has put tokens and a
 * Regular-tier user into the Koin graph's stores. The mission test collects DeeplinkViewModel's
 * navigate flow on a main-dispatcher scope, so results arrive while the waits drive the main
 * looper, and it then compares everything collected after the tap. The campaign test switches on
 * the promotion module, grants both location permissions and posts a GPS fix before composing, so
 * all of it is in place when the screen first reads them. After each test the scope is cancelled
 * and Koin stopped.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserFeatures
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The campaign list under the app's own start, against the stand-in backend: the e-stamp tab shows
 * the backend's missions, and a member's tap on one opens the mission's page in the in-app browser
 * (through the app's deep-link handling, which HomeActivity follows); the campaign tab lists the
 * backend's campaigns once the screen has the device's location.
 */
@RunWith(RobolectricTestRunner::class)
class MyCampaignListScreenTest {
    private val host = ComposeHost()
    /**
     * Dispatchers.Main runs on the test's main looper, which idleMainLooper drives in each wait,
     * so collected results land in the list while the test is waiting.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        // Cancelled before Koin stops, so the collector on this test's view model does not keep
        // running into the next test.
        scope.cancel()
        stopKoin()
    }

    /** A signed-in member: tokens for the member gateway and the member's data. */
    private fun signIn() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Written straight to the store's value before composing, so the screen's first read
        // already sees a member; the user is Regular tier in both tier slots.
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "qr-1", MemberTier.Regular, MemberTier.Regular, null)
    }

    @Test
    fun aMembersTapOnAMissionOpensItsPage() {
        signIn()
        // HomeActivity follows the deep links' results; the view model is resolved first so that it listens before the tap.
        val opened = mutableListOf<DeepLinkHandlerResult>()
        GlobalContext.get().get<DeeplinkViewModel>().navigate.onEach { opened += it }.launchIn(scope)
        host.compose.setContent {
            KoinContext {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "list") {
                    // The screen opens on the e-stamp mission tab.
                    composable("list") { MyCampaignListScreen(nav, CampaignTabStatus.EStampMission) }
                }
            }
        }
        // Waits up to 15 s; each poll idles the main looper so the list's request can finish and
        // the screen can recompose.
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("Stamp trail").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Harbour Mall").assertExists()
        host.compose.onNodeWithText("Stamp trail").performClick()
        host.compose.waitUntil(15_000) { idleMainLooper(); opened.isNotEmpty() }
        // Exact list equality: the one tap yields exactly one result, an in-app browser for the
        // mission's URL with a null second argument.
        assertEquals(listOf(DeepLinkHandlerResult.InAppBrowser("https://www.mall.example/estamp/41", null)), opened)
    }

    @Test
    fun theCampaignTabListsTheCampaignsOnceTheDeviceKnowsWhereItIs() {
        signIn()
        // Set before composing, so the campaign tab is checked with the promotion module already
        // switched on.
        GlobalContext.get().get<UserLogic>().userDataStore.userFeatures.value = UserFeatures(enablePromotionModule = true)
        // The member allowed location, and the device has a fix.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both coarse and fine location permissions are granted on the application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.29
            longitude = 114.17
            // The fix carries the current wall-clock time and elapsed-realtime clock, so it is
            // stamped at the moment of the test.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        host.compose.setContent {
            KoinContext {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "list") {
                    // Campaign(null) opens the campaign tab with no extra argument.
                    composable("list") { MyCampaignListScreen(nav, CampaignTabStatus.Campaign(null)) }
                }
            }
        }
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("Spend and win").fetchSemanticsNodes().isNotEmpty() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp once, before any test of the class runs, sets it up ahead
            // of the first app start.
            StubBackend.forApp
        }
    }
}
