/*
 * Composes the image viewer in dark theme with an image address, a title and a close lambda that
 * counts calls. It checks that the title is shown and that one tap on the exit button calls close
 * exactly once.
 */
package com.dalnenia.shkmalls.ui.base.screen

import android.app.Application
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
class ViewImageWithTitleScreenTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun viewerShowsItsTitleAndTheExitButtonCloses() {
        var closed = 0
        compose.setContent {
            ViewImageWithTitleScreen("https://img.example/floor-plan.jpg", "Floor plan", { closed++ }, isDarkTheme = true)
        }
        compose.onNodeWithText("Floor plan").assertExists()
        compose.onNodeWithContentDescription("Return to Home").performClick()
        // The count must be exactly 1, not just non-zero, so a double call on one tap fails here.
        assertEquals(1, closed)
    }
}
