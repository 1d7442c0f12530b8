/*
 * Opens PhaseSelectorScreen on top of an empty "directory" destination, with a plain Application
 * and no Koin, and taps a phase. It then checks that the screen popped back and left the tapped
 * phase's id in the directory entry's SavedStateHandle.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.ui.ComposeHost
import mall.directory.MallPhaseData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The phase picker sheet of the mall directory hands the picked phase back to the screen under it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhaseSelectorScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @Test
    fun aPickedPhaseGoesBackToTheDirectory() {
        lateinit var nav: NavHostController
        host.compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "directory") {
                composable("directory") {}
                composable("phases") {
                    // The list holds phase ids 1 and 2, and the screen is given 1 as its second
                    // argument, so tapping "Phase Two" is expected to hand back 2.
                    PhaseSelectorScreen(arrayListOf(MallPhaseData(1, "Phase One"), MallPhaseData(2, "Phase Two")), 1, true, nav)
                }
            }
        }
        // runOnIdle waits until the NavHost has composed and set its graph; navigating any earlier
        // could fail before the graph exists.
        host.compose.runOnIdle { nav.navigate("phases") }
        host.compose.onNodeWithText("Phase Two").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "directory" }
        // After the pop, the current entry is "directory" again, and "SELECT_PHASE" holds 2, the
        // id of "Phase Two".
        assertEquals(2, nav.currentBackStackEntry?.savedStateHandle?.get<Int>("SELECT_PHASE"))
    }
}
