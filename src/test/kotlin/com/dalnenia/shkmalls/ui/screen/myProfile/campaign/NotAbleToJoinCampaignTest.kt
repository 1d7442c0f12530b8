/*
 * Builds a NavHost with a plain "home" start plus the whole myProfileLandingNavGraph, navigates to
 * a campaign detail, presses enrol and checks where navigation lands. Before composing,
 * StubBackend.forApp is told to answer the enrol mutation from a refusal file. That override is
 * cleared after the test, and Koin is stopped. The NavHostController is captured from composition,
 * so the test can navigate on it and read its current destination and that destination's parent
 * graph.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Text
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.MyCampaignDetailScreenDestination
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.myProfileLandingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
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
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A campaign the member has not joined, on the profile graph's own routes: the enrol button sends the
 * enrolment, and the backend's refusal opens the not-able-to-join page of the same graph.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@RunWith(RobolectricTestRunner::class)
class NotAbleToJoinCampaignTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        // StubBackend.forApp is one shared object, so without this the refused answer would still
        // apply in later tests.
        StubBackend.forApp.answerFiles.clear()
        stopKoin()
    }

    @Test
    fun aRefusedEnrolmentOpensTheNotAbleToJoinPage() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Keyed by the operation's name, with the value naming the answer file used for it; set
        // before anything composes.
        StubBackend.forApp.answerFiles["CampaignEnrollMutation"] = "CampaignEnrollMutation.refused"
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                // With the bottom-sheet navigator, the controller can host accompanist
                // bottom-sheet destinations beside composable ones.
                nav = rememberNavController(rememberBottomSheetNavigator())
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(nav, startDestination = "home") {
                    composable("home") { Text("home") }
                    // Adds the profile graph's routes beside home, passing the launcher the graph
                    // asks for.
                    myProfileLandingNavGraph(nav, launcher)
                }
            }
        }
        // Navigation runs once composition is idle, after the NavHost has set the graph on nav;
        // the detail route is built for campaign "56" with false as its second argument.
        host.compose.runOnIdle { nav.navigate(MyCampaignDetailScreenDestination.toRoute(EncodedString("56"), false)) }
        // Waits up to 30 s for the detail page to load and show its enrol button.
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("Campaign enroll").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Campaign enroll").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == "NotAbleToJoinCampaignScreen" }
        // The refusal page must sit inside the profile landing graph, not in some other graph that
        // has the same route.
        assertEquals(NavGraph.MyProfileLandingNavGraph.route, nav.currentDestination?.parent?.route)
        // The page's own text must be on screen, not only its route.
        host.compose.onNodeWithText("未能開啟此活動詳情").assertExists()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
