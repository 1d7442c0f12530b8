/*
 * Builds a small NavHost whose route strings match the reward graph, pushes the detail and then
 * the result on top of the list, and presses the confirm button. It then checks two things: the
 * list is current, and it is the only back-stack entry whose route starts with MyReward, so the
 * detail was popped as well. The view model created on the result route is kept in a field so that
 * teardown can cancel its scope.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.UseCouponSuccessViewModel
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The reward's collect-success page under the app's own Koin graph: confirming it takes the member
 * back to the reward list, past the reward detail it was collected from.
 */
@RunWith(RobolectricTestRunner::class)
class MyRewardDetailScanResultScreenTest {
    private val host = ComposeHost()
    /**
     * Set from inside the result composable; it stays null if that destination never composed.
     */
    private var viewModel: UseCouponSuccessViewModel? = null

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        // Cancelling the captured view model's coroutines before Koin stops means none of its work
        // continues past the test.
        viewModel?.viewModelScope?.cancel()
        stopKoin()
    }

    @Test
    fun confirmingTheSuccessReturnsToTheRewardList() {
        lateinit var navController: NavHostController
        host.compose.setContent {
            KoinContext {
                navController = rememberNavController()
                // The list route gives both arguments default values, so it can be the start
                // destination without any passed in. The empty bodies make the list and the detail
                // placeholders that only hold their places in the back stack.
                NavHost(navController, startDestination = "MyRewardListScreen/{tab}/{entrance}") {
                    composable(
                        "MyRewardListScreen/{tab}/{entrance}",
                        arguments = listOf(navArgument("tab") { defaultValue = "REWARD" }, navArgument("entrance") { defaultValue = "MY" })
                    ) {}
                    composable("MyRewardDetailScreen") {}
                    composable("MyRewardResultScreen/{isMyReward}") {
                        viewModel = koinViewModel<UseCouponSuccessViewModel>()
                        MyRewardDetailScanResultScreen(isMyReward = true, navController = navController)
                    }
                }
            }
        }
        host.compose.runOnIdle {
            // Both navigations run in one idle block, so the stack is list, detail, result before
            // the confirm button is looked up.
            navController.navigate("MyRewardDetailScreen")
            navController.navigate("MyRewardResultScreen/true")
        }
        host.compose.onNodeWithText("Stamp scanner confirm button", ignoreCase = true).performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); navController.currentDestination?.route == "MyRewardListScreen/{tab}/{entrance}" }
        // mapNotNull drops entries that have no route, and the prefix filter keeps only the reward
        // destinations. A detail entry left behind would make the list two long.
        assertEquals(listOf("MyRewardListScreen/{tab}/{entrance}"), navController.currentBackStack.value.mapNotNull { it.destination.route }.filter { it.startsWith("MyReward") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
