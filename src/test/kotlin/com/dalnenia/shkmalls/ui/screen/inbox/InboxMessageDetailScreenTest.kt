/*
 * Runs the inbox navigation graph in Compose under Robolectric, with the app's Koin graph and
 * StubBackend answering its requests. Each test saves login tokens, rebinds the "io" dispatcher to
 * Dispatchers.Main, sets the content as a KoinContext around a NavHost built by inboxNavGraph, and
 * then polls with waitUntil, idling the main looper on each poll. The first test follows the UI
 * into a message's detail and then checks the result through InboxLandingLogic itself. The second
 * test swaps one of StubBackend's answer files so that the fetch fails. After each test, Koin is
 * stopped and StubBackend is reset.
 */
package com.dalnenia.shkmalls.ui.screen.inbox

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.inboxNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.startCrashReporter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.dalnenia.shkmalls.share.logic.inbox.InboxLandingLogic
import kotlinx.coroutines.runBlocking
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
 * The inbox on the app's own graph (App and its Koin graph, pointed at the stand-in backend): a tap on an unread
 * message marks it read and opens its detail, whose button follows the message's link; the inbox read again holds it as
 * read, and a deleted message leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class InboxMessageDetailScreenTest {
    /**
     * One ComposeHost per test instance: its rules back the JUnit rule below, and its compose rule
     * drives every step of the tests.
     */
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Runs after every test, so the "io" override loaded by one test is not still in place when
     * the next test starts.
     */
    @After
    fun stop() {
        // Stopping Koin drops the module loaded by loadKoinModules, along with every single made
        // from the graph.
        stopKoin()
        StubBackend.forApp.reset()
    }

    @Test
    fun anUnreadMessageOpensItsDetail() {
        // The tokens are stored before the content is set, so they are already in place when the
        // graph's first screen starts its work.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The view model's io work runs on the main looper, so its state reaches the screen on the test's thread.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        // lateinit, because the controller only exists once setContent has composed the NavHost;
        // it is read only after the first waitUntil.
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = NavGraph.InboxNavGraph.route) { inboxNavGraph(nav) }
            }
        }
        // Robolectric's main looper runs posted work only when it is idled. Because io now runs on
        // Main, each poll has to call idleMainLooper, or the screen's state would never change.
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("New offer nearby").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("New offer nearby").performClick()
        // currentDestination carries the route template, placeholder included, not the filled-in
        // route, so the check compares against the template.
        host.compose.waitUntil(15_000) { idleMainLooper(); nav.currentDestination?.route == "InboxMessageDetailScreen/{message}" }
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("My history more info btn").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("OFFER").assertExists()
        // The UI checks are done here; the rest is read straight from the same InboxLandingLogic
        // single that the screen uses.
        val inbox = GlobalContext.get().get<InboxLandingLogic>()
        // No unread message is left, so the tap that opened the detail also marked the message
        // read.
        assertFalse(runBlocking { inbox.hasUnreadInboxMessage() })
        runBlocking { inbox.deleteNotification(1) }
        inbox.dataStore.value.cursor.value = null
        // Setting the cursor to null first makes paging.init start again from the beginning. After
        // message 1 is deleted, the list is expected to be exactly [2 to true].
        assertEquals(listOf(2 to true), runBlocking { inbox.paging.init() }.map { it.id to it.hasRead })
    }

    // The inbox cannot be fetched (the stand-in answers 404): the landing shows the error page.
    @Test
    fun aFailedFetchShowsTheErrorPage() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        // answerFiles is keyed by operation name, so only this one query gets the other answer
        // file; every other request is answered as usual.
        StubBackend.forApp.answerFiles["InBoxMessageQuery"] = "InBoxMessageQuery.missing"
        startCrashReporter()
        // The override is removed in finally, so it is gone even when the wait below times out and
        // throws.
        try {
            host.compose.setContent {
                KoinContext {
                    val nav = rememberNavController()
                    NavHost(nav, startDestination = NavGraph.InboxNavGraph.route) { inboxNavGraph(nav) }
                }
            }
            host.compose.waitUntil(15_000) {
                // ignoreCase = true lets the title match however the page capitalises it.
                idleMainLooper(); host.compose.onAllNodesWithText("General error maintenance title", ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            StubBackend.forApp.answerFiles.remove("InBoxMessageQuery")
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
