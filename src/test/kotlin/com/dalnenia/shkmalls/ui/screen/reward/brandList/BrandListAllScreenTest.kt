/*
 * Drives the reward brand list through the app's own navigation graphs. A FragmentActivity hosts a
 * NavController built with a bottom-sheet navigator. Its NavHost starts on the reward landing
 * graph and also holds the common graph, and both graphs get an activity-result launcher whose
 * callback does nothing. The test navigates to BrandListAllScreen, types "Bar" into its only text
 * field and waits until matching brands show and "Tea House" is gone.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import android.app.Application
import android.content.ComponentName
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.commonNavGraph
import com.dalnenia.shkmalls.navigation.rewardLandingNavGraph
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/** The reward brand list: a word typed in its search field narrows the list to the brands that hold it. */
@RunWith(RobolectricTestRunner::class)
class BrandListAllScreenTest {
    private val compose = createAndroidComposeRule<FragmentActivity>()

    /**
     * Koin stops only after the compose rule's teardown. FragmentActivity is registered with
     * Robolectric's package manager before the compose rule launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun after() { stopKoin() }
    }).around(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(compose)

    /**
     * Unlike a wait, this returns at once, true when any node's text equals the string exactly.
     * The waits below call it on each poll.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aTypedWordNarrowsTheBrands() {
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            val sheetNavigator = rememberBottomSheetNavigator()
            nav = rememberNavController(sheetNavigator)
            // The launcher is required by both graph builders, and its result callback does
            // nothing.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            // The NavHost sits inside ModalBottomSheetLayout, so sheet destinations from either
            // graph can draw over it.
            ModalBottomSheetLayout(sheetNavigator) {
                NavHost(nav, NavGraph.RewardLandingNavGraph.route) {
                    rewardLandingNavGraph(nav, launcher)
                    commonNavGraph(nav, launcher)
                }
            }
        } }
        // Navigation goes straight to BrandListAllScreen by route, once the host has composed
        // inside runOnIdle.
        compose.runOnIdle { nav.navigate("BrandListAllScreen") }
        // The screen's search field is the only node with a set-text action.
        compose.onNode(hasSetTextAction()).performTextInput("Bar")
        // This wait needs both at once: a matching brand present and a non-matching one gone. A
        // list that only adds results, or only drops them, would not pass.
        compose.waitUntil(30_000) { idleMainLooper(); shows("Noodle Bar") && !shows("Tea House") }
        // "Bean Bar" is awaited in its own poll, so a second brand containing "Bar" must also stay
        // listed.
        compose.waitUntil(30_000) { idleMainLooper(); shows("Bean Bar") }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StubBackend.forApp
        }
    }
}
