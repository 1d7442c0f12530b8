package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mobile login screen under the app's own start (App's Koin graph, stand-in backend): it opens
 * with the phone number field focused.
 */
@RunWith(RobolectricTestRunner::class)
class MobileLoginScreenTest {
    private val host = ComposeHost()

    // Koin stops after the rule has closed the activity: the view model's onCleared closes its Koin scope.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() }).around(host.rules)

    @Test
    fun theNumberFieldTakesFocus() {
        host.compose.setContent {
            KoinContext { MobileLoginScreen(rememberNavController()) }
        }
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        host.compose.mainClock.advanceTimeBy(1_000)
        idleMainLooper()
        host.compose.onAllNodes(hasSetTextAction())[0].assertIsFocused()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
