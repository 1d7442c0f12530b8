/*
 * Compose tests for the base input fields, each driving a field through value and change callbacks
 * backed by test state. They check that the card-number field splits into groups and writes typed
 * text back into one string, that the password toggle reports the opposite visibility and error
 * text shows only once isError is set, and that the amount field shows its currency but hides its
 * label when asked.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.dalnenia.shkmalls.ui.ComposeHost
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputFieldsTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun creditCardGroupsWriteBackIntoTheNumberKeepingGapsInside() {
        // The number starts with only four digits, so only the first group has text and the other
        // three are empty.
        var number by mutableStateOf("1234")
        compose.setContent {
            CreditCardInputField({ number }, { number = it }, Modifier, true, "", false)
        }
        // Each group is its own editable text node, and hasSetTextAction matches all four of them.
        val groups = compose.onAllNodes(hasSetTextAction())
        assertEquals(4, groups.fetchSemanticsNodes().size)
        // The third group is empty while the second is; typing there keeps the gap of the second.
        groups[2].performTextInput("78")
        // 1234, then four spaces standing for the empty second group, then 78 from the third
        // group.
        assertEquals("1234    78", number)
    }

    @Test
    fun passwordToggleReportsTheInverseAndErrorsShowOnlyWhenSet() {
        val reported = mutableListOf<Boolean>()
        compose.setContent {
            // error lives inside the composition, so the toggle's callback can set it and the
            // field recomposes with isError true.
            var error by remember { mutableStateOf(false) }
            PasswordInputField(
                value = { "" }, onValueChange = {}, modifier = Modifier,
                labelText = "Password", placeholderText = "Enter password",
                supportingText = "Too short", isError = error,
                passwordVisible = false,
                onPasswordVisibleStateChange = { reported += it; error = true },
                focusRequester = remember { FocusRequester() },
            )
        }
        compose.onNodeWithText("Enter password").assertExists()
        compose.onNodeWithText("Too short").assertDoesNotExist()
        // passwordVisible is fixed at false, so the toggle reports true; the field only reports
        // the new value and leaves the change to the caller.
        compose.onNodeWithContentDescription("password_toggle").performClick()
        assertEquals(listOf(true), reported)
        compose.onNodeWithText("Too short").assertExists()
    }

    @Test
    fun amountFieldShowsItsCurrencyAndItsLabelOnlyWhenAsked() {
        var infoTaps = 0
        compose.setContent {
            AmountInputField(
                value = { "" }, onValueChange = {}, modifier = Modifier,
                label = "Enter an amount", hasLabel = false, onFocusChange = {},
                onClickInfoBtn = { infoTaps++ }, focusRequester = remember { FocusRequester() },
            )
        }
        // "HK$" shows even though the value is empty; with hasLabel = false the label text is not
        // drawn.
        compose.onNodeWithText("HK$").assertExists()
        compose.onNodeWithText("Enter an amount").assertDoesNotExist()
        // The info button is found by its content description, and each tap calls onClickInfoBtn
        // once.
        compose.onNodeWithContentDescription("info_button").performClick()
        assertEquals(1, infoTaps)
    }
}
