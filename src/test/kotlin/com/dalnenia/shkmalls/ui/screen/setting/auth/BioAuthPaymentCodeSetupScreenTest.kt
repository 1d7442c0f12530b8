package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.content.ComponentName
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.buildSettingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The member's payment authentication page in the settings graph under the app's own start (App's Koin graph,
 * stand-in backend, a device's key store): it shows the payment PIN's row from the stand-in's PIN status (set:
 * "Change payment PIN"), and the row goes on to the human check that comes before the PIN's OTP.
 */
@RunWith(RobolectricTestRunner::class)
class BioAuthPaymentCodeSetupScreenTest {
    private val compose = createAndroidComposeRule<FragmentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() { override fun after() = stopKoin() })
        .around(object : ExternalResource() {
            override fun before() {
                val app = ApplicationProvider.getApplicationContext<android.app.Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
            }
        }).around(compose)

    @Test
    fun thePinRowLeadsToTheHumanCheck() {
        lateinit var nav: NavHostController
        // The PIN status is a member's query; the page's state comes from io (run on the test's thread).
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { Dispatchers.Main } })
        compose.setContent {
            KoinContext {
                val sheetNavigator = rememberBottomSheetNavigator()
                nav = rememberNavController(sheetNavigator)
                NavHost(nav, NavGraph.SettingNavGraph.route) { buildSettingNavGraph(nav) }
                ModalBottomSheetLayout(sheetNavigator) {}
            }
        }
        compose.runOnIdle { nav.navigate(Screen.BioAuthPaymentCodeSetupScreen.route) }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(hasText("Change payment PIN")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Change payment PIN").performClick()
        compose.waitUntil(30_000) { idleMainLooper(); nav.currentDestination?.route == Screen.PaymentPinTurnstileScreen.route }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            StubBackend.forApp
            AndroidKeyStoreStandIn.install()
        }
    }
}
