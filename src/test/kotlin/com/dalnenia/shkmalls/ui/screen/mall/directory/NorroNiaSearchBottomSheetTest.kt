/*
 * Puts NorroNiaSearchBottomSheet for mall 1 in a NavHost, between an empty "directory" destination
 * and an empty shop detail destination, with Koin and StubBackend behind it. openSheet sets the
 * content and opens the sheet; each test then types in its only text field and waits, idling the
 * main looper on each poll. One test checks filtering, the no-result message and the tap into a
 * shop; the other checks that clearing the search history also empties the stored setting. Koin is
 * stopped after each test.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The mall directory's search sheet under the app's own start, against the stand-in backend: a
 * typed query lists the mall's shops whose names hold it (Tea House, not Book Nook), a word that no
 * shop holds shows the sheet's no-result message, and a tapped shop opens its detail page.
 */
@RunWith(RobolectricTestRunner::class)
class NorroNiaSearchBottomSheetTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    /**
     * Assigned inside the composition started by openSheet, so it is set only after openSheet has
     * run; both tests call openSheet first.
     */
    private lateinit var nav: NavHostController

    /**
     * Must be called once at the start of each test, because setContent can run only once per
     * compose rule.
     */
    private fun openSheet() {
        host.compose.setContent {
            KoinContext {
                nav = rememberNavController()
                NavHost(nav, startDestination = "directory") {
                    composable("directory") {}
                    // The sheet is composed with mall id 1 directly; the {mallId} in the route
                    // only has to match the navigate call below.
                    composable("MallDirectorySearchBottomSheetNav/{mallId}") { NorroNiaSearchBottomSheet(1, nav) }
                    composable("ShopDetailScreenNav/{shopId}") {}
                }
            }
        }
        // The navigation runs on idle, after the NavHost has its graph, so the sheet is on screen
        // when the test types into it.
        host.compose.runOnIdle { nav.navigate("MallDirectorySearchBottomSheetNav/1") }
    }

    @Test
    fun aTypedQueryListsShopsAndATapOpensTheShop() {
        openSheet()
        // onNode expects exactly one node with a set-text action, so the sheet has to show a
        // single text field.
        host.compose.onNode(hasSetTextAction()).performTextInput("Tea")
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Tea House").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(host.compose.onAllNodesWithText("Book Nook").fetchSemanticsNodes().isEmpty())
        // performTextReplacement swaps the whole text. performTextInput would insert at the cursor
        // and give "TeaQqq".
        host.compose.onNode(hasSetTextAction()).performTextReplacement("Qqq")
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Mall directory filter vip message").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(host.compose.onAllNodesWithText("Tea House").fetchSemanticsNodes().isEmpty())
        // The query goes back to "Tea" so the list returns before the tap; the shop row is not on
        // screen while the no-result message shows.
        host.compose.onNode(hasSetTextAction()).performTextReplacement("Tea")
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Tea House").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Tea House").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "ShopDetailScreenNav/{shopId}" }
        // The id arrives as a route string and is converted with toInt, so "1" compares equal to
        // 1.
        assertEquals(1, nav.currentBackStackEntry?.arguments?.getString("shopId")?.toInt())
    }

    // The query of a shop opened from the search shows in the sheet's history next time; Clear removes it from the
    // stored history too, so it stays gone when the sheet opens again.
    @Test
    fun clearedSearchHistoryStaysClearedWhenTheSheetOpensAgain() {
        openSheet()
        host.compose.onNode(hasSetTextAction()).performTextInput("Tea")
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Tea House").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Tea House").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); nav.currentDestination?.route == "ShopDetailScreenNav/{shopId}" }
        // Popping back to "directory" (inclusive = false) removes both the shop and the sheet. The
        // new navigate then builds a fresh sheet entry, so the history shown comes from what was
        // saved, not from the old sheet's state.
        host.compose.runOnIdle { nav.popBackStack("directory", false); nav.navigate("MallDirectorySearchBottomSheetNav/1") }
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Search history").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Clear").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Search history").fetchSemanticsNodes().isEmpty() }
        // Clear is also checked in the stored setting: ShopSearchHistory reads back as the string
        // "[]", an empty list.
        assertEquals("[]", NormalSettingHelper.Key.ShopSearchHistory.getValue())
    }

    /**
     * Runs before any test in this class and touches StubBackend.forApp, so whatever its first
     * access sets up is ready before the sheet sends its first request.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
