/*
 * Compose tests for the base buttons: each test puts its buttons in a Column, taps them by their
 * text, and counts or lists the callbacks that ran. They cover the primary button dropping a quick
 * second tap, the loading and disabled states, and the bottom-bar, tertiary and link buttons each
 * running only their own action.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsNotEnabled
import com.dalnenia.shkmalls.ui.ComposeHost
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.ui.base.text.BodyText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonsTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun primaryButtonShowsItsTextAndDropsASecondTapWithinHalfASecond() {
        var clicks = 0
        compose.setContent {
            Column {
                PrimaryLargeButton(onClick = { clicks++ }, text = "Redeem now")
                BodyText(text = "HK$ 100")
            }
        }
        compose.onNodeWithText("HK$ 100").assertExists()
        // Two taps in a row, with nothing between them that moves the clock half a second on, so
        // only the first reaches onClick and clicks stays 1.
        compose.onNodeWithText("Redeem now").performClick()
        compose.onNodeWithText("Redeem now").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun loadingPrimaryButtonShowsNoTextAndDisabledButtonTakesNoTap() {
        var clicks = 0
        compose.setContent {
            Column {
                // With isLoading = true the button draws no text, so a lookup by "Submit" finds no
                // node.
                PrimaryLargeButton(onClick = {}, text = "Submit", isLoading = true)
                SecondaryLargeButton(onClick = { clicks++ }, text = "Cancel", enabled = false)
            }
        }
        compose.onNodeWithText("Submit").assertDoesNotExist()
        // The disabled button is still found and clicked, but the tap never reaches onClick, so
        // clicks stays 0.
        compose.onNodeWithText("Cancel").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test
    fun bottomBarAndLinkButtonsRunTheirActions() {
        val clicked = mutableListOf<String>()
        compose.setContent {
            Column {
                PrimaryLargeButtonBottomBar(onClick = { clicked += "confirm" }, text = "Confirm")
                TertiaryLargeButton(onClick = { clicked += "later" }, text = "Later")
                TextLink(onClick = { clicked += "terms" }, text = "Terms")
            }
        }
        // Taps in this order; because the list matches the same order, each button ran its own
        // action exactly once.
        compose.onNodeWithText("Confirm").performClick()
        compose.onNodeWithText("Later").performClick()
        compose.onNodeWithText("Terms").performClick()
        assertEquals(listOf("confirm", "later", "terms"), clicked)
    }
}
