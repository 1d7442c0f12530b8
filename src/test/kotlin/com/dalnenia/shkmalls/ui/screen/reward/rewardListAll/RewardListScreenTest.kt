/*
 * Hosts the app's reward navigation graph under a FragmentActivity. It checks, from the bodies
 * StubBackend.forApp received, that Sort and Filter choices change the RewardList requests the
 * list sends. waitForRewardList drains the stub's request queue into sent on each poll, so sent
 * keeps every body seen during the test and later checks can search all of them. A RuleChain
 * registers the activity before the Compose rule launches it and stops Koin after it closes. The
 * second test composes a single reminder lambda on its own.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.navigation.rewardLandingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.component.reward.ComposableSingletons
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import reward.RewardListType

/**
 * The reward list's Sort and Filter sheets: the order, the in-stock choice and the points range picked there reach
 * the list's next RewardList request to the server; a reward search's no-result reminder shows its instruction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the filter sheet shows whole
class RewardListScreenTest {
    /**
     * Launches a FragmentActivity, which rememberLauncherForActivityResult and the bottom-sheet
     * navigator are hosted in.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>()
    /**
     * Holds the body of every request drained from StubBackend.forApp during this test, in arrival
     * order. Each test instance gets a new list.
     */
    private val sent = mutableListOf<String>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs last, after the activity has closed, so the next test starts Koin afresh.
        override fun after() { stopKoin() }
    }).around(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // Makes FragmentActivity resolvable by the shadow package manager before the compose
            // rule launches it.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    /**
     * Polls with the main looper pumped, then returns a finder for the exact text.
     */
    private fun waitFor(text: String) = compose.run {
        waitUntil(30_000) { idleMainLooper(); onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText(text)
    }

    /**
     * Waits until some RewardList body containing the given fragment has been sent. Earlier
     * requests count too, so the fragment should be one that only the chosen option produces.
     */
    private fun waitForRewardList(holding: String) = compose.waitUntil(30_000) {
        idleMainLooper()
        // The sequence stops at the first null from takeRequest(0). Each body is cloned, so
        // reading it leaves the recorded buffer unread.
        generateSequence { StubBackend.forApp.takeRequest(0) }.forEach { sent += it.body.clone().readUtf8() }
        // Quoting "RewardList" matches the operation name as a JSON string rather than as part of
        // another word.
        sent.any { "\"RewardList\"" in it && holding in it }
    }

    @Test
    fun theSortAndFilterChoicesReachTheListsRequest() {
        // Signed in, so the list's requests are made as a member.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            // Here the NavHost is the sheet layout's content, so the Sort and Filter sheets open
            // over the list.
            ModalBottomSheetLayout(sheetNavigator) {
                NavHost(nav, NavGraph.RewardLandingNavGraph.route) {
                    rewardLandingNavGraph(nav, launcher)
                    commonNavGraph(nav, launcher)
                }
            }
        } }
        // Navigated inside runOnIdle, once the graph has composed, using the all-rewards
        // destination.
        compose.runOnIdle { nav.navigate(RewardListScreenDestination.getDestination(RewardListType.AllList)) }
        // A title from the stub's list. Seeing it means the first list request has been answered.
        waitFor("Lantern workshop")
        waitFor("Sort").performClick()
        waitFor("Points: low to high").performClick()
        // The sort's value in a request body shows the chosen order reached the server.
        waitForRewardList("REQUIRED_POINTS_LOW_TO_HIGH")
        waitFor("Filter").performClick()
        waitFor("REWARDS UI INSTOCK ONLY")
        // The in-stock switch is matched as the only toggleable node. One tap is expected to leave
        // it off, as the later inStock false check shows.
        compose.onNode(isToggleable()).performClick()
        // The points slider's low thumb, dragged right, raises the range's start
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[0]
            .performTouchInput { swipeRight(startX = centerX, endX = centerX + width * 3) }
        // Applies the sheet's choices, which should send a new list request.
        compose.onNodeWithText("REWARDS UI UPDATE RESULTS").performClick()
        // The toggle's effect is checked as the exact JSON pair inside a RewardList body.
        waitForRewardList("\"inStock\":false")
        // Any body whose pointRangeStart begins with a digit from 1 to 9 passes, so zero fails and
        // any positive start succeeds.
        assertTrue(sent.any { Regex("\"pointRangeStart\":[1-9]").containsMatchIn(it) })
    }

    @Test
    fun theSearchNoResultReminderShowsItsInstruction() {
        // Composes the reminder lambda alone and checks that its instruction text exists.
        compose.setContent { ComposableSingletons.noResultReminderLambda() }
        compose.onNodeWithText("No result reminding for search reward hint").assertExists()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // Reading StubBackend.forApp creates it once for the class.
            StubBackend.forApp
        }
    }
}
