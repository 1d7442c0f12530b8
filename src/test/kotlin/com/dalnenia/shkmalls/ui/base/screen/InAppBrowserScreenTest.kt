/*
 * Checks InAppBrowserScreen's callbacks by appending each one to a shared list in call order. The
 * screen gets a title, a page address, a close lambda, a back lambda and an activity-result
 * launcher as its pdfLauncher. After a single click on the exit button, the list must read back
 * and then close.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppBrowserScreenTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun browserShowsItsTitleRunsOnBackOnceOnEntryAndTheExitButtonCloses() {
        val calls = mutableListOf<String>()
        compose.setContent {
            // The screen's signature needs a launcher; its result callback is empty because no
            // result is awaited.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            InAppBrowserScreen("Terms", "https://www.mall.example/terms", { calls += "close" }, { calls += "back" }, pdfLauncher = launcher)
        }
        compose.onNodeWithText("Terms").assertExists()
        compose.onNodeWithContentDescription("Return to Home").performClick()
        // back comes first although nothing pressed back, so it ran on entry; a second back call
        // or a missing close breaks the equality.
        assertEquals(listOf("back", "close"), calls)
    }
}
