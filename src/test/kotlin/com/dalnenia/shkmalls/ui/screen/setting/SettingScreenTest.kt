package com.dalnenia.shkmalls.ui.screen.setting

import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.stubs.StubBackend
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

/**
 * The settings page under the app's own start (App's Koin graph, stand-in backend), hosted by a FragmentActivity
 * as HomeActivity is: a guest's list (version, favourite malls, languages, privacy policy, T&C, FAQ) shows once the
 * page has resumed and reported the device's biometric state.
 */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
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
    fun aGuestSeesThePublicEntries() {
        compose.setContent {
            KoinContext { SettingScreen(rememberNavController()) {} }
        }
        compose.waitUntil(30_000) { idleMainLooper(); compose.onAllNodes(androidx.compose.ui.test.hasText("FAQ")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("FAQ").assertExists()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
