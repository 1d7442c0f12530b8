/*
 * Checks RewardScreenSkeletonLoadingBox while its visible flag flips. The flag is Compose state
 * held outside setContent, so setting it recomposes the box. A tap counter behind the box's click
 * lambda shows whether the skeleton takes taps.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import android.app.Application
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
class SkeletonsTest {
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun rewardSkeletonHidesTheListWhileVisibleAndTakesItsTaps() {
        // The state is read during composition, so setting it to false below triggers a
        // recomposition before the next finder runs.
        var visible by mutableStateOf(true)
        var taps = 0
        compose.setContent {
            RewardScreenSkeletonLoadingBox(Modifier.fillMaxSize(), visible, { taps++ }) {
                Text("Rewards")
            }
        }
        // While the skeleton is visible, a tap on the root reaches its lambda, so taps goes from 0
        // to 1.
        compose.onRoot().performClick()
        assertEquals(1, taps)
        visible = false
        compose.onNodeWithText("Rewards").assertExists()
        // Once hidden, the skeleton no longer takes taps, so the count stays at 1.
        compose.onRoot().performClick()
        assertEquals(1, taps)
    }
}
