/*
 * Saves sign-in tokens, swaps the io dispatcher for Main so that the view model's work runs on the
 * looper the test idles, and puts a reward into MyRewardScopeDataStore before the detail composes.
 * The detail runs in a two-route NavHost, with its view model scoped to the graph's back-stack
 * entry. The test walks the view tree for web views and reads the data Robolectric recorded as
 * loaded into them. It scrolls to the terms arrow and clicks it, then navigates away to check that
 * the graph-scoped view model is still alive.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.core.view.children
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.myreward.MyRewardScopeDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A member's coupon detail as the my-rewards list hands it on (the clicked reward in the reward store): the stand-in's
 * coupon shows, and the T&C arrow opens the coupon's terms in the page's web view.
 */
@RunWith(RobolectricTestRunner::class)
class MyRewardDetailScreenTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()
    private val host = ComposeHost(compose)
    /**
     * Captured so that teardown can cancel its scope; because it is graph-scoped, leaving the
     * detail route does not clear it.
     */
    private var viewModel: MyRewardDetailViewModel? = null

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        viewModel?.viewModelScope?.cancel()
        stopKoin()
    }

    /**
     * Walks the view hierarchy depth-first. A WebView contributes the data of its last
     * loadDataWithBaseURL call, as its Robolectric shadow recorded it. Any other ViewGroup
     * recurses into its children, and a plain view contributes nothing.
     */
    private fun pages(view: View): List<String> = if (view is WebView) listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
        else (view as? ViewGroup)?.children?.flatMap { pages(it) }?.toList().orEmpty()

    /**
     * The terms count as shown once the loaded data of any web view contains this sentence from
     * the coupon's terms.
     */
    private fun termsShown() = pages(compose.activity.window.decorView).any { "Show the QR code at the counter" in it }

    @Test
    fun theTncArrowOpensTheCouponsTerms() {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // Loaded after Koin has started, so this definition takes the io qualifier. With Main, the
        // view model's loads finish when the main looper is idled.
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        // Set before setContent, so the reward is already in the store when the detail first
        // composes.
        GlobalContext.get().get<MyRewardScopeDataStore>().currentMyReward.value = MyReward.Reward(
            "ref-1", "https://reward.example/coffee.png", "Coffee coupon", LocalDate(2026, 1, 1), "Harbour Mall", true, "tx-1", "Coupon",
        )
        lateinit var nav: NavHostController
        compose.setContent { KoinContext {
            nav = rememberNavController()
            NavHost(nav, "MyRewardDetailScreen") {
                composable("MyRewardDetailScreen") {
                    // A view model that another destination keeps in the graph's entry.
                    viewModel = koinViewModel<MyRewardDetailViewModel>(viewModelStoreOwner = nav.getBackStackEntry(nav.graph.id))
                    MyRewardDetailScreen(nav, rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {})
                }
                composable("next") {}
            }
        } }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodesWithText("Coffee coupon").fetchSemanticsNodes().isNotEmpty() }
        // Checked before the click, so a later match can only come from the arrow.
        assertFalse(termsShown())
        // A coupon's points and scanner button stand above the terms: the list scrolls to them.
        compose.onNode(hasScrollAction()).performScrollToNode(hasContentDescription("icon_arrow"))
        // The click runs only after performScrollToNode has brought the arrow on screen.
        compose.onNodeWithContentDescription("icon_arrow").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); termsShown() }
        // The page leaves before the host goes: its leaving clears its own view models, not the graph entry's.
        compose.runOnIdle { nav.navigate("next") }
        compose.waitForIdle()
        // The view model is still active after the detail route is left because it belongs to the
        // graph entry; teardown cancels it.
        assertTrue(viewModel!!.viewModelScope.isActive)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
