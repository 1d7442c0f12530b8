package com.dalnenia.shkmalls.ui.base.screen

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalnenia.shkmalls.fragment.common.error.MaintenanceErrorFragment
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The maintenance page under the app's own start, shown as the program shows it: the maintenance dialog
 * fragment over the screen's fragment. With no title or text from the server it shows the 510 status's own
 * title and text; the stored member's badge opens the member ID page, and its button closes that page.
 * The fragment composes without a KoinContext, as in the app, so Koin's Compose scope is the JVM's first:
 * this class runs in its own JVM (src/test/isolated.txt).
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceModeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun statusTextShowsAndTheMemberBadgeOpensTheMemberIdPage() {
        LocalStorageHelper.MemberId.store("M-1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        manager.beginTransaction().add(Fragment(), "screen").commitNow()
        MaintenanceErrorFragment().apply { maintenanceError.value = MaintenanceError.ErrorStatus510() }.showDialogIfNeeded(manager)
        idleMainLooper()

        compose.onNodeWithText("COMMON MAINTENANCE TITLE").assertExists()
        compose.onNodeWithText("Common maintenance").assertExists()
        compose.onNodeWithContentDescription("member_id").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("M-1", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Show more").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("M-1", substring = true).fetchSemanticsNodes().isEmpty() }
    }
}
