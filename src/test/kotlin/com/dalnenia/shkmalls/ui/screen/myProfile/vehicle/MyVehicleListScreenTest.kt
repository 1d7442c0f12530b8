/*
 * Three tests save sign-in tokens and then mount MyVehicleListScreen as the only route of a
 * NavHost. The first waits for both plates and counts exactly one validated and one invalidated
 * status label. The second swaps the stub backend's bad-debt answer file and checks that the first
 * delete button opens no alert while the second does. The third swaps the vehicle list answer file
 * and waits for the general error page. Each swap is removed in a finally block, so later tests
 * get the default answers.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.vehicle

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.startCrashReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * My vehicles under the app's own start: the screen lists the member's plates from the stand-in
 * backend, each card with its validation status.
 */
@RunWith(RobolectricTestRunner::class)
class MyVehicleListScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Only Koin is stopped here; the tests undo their own answer-file overrides.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun listsThePlatesWithTheirValidation() {
        // The vehicle list is a member's: the member is signed in (else the member queries end in 1009).
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        host.compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "vehicles") {
                    composable("vehicles") { MyVehicleListScreen(navController) }
                }
            }
        }
        // Each plate gets its own five-second wait, checked in order.
        for (plate in listOf("AB1234", "XY9876")) {
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText(plate).fetchSemanticsNodes().isNotEmpty() }
        }
        // Exact counts, so a missing or repeated status label on either card fails the test.
        assertEquals(1, host.compose.onAllNodesWithText("Mall shop detail validated").fetchSemanticsNodes().size)
        assertEquals(1, host.compose.onAllNodesWithText("Mall shop detail Invalidated").fetchSemanticsNodes().size)
    }

    // Without bad debt, the parked AB1234 can't be deleted (its tap opens nothing) and XY9876 can.
    @Test
    fun onlyAPlateThatCanBeDeletedAsksToDelete() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // This mapping holds for this test only. The finally block removes it even if a wait times
        // out.
        StubBackend.forApp.answerFiles["HasBadDebtQuery"] = "HasBadDebtQuery.none"
        try {
            host.compose.setContent {
                KoinContext {
                    val navController = rememberNavController()
                    NavHost(navController, startDestination = "vehicles") {
                        composable("vehicles") { MyVehicleListScreen(navController) }
                    }
                }
            }
            // Waiting for two delete buttons ensures both cards exist before either is clicked.
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Button delete").fetchSemanticsNodes().size == 2 }
            host.compose.onAllNodesWithText("Button delete")[0].performClick()
            // The node query waits for Compose to go idle first, so a count of zero means the tap
            // on the parked plate opened no alert.
            host.compose.onAllNodesWithText("My vehicle delete alert title").assertCountEquals(0)
            // The second card may sit below the visible area, so it is scrolled into view before
            // the click.
            host.compose.onAllNodesWithText("Button delete")[1].performScrollTo().performClick()
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("My vehicle delete alert title").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            StubBackend.forApp.answerFiles.remove("HasBadDebtQuery")
        }
    }

    // The plate list cannot be fetched (the stand-in answers 404): the screen shows the error page.
    @Test
    fun aFailedFetchShowsTheErrorPage() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Only the vehicle list query is remapped, so the other requests still get their usual
        // answers.
        StubBackend.forApp.answerFiles["VehicleListQuery"] = "VehicleListQuery.missing"
        startCrashReporter()
        try {
            host.compose.setContent {
                KoinContext {
                    val navController = rememberNavController()
                    NavHost(navController, startDestination = "vehicles") {
                        composable("vehicles") { MyVehicleListScreen(navController) }
                    }
                }
            }
            // Only the error title is awaited, matched without regard to case.
            host.compose.waitUntil(5_000) {
                idleMainLooper(); host.compose.onAllNodesWithText("General error maintenance title", ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            StubBackend.forApp.answerFiles.remove("VehicleListQuery")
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
