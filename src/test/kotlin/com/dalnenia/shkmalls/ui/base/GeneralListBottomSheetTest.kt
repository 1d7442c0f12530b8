/*
 * Tests the general list bottom sheet: it shows its config's title, lists each entity as a row,
 * and reports both a row tap and a close through one action callback taking an Int.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import com.dalnenia.shkmalls.ui.ComposeHost
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.model.global.GeneralBottomSheetEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralListBottomSheetTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun sheetListsItsChoicesAndReportsTheTappedIndexOrMinusOneOnClose() {
        val chosen = mutableListOf<Int>()
        // Two entities, so the rows have indexes 0 and 1.
        val config = GeneralListBottomSheetConfig(
            title = "Sort by",
            list = listOf(GeneralBottomSheetEntity("Newest"), GeneralBottomSheetEntity("Points: low to high")),
        )
        compose.setContent { GeneralListBottomSheet(initialIndex = 0, config = config, action = { chosen += it }) }
        // The title is looked up in capitals: given "Sort by", the sheet shows "SORT BY".
        compose.onNodeWithText("SORT BY").assertExists()
        compose.onNodeWithText("Points: low to high").performClick()
        compose.onNodeWithContentDescription("close_button").performClick()
        // Tapping the second row reports 1, and the close button reports -1, a value that no row
        // index can take.
        assertEquals(listOf(1, -1), chosen)
    }
}
