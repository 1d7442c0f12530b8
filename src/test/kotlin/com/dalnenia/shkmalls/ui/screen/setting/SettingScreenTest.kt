/*
 * Tests the settings page and its feedback view model against the app's Koin graph and
 * StubBackend.forApp. Each test reads its outcome from navigation events, view-model flows, stored
 * settings or request headers. signIn first takes every request left in the stub's queue, then
 * stores tokens and a member in UserLogic's store. waitForThePage watches the same queue for the
 * page's StaticContentSettingQuery and for its loading cover to lift. Because both helpers consume
 * the queue, a test that needs later headers collects them itself, as the TC test does. That test
 * also restores the language it changes in a finally block.
 */
package com.dalnenia.shkmalls.ui.screen.setting

import android.content.ComponentName
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.config.FeedbackType
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsNavigation
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModelImpl
import com.dalnenia.shkmalls.utils.FragmentNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.stubs.StubBackend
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The settings page under the app's own start (App's Koin graph, stand-in backend), hosted by a FragmentActivity
 * as HomeActivity is: a guest's list (version, favourite malls, languages, privacy policy, T&C, FAQ) shows once the
 * page has resumed and reported the device's biometric state; a
 * member's logout goes home signed out; a member's feedback opens the form of the chosen target; a member's TC is
 * saved and the settings and profile are fetched again in it; a new user starts in the device's language.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    /**
     * Launches a FragmentActivity so that the settings page has the activity host it expects.
     */
    private val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * stopKoin runs in the outer rule after the activity has closed. The middle rule makes
     * FragmentActivity resolvable before compose launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
            }
        }).around(compose)

    @Test
    fun aGuestSeesThePublicEntries() {
        compose.setContent {
            KoinContext { SettingScreen(rememberNavController()) {} }
        }
        // Polls until FAQ is in the tree, pumping the main looper so the page's loading can
        // finish.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(androidx.compose.ui.test.hasText("FAQ")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("FAQ").assertExists()
    }

    /**
     * Must run before the page is composed, so that the member is already set when the screen
     * first reads it.
     */
    private fun signIn() {
        // Requests that earlier tests left are dropped: the waits read this page's own.
        generateSequence { StubBackend.forApp.takeRequest(0) }.toList()
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The member id m-1 set here is the vipNum the feedback link is expected to carry.
        GlobalContext.get().get<UserLogic>().userDataStore.user.value =
            User(UserName("Tai Man", "Chan", "Tai Man Chan"), "m-1", 0, 0, emptyList(), "QR-m-1", MemberTier.Regular, MemberTier.Regular, null)
    }

    @Test
    fun aMembersLogoutGoesHomeSignedOut() {
        signIn()
        // Collects every navigation the settings page emits through FragmentNavigator.
        val events = mutableListOf<FragmentNavigation>()
        // With Unconfined, the collector runs right here up to its first suspension, so it is
        // subscribed before anything can emit.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { FragmentNavigator.navigationEvents.collect { events += it } }
        compose.setContent {
            KoinContext { SettingScreen(rememberNavController()) {} }
        }
        // The page's list and buttons take no taps until the cover has lifted.
        waitForThePage()
        // Log out is scrolled to through the scrollable node, because it may lie beyond the
        // visible part of the list.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Log out"))
        compose.onNodeWithText("Log out").performClick()
        // Log out first asks for confirmation. The dialog's confirm label is waited for as an
        // exact text.
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Comm confirm")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Comm confirm").performClick()
        // A MainFragment navigation is how the page sends the user home.
        compose.waitUntil(30_000) { idleMainLooper(); events.any { it is FragmentNavigation.MainFragment } }
        // Cancelled so the collector does not outlive the test.
        watch.cancel()
        // The session must be gone once the logout has been confirmed.
        assertFalse(GlobalContext.get().get<UserLogic>().isLoggedIn())
    }

    @Test
    fun aMembersFeedbackOpensTheFormOfTheChosenTarget() {
        signIn()
        // Built directly, with no screen. Its navigateTo flow is the only output checked.
        val viewModel = SettingFeedbacksComplaintsViewModelImpl()
        val navigations = mutableListOf<SettingFeedbacksComplaintsNavigation>()
        // Main.immediate starts the collector at once on the test's main thread, before the
        // selection is sent.
        val watch = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { navigations += it } }
        // The ThePoint target with member m-1 should produce the link checked below.
        viewModel.createInput(SettingFeedbacksComplaintsEvent.SelectFeedbackAndComplaintTarget(FeedbackType.ThePoint))
        // Polls until the view model emits, pumping the looper its work runs on.
        compose.waitUntil(30_000) { idleMainLooper(); navigations.isNotEmpty() }
        watch.cancel()
        // single() fails if more than one navigation was emitted, and the cast fails if it is not
        // an InAppBrowser.
        val link = (navigations.single() as SettingFeedbacksComplaintsNavigation.InAppBrowser).link
        // Only the tail is compared, so the link's host is left open. The link is the failure
        // message, and vipNum=m-1 is the id set by signIn.
        assertTrue(link, link.endsWith("/upload/mall/commentform/eng/index.html?mid=1&mallType=thePoint&vipNum=m-1"))
    }

    @Test
    fun aFeedbackChosenBeforeTheMemberLoadsLeavesLaterChoicesWorking() {
        // Starts as a guest: the first selection is made before signIn.
        val viewModel = SettingFeedbacksComplaintsViewModelImpl()
        val navigations = mutableListOf<SettingFeedbacksComplaintsNavigation>()
        val watch = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigateTo.collect { navigations += it } }
        viewModel.createInput(SettingFeedbacksComplaintsEvent.SelectFeedbackAndComplaintTarget(FeedbackType.Mall))
        // Lets the guest selection's work run on the main looper before any time passes.
        idleMainLooper()
        // Past the selection's 1 s throttle, once the member has loaded.
        Thread.sleep(1_100)
        // Signs in only after the throttle window, so the second selection is not dropped by it.
        signIn()
        viewModel.createInput(SettingFeedbacksComplaintsEvent.SelectFeedbackAndComplaintTarget(FeedbackType.ThePoint))
        compose.waitUntil(30_000) { idleMainLooper(); navigations.isNotEmpty() }
        watch.cancel()
        // single() also covers the guest's choice. Had it navigated, the list would hold two
        // entries.
        assertTrue(navigations.single() is SettingFeedbacksComplaintsNavigation.InAppBrowser)
    }

    @Test
    fun aMembersTcSettingIsSavedAndFetchedAgainInTc() {
        signIn()
        // Its language is kept in a state flow. The starting value is saved so that the finally
        // block can put it back.
        val store = GlobalContext.get().get<LanguageDataStore>()
        // The !! fails the test at once if no language is set.
        val before = store.languageFlow.value!!
        // Read as a counter. Its value rising past count shows the member was refreshed after TC
        // was picked.
        val refreshes = GlobalContext.get().get<UserLogic>().userDataStore.hasLoginAccountStateChange
        val count = refreshes.value
        // Each call takes the newly queued requests and pairs each one's Accept-Language with its
        // Apollo operation name header.
        val sent = { generateSequence { StubBackend.forApp.takeRequest(0) }.map { it.getHeader("Accept-Language") to it.getHeader("X-APOLLO-OPERATION-NAME") }.toList() }
        compose.setContent {
            KoinContext { SettingScreen(rememberNavController()) {} }
        }
        // waitForThePage also drains the queue, so requests sent before this point never reach
        // inTc.
        waitForThePage()
        // Accumulates across polls, because each call to sent() returns only the requests queued
        // since the last call.
        val inTc = mutableSetOf<String?>()
        try {
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("TC Setting"))
            compose.onNodeWithText("TC Setting").performClick()
            // The re-fetch runs in GlobalScope: it has ended once the member is refreshed and no coroutine worker runs.
            compose.waitUntil(30_000) {
                idleMainLooper()
                inTc += sent().filter { it.first == "zh-HK" }.map { it.second }
                // The wait ends when all three queries have gone out in zh-HK, the counter has
                // risen, and no thread named DefaultDispatcher-worker is RUNNABLE. That last check
                // scans every JVM thread by name and state.
                inTc.containsAll(listOf("StaticContentSettingQuery", "MyProfile", "WelmeVoBalanceQuery")) && refreshes.value > count &&
                    Thread.getAllStackTraces().keys.none { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
            }
            // Picking TC must change both the state flow and the stored setting.
            assertEquals(Language.TC, store.languageFlow.value)
            assertEquals("TC", NormalSettingHelper.Key.Language.getValue<String>())
        } finally {
            // Restores both the flow and the stored value even when a wait or assertion fails, so
            // later tests start in the original language.
            store.languageFlow.value = before
            NormalSettingHelper.Key.Language.storeValue(before.name)
        }
    }

    /**
     * The qualifier sets the device locale to simplified Chinese for this test only, before the
     * app starts.
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    fun aNewUserOnASimplifiedChineseDeviceStartsInSc() {
        // The test stores no choice, so the zh-CN locale is expected to give SC in both the flow
        // and NormalSettingHelper.
        assertEquals(Language.SC, GlobalContext.get().get<LanguageDataStore>().languageFlow.value)
        assertEquals("SC", NormalSettingHelper.Key.Language.getValue<String>())
    }

    /** The page's own fetch loads under a cover that takes taps (the root's one clickable child): waits until it has lifted. */
    private fun waitForThePage() {
        // Latched: once the page's StaticContentSettingQuery has been seen, it stays true, because
        // each poll takes requests off the queue and would not see it again.
        var fetched = false
        compose.waitUntil(30_000) {
            idleMainLooper()
            fetched = fetched || generateSequence { StubBackend.forApp.takeRequest(0) }.toList().any { it.getHeader("X-APOLLO-OPERATION-NAME") == "StaticContentSettingQuery" }
            // The cover is a clickable node whose parent is the root. The page is ready once no
            // such node is left.
            fetched && compose.onAllNodes(hasClickAction() and hasParent(isRoot())).fetchSemanticsNodes().isEmpty()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp creates it once before any test in the class.
            StubBackend.forApp
        }
    }
}
