/*
 * Shows QuabeMexDetailScreen for mall id 1 inside a KoinContext, with StubBackend answering its
 * data. The screen is given a FragmentState.Resume(false) held in a mutableStateOf. The test waits
 * for the mall's name, checks its address, taps Call, and then reads the call sheet's route
 * argument to check that both phase numbers were passed on.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mall information page under the app's own start, against the stand-in backend: it shows the
 * mall's details, and Call opens the call sheet with one number per phase.
 */
@RunWith(RobolectricTestRunner::class)
class QuabeMexDetailScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Koin is stopped after each test, so the next test of the class starts without this test's
     * Koin state.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun callOpensTheSheetWithEachPhaseNumber() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "mall") {
                    composable("mall") { QuabeMexDetailScreen(1, nav, mutableStateOf(FragmentState.Resume(false))) }
                    // An empty destination, so that navigation has somewhere to land and the
                    // argument the screen put in the route can be read.
                    composable("MallCallBottomSheetNav/{mallPhoneCalls}") {}
                }
            }
        }
        // The wait ends when the name appears, which means the screen's data has arrived; the
        // address is checked only after that.
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Harbour Place").fetchSemanticsNodes().isNotEmpty() }
        // substring = true, because the address node may hold more text than "1 Harbour Road".
        host.compose.onNodeWithText("1 Harbour Road", substring = true).assertExists()
        host.compose.onNodeWithText("Call").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "MallCallBottomSheetNav/{mallPhoneCalls}" }
        // The argument is read from the back stack entry. Uri.decode turns any %-escapes back into
        // characters, so the spaces inside "2111 0010" can match.
        val calls = Uri.decode(nav.currentBackStackEntry?.arguments?.getString("mallPhoneCalls"))
        // calls is also the failure message, so a failing run shows the whole decoded argument.
        assertTrue(calls, calls.contains("2111 0010") && calls.contains("2111 0020"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
