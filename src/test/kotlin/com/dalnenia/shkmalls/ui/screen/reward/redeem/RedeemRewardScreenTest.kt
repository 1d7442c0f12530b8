/*
 * Tests RedeemRewardScreen on its own inside a small NavHost. The other two routes only print
 * their arguments as text, so a test learns where a tap navigated by waiting for that text. show
 * builds one RewardRedeemDetailModel around the given RequiredPayment and composes it. host.rules
 * supplies the Compose rules, and stopKoin after each test lets the next one start a new graph.
 * The points-and-cash case relies on the screen loading card data from StubBackend.forApp, which
 * is created once for the class.
 */
package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.material.Text
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.reward.model.Currency
import app.reward.model.RewardRedeemDetailModel
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.reward.RequiredPayment
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * Redeeming a reward: the screen shows the reward card with its points and mall, and its button
 * opens the confirm-payment sheet's route for that reward.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemRewardScreenTest {
    /**
     * Owns the compose rule that the tests drive through host.compose.
     */
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Stops Koin after each test so the next test's setup can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun redeemOpensTheConfirmSheetForTheReward() {
        // A points-only payment of 500 points for reward R42. The confirm route is expected to
        // carry isOptionOnlyWithPoint true as its isPointOnly argument.
        show(RequiredPayment.PointsOnlyPayment(point = 500, optionId = 1, mallId = "M1", rewardId = "R42", isOptionOnlyWithPoint = true, qty = 1))
        waitFor("Free coffee")
        // The card must show the payment's points and the model's mall name as exact texts.
        host.compose.onNodeWithText("500").assertExists()
        host.compose.onNodeWithText("Harbour Mall").assertExists()
        host.compose.onNodeWithText("Redeem").performClick()
        // The stub route renders "confirm", then rewardId, then isPointOnly. Seeing "confirm R42
        // true" therefore proves the tap navigated with R42 and true.
        waitFor("confirm R42 true")
    }

    /** A points-and-cash reward loads the member's default card; once loaded, the method row opens the picker with it. */
    @Test
    fun cashRewardLoadsTheDefaultCardAndOpensTheMethodPicker() {
        // Paying by card is a member's step: the member is signed in.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // 200 points plus 30 HKD makes this a points-and-cash option, which needs a card.
        show(RequiredPayment.PointsAndCashPayment(optionId = 2, mallId = "M1", rewardId = "R42", qty = 1, point = 200, cash = 30, currency = Currency.HKD))
        waitFor("Confirm and pay")
        // The button is polled until it is enabled, which the test takes as the default card
        // having loaded. runCatching absorbs the assertion's failures while the poll runs.
        host.compose.waitUntil(5_000) { idleMainLooper(); runCatching { host.compose.onNodeWithText("Confirm and pay").assertIsEnabled() }.isSuccess }
        // The method row may lie outside the visible area, so it is scrolled to before the tap.
        host.compose.onNodeWithText("Payment card selection method").performScrollTo().performClick()
        // The picker stub echoes the exact selectedPaymentMethodId string that the screen put into
        // the route, trailing comma included.
        waitFor("methods {\"value\":\"9\"},")
    }

    private fun show(payment: RequiredPayment) {
        // Only the payment differs between tests. The description and mall name are the texts the
        // first test looks for.
        val model = RewardRedeemDetailModel(
            id = "R42", sessionId = "S1", imageUrl = "", description = "Free coffee",
            mallID = "M1", mallName = "Harbour Mall", useBy = LocalDate(2027, 1, 31),
            redeemRequirement = payment, rewardRedeemType = RewardRedeemType.Reward, eventTimeSlotId = null,
        )
        host.compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                NavHost(navController, startDestination = "redeem") {
                    composable("redeem") { RedeemRewardScreen(model = model, navController = navController) }
                    // The pattern must match the route the screen navigates to, or navigate
                    // throws. The destination echoes both path arguments.
                    composable("RewardConfirmPaymentBottomSheetNav/{rewardRedeemType}/{rewardId}/{isPointOnly}") {
                        Text("confirm ${it.arguments?.getString("rewardId")} ${it.arguments?.getString("isPointOnly")}")
                    }
                    // The query argument keeps its raw text, so the echo shows exactly what the
                    // screen passed.
                    composable("SelectPaymentMethodBottomSheet?selectedPaymentMethodId={selectedPaymentMethodId}") {
                        Text("methods ${it.arguments?.getString("selectedPaymentMethodId")}")
                    }
                }
            }
        }
    }

    /**
     * Pumps the main looper between polls and returns once any node shows the exact text. It
     * returns nothing, so callers look the node up again.
     */
    private fun waitFor(text: String) = host.compose.waitUntil(5_000) {
        idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading StubBackend.forApp creates it once for the class.
            StubBackend.forApp
        }
    }
}
