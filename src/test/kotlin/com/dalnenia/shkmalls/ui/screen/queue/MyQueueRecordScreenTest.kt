/*
 * Checks under Robolectric that MyQueueRecordScreen's "Return to Home" button pops back to the
 * entry below it. The NavHost starts on "record". The test then pushes "home" and "record" again,
 * and the click must leave "home" as the current destination. Koin is stopped after the test, and
 * StubBackend.forApp is read once before the class runs.
 */
package com.dalnenia.shkmalls.ui.screen.queue

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The queue record under the app's own start (App and its Koin graph, pointed at the stand-in
 * backend): the screen opens on its title and its exit button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class MyQueueRecordScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun exitLeavesTheQueueRecord() {
        lateinit var navController: NavHostController
        host.compose.setContent { KoinContext {
            navController = rememberNavController()
            NavHost(navController, startDestination = "record") {
                composable("home") {}
                composable("record") { MyQueueRecordScreen(navController) }
            }
        } }
        // Pushing "home" and then "record" gives a back stack of record, home, record. A single
        // pop from the button then lands on "home", not on the start destination.
        host.compose.runOnIdle { navController.navigate("home") }
        host.compose.runOnIdle { navController.navigate("record") }

        // The title text shows that the screen has composed. Each wait allows at most 5,000 ms and
        // throws on timeout.
        host.compose.waitUntil(5_000) { host.compose.onAllNodesWithText("Queue record title").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithContentDescription("Return to Home").performClick()
        host.compose.waitUntil(5_000) { navController.currentDestination?.route == "home" }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
