/*
 * Compose tests for the base boxes and dialogs, each hosted through ComposeHost, whose rule chain
 * registers the host activity before the compose rule starts. The loading-box test taps once while
 * loading, flips a state from outside the composition, and taps again. The dialog tests record
 * callbacks in a list and check both what is on screen and the order in which the callbacks run.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.ComposeHost
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxesTest {
    /**
     * host must be built before rules reads host.rules; compose is the same rule that the chain
     * wraps, so setContent runs inside that chain.
     */
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun blockLoadingCoversTheContentAndTakesItsTapsUntilLoadingEnds() {
        // loading is snapshot state that the box reads through a lambda, so setting it to false
        // recomposes the box without a new setContent.
        var loading by mutableStateOf(true)
        val taps = mutableListOf<String>()
        compose.setContent {
            FullPageBlockLoadingBox(Modifier.fillMaxSize(), { loading }, { taps += "overlay" }) {
                Text("Offers", Modifier.fillMaxSize().clickable { taps += "content" })
            }
        }
        // While loading is true, a tap at the centre of the root goes to the overlay's handler and
        // not to the text's clickable, which gives "overlay" as the first entry.
        compose.onRoot().performClick()
        loading = false
        // Lets the change to loading take effect before the next tap, so that tap reaches the
        // content once the overlay is gone.
        compose.waitForIdle()
        compose.onNodeWithText("Offers").performClick()
        assertEquals(listOf("overlay", "content"), taps)
    }

    @Test
    fun errorAlertShowsItsTextsAndItsButtonDismisses() {
        var shown by mutableStateOf(true)
        compose.setContent {
            // The dialog exists only while shown is true; its dismiss callback sets shown to
            // false, which removes it on the next recomposition.
            if (shown) ErrorAlertDialog("Sorry", "The offer has ended", "Got it") { shown = false }
        }
        compose.onNodeWithText("Sorry").assertExists()
        compose.onNodeWithText("The offer has ended").assertExists()
        compose.onNodeWithText("Got it").performClick()
        compose.onNodeWithText("The offer has ended").assertDoesNotExist()
    }

    @Test
    fun twoButtonConfirmDialogRunsTheTappedActionAndThenCloses() {
        var shown by mutableStateOf(true)
        val calls = mutableListOf<String>()
        compose.setContent {
            if (shown) ConfirmBackDialog(
                message = "Leave without saving?",
                confirmTitleRes = com.dalnenia.shkmalls.R.string.leave,
                cancelTitleRes = com.dalnenia.shkmalls.R.string.stay,
                onDismiss = { calls += "dismiss"; shown = false },
                onConfirmClick = { calls += "leave" },
                onCancel = { calls += "stay" },
            )
        }
        // The expected list shows that a button runs its own action first and then onDismiss,
        // which closes the dialog.
        compose.onNodeWithText("Stay").performClick()
        compose.onNodeWithText("Leave without saving?").assertDoesNotExist()
        // Setting shown back to true brings the same dialog back, so the second button can be
        // tapped.
        shown = true
        compose.onNodeWithText("Leave").performClick()
        assertEquals(listOf("stay", "dismiss", "leave", "dismiss"), calls)
    }
}
