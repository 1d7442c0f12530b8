/*
 * Drives NestedScrollLayout with a 200 dp header above a lazy list of 40 rows of 60 dp each, and
 * checks its collapse state as the layout is swiped. The test pulls the layout's state holder out
 * of composition. It feeds the layout a derived flag that is true whenever the list has moved off
 * its very top. It then swipes up once and down three times over the whole layout, waiting for
 * idle after each burst before it reads the state and checks whether the header is displayed.
 */
package com.dalnenia.shkmalls.ui.base

import android.app.Application
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.ComposeHost
import com.dalnenia.shkmalls.ui.base.nestedscroll.CollapseState
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollLayout
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollLayoutState
import com.dalnenia.shkmalls.ui.base.nestedscroll.rememberNestedScrollLayoutState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NestedScrollLayoutTest {
    /**
     * The compose handle and the JUnit rules both come from the one host, so the handle used in
     * the test belongs to the rules that JUnit applies.
     */
    private val host = ComposeHost()
    private val compose = host.compose

    @get:Rule
    val rules = host.rules

    @Test
    fun scrollingTheListUpCollapsesTheHeaderAndScrollingBackAtTheTopExpandsIt() {
        // The state only exists once setContent has composed, so it is lateinit; reading it before
        // composition would throw.
        lateinit var state: NestedScrollLayoutState
        compose.setContent {
            state = rememberNestedScrollLayoutState()
            val list = rememberLazyListState()
            // derivedStateOf recomputes only when index or offset change. The flag is true as soon
            // as the list is off its top (index 0 with offset 1 px is already true) and false only
            // at index 0, offset 0. The layout receives it as isChildScrolled.
            val listScrolled = remember { derivedStateOf { list.firstVisibleItemIndex > 0 || list.firstVisibleItemScrollOffset > 0 } }
            NestedScrollLayout(
                modifier = Modifier.testTag("layout"),
                topContent = { Text("Mall header", Modifier.fillMaxWidth().height(200.dp)) },
                bottomContent = {
                    LazyColumn(state = list) { items(40) { Text("Shop $it", Modifier.height(60.dp)) } }
                },
                isChildScrolled = listScrolled,
                state = state,
            )
        }
        compose.onNodeWithText("Mall header").assertIsDisplayed()

        // One swipe up over the whole layout must take the 200 dp header away entirely, so
        // progress is expected to end at exactly 0f.
        compose.onNodeWithTag("layout").performTouchInput { swipeUp() }
        compose.waitForIdle()
        assertEquals(CollapseState.COLLAPSED, state.state.value)
        assertEquals(0f, state.progress.value)
        compose.onNodeWithText("Mall header").assertIsNotDisplayed()

        // Several swipes down are sent because the earlier swipe up may have moved the list too;
        // it has to be back at index 0, offset 0 before the header can expand.
        repeat(3) { compose.onNodeWithTag("layout").performTouchInput { swipeDown() } }
        compose.waitForIdle()
        assertEquals(CollapseState.EXPANDED, state.state.value)
        compose.onNodeWithText("Mall header").assertIsDisplayed()
    }
}
