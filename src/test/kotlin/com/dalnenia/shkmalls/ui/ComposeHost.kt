package com.dalnenia.shkmalls.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * createComposeRule hosts its content in ComponentActivity, which only the test manifest of
 * ui-test-manifest declares; the app's manifest is the one Robolectric reads, so the activity is
 * registered with the package manager before the rule starts it.
 */
class ComposeHost(val compose: ComposeContentTestRule = createComposeRule()) {
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)
}
