/*
 * Builds a back stack of origin, redeem and result, and composes WelmeVoPaymentResultScreen on top
 * of it. A failed payment's retry button should return to the redeem screen. A successful
 * payment's close icon should return past the redeem screen to origin.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment

import androidx.compose.material.Text
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.points.FailReason
import com.dalnenia.shkmalls.ui.screen.payment.PaymentScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.robolectric.RobolectricTestRunner

/**
 * The point-dollar payment result, opened above the redeem screen as the payment graph stacks
 * them: its buttons go through PaymentResultViewModel back to the redeem screen or past it.
 */
@RunWith(RobolectricTestRunner::class)
class WelmeVoPaymentResultScreenTest : PaymentScreenTestBase() {
    /**
     * Only a failed result gets a reason: takeUnless gives OverTwoMin when success is false and
     * null when it is true.
     */
    private fun openResult(success: Boolean): NavHostController {
        lateinit var nav: NavHostController
        host.compose.setContent { KoinContext {
            nav = rememberNavController()
            NavHost(nav, startDestination = "origin") {
                composable("origin") { Text("origin") }
                composable("WelmeVoRedeemScreen/{entrance}") { Text("redeem") }
                composable("result") {
                    WelmeVoPaymentResultScreen(nav, success, 20, "home", FailReason.OverTwoMin.takeUnless { success })
                }
            }
        } }
        // runOnIdle waits until composition has set nav. Both pushes run together, so result sits
        // directly above redeem.
        host.compose.runOnIdle {
            nav.navigate("WelmeVoRedeemScreen/home")
            nav.navigate("result")
        }
        return nav
    }

    @Test
    fun aFailedPaymentIsRetriedOnTheRedeemScreen() {
        val nav = openResult(success = false)
        host.compose.onNodeWithText("Point dollar qr scan payment result try again button", ignoreCase = true).performClick()
        // The redeem destination's text is expected on screen, and the route is then checked on
        // the controller.
        shows("redeem")
        host.compose.runOnIdle { assertEquals("WelmeVoRedeemScreen/{entrance}", nav.currentDestination?.route) }
    }

    @Test
    fun closingASuccessfulPaymentLeavesTheRedeemScreenToo() {
        val nav = openResult(success = true)
        // On success the close icon pops redeem as well, leaving origin on top.
        host.compose.onNodeWithContentDescription("Return to Home").performClick()
        shows("origin")
        host.compose.runOnIdle { assertEquals("origin", nav.currentDestination?.route) }
    }
}
