/*
 * Two checks on isolated composables, each recording callbacks as strings in click order. The
 * number pad must route digits and its own keys to separate lambdas. The redemption quantity
 * control must fire only the callbacks its flags allow.
 */
package com.dalnenia.shkmalls.ui.component

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionQuantity
import com.dalnenia.shkmalls.ui.component.welmeVo.WelmeVoNumberPad
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentRulesTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun numberPadSendsDigitsAndItsOwnKeysApart() {
        val events = mutableListOf<String>()
        compose.setContent {
            // Digits reach the first lambda as their own text, while the second and third record
            // all and delete, so a key wired to the wrong lambda shows up as the wrong string in
            // the list.
            WelmeVoNumberPad({ events += "$it" }, { events += "all" }, { events += "delete" })
        }
        compose.onNodeWithText("7").performClick()
        compose.onNodeWithText("0").performClick()
        compose.onNodeWithContentDescription("delete button").performClick()
        assertEquals(listOf("7", "0", "delete"), events)
    }

    @Test
    fun quantityButtonsClickOnlyWhileTheirFlagIsSet() {
        val clicks = mutableListOf<String>()
        compose.setContent {
            // Quantity 2 with isMaxReached false and isSelectAllOptions true: in this setup the
            // add tap records nothing and the minus tap records reduce, which is exactly what the
            // assert expects.
            RedemptionQuantity(Modifier, { clicks += "add" }, { clicks += "reduce" }, 2, "Quantity", isMaxReached = false, isSelectAllOptions = true)
        }
        compose.onNodeWithContentDescription("add_button").performClick()
        compose.onNodeWithContentDescription("minus_button").performClick()
        assertEquals(listOf("reduce"), clicks)
        // The quantity still reads 2 because the lambdas only record and never change the value
        // passed in.
        compose.onNodeWithText("2").assertExists()
    }
}
