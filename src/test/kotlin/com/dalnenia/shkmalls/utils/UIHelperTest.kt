/*
 * Renders UIHelper.genErrorDescription inside a Compose test host and checks the text it builds
 * and the font sizes of its spans. The message always comes first. An error code adds an "Error
 * code:" line and a trace adds its own line, and a null or empty value leaves that part out.
 */
package com.dalnenia.shkmalls.utils

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UIHelperTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun errorDescriptionAddsTheCodeAndTheCauseOnlyWhenGivenInSmallerText() {
        val texts = mutableListOf<AnnotatedString>()
        compose.setContent {
            // The list is cleared on each composition, so a recomposition replaces the four
            // results instead of appending a second set.
            texts.clear()
            texts += UIHelper.genErrorDescription("Failed", "trace-1", "[E1]")
            texts += UIHelper.genErrorDescription("Failed", "trace-1", "")
            texts += UIHelper.genErrorDescription("Failed", null, "[E1], [E2]")
            texts += UIHelper.genErrorDescription("Failed", "", "")
        }
        compose.waitForIdle()
        // The trace line ends in a space and the code line does not. For example, "trace-1" with
        // an empty code gives "Failed\n\ntrace-1 ", and a null trace with "[E1], [E2]" gives
        // "Failed\n\nError code: [E1], [E2]".
        assertEquals(
            listOf("Failed\n\nError code: [E1]\ntrace-1 ", "Failed\n\ntrace-1 ", "Failed\n\nError code: [E1], [E2]", "Failed"),
            texts.map { it.text }
        )
        val styles = texts[0].spanStyles
        // Only the first result's spans are checked. "Failed" fills positions 0 to 5 at 14.sp, and
        // everything from position 6 to the end is 10.sp.
        assertEquals(listOf(14.sp to (0 until 6), 10.sp to (6 until texts[0].length)), styles.map { it.item.fontSize to (it.start until it.end) })
    }
}
