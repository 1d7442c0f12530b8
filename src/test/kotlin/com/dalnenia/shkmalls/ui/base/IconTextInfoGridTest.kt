/*
 * Tests the mall action grid: given six IconTextActionItem values, it shows each one by its label
 * and hands the tapped item to its callback.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalnenia.shkmalls.model.mall.IconTextActionItem
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconTextInfoGridTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun theMallActionGridShowsEachActionAndReportsTheTappedOne() {
        val tapped = mutableListOf<IconTextActionItem>()
        compose.setContent {
            // The items are passed as a list, and the trailing lambda receives the tapped item
            // itself rather than its index.
            IconTextInfoGridLayout(
                Modifier,
                listOf(
                    IconTextActionItem.MALL_DIRECTION, IconTextActionItem.MALL_FLOOR_PLAN,
                    IconTextActionItem.MALL_SERVICE_FACILITIES, IconTextActionItem.MALL_WEBSITE,
                    IconTextActionItem.MALL_CALL, IconTextActionItem.MALL_EMAIL,
                ),
            ) { tapped += it }
        }
        // Each item brings its own label: MALL_DIRECTION shows "Direction", MALL_FLOOR_PLAN "Floor
        // plan" and MALL_EMAIL "Email".
        compose.onNodeWithText("Direction").assertExists()
        compose.onNodeWithText("Floor plan").performClick()
        compose.onNodeWithText("Email").performClick()
        // Only tapped items are recorded, in tap order; "Direction" was only checked for, never
        // tapped, so it is not in the list.
        assertEquals(listOf(IconTextActionItem.MALL_FLOOR_PLAN, IconTextActionItem.MALL_EMAIL), tapped)
    }
}
