package com.dalnenia.shkmalls.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.utils.CrashlyticsUtil
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * The error page's crash reporter (the graph's CrashlyticsUtil) reads the signed-in user on Dispatchers.IO, and a read
 * after the graph stops fails the test that runs next. A test that ends on that page makes the reporter before the page
 * shows, and goes on once the reporter follows the user.
 */
fun startCrashReporter() {
    GlobalContext.get().get<CrashlyticsUtil>()
    val user = UserHelper.userViewModel.user as MutableStateFlow
    repeat(500) { if (user.subscriptionCount.value > 0) return else Thread.sleep(10) }
}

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
