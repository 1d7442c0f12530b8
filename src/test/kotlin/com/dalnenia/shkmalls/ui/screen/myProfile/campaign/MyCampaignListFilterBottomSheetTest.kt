package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import campaign.CampaignFilterType
import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The my-campaigns filter sheet under the app's own start (App and its Koin graph, pointed at the
 * stand-in backend): a district tab lists that district's malls from the backend, and submitting
 * hands back the filter with the malls picked and the campaign type kept.
 */
// The sheet takes 78% of the screen height and its mall list only the height its header and
// buttons leave, so the test screen is a phone's full height.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyCampaignListFilterBottomSheetTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() = stopKoin()

    @Test
    fun submittingHandsBackTheMallsPickedInADistrictTab() {
        var closedWith: CampaignListFilterEntity? = null
        host.compose.setContent {
            KoinContext {
                MyCampaignListFilterBottomSheet(CampaignListFilterEntity(null, CampaignFilterType.Upcoming)) { closedWith = it }
            }
        }
        fun waitFor(text: String) = host.compose.waitUntil(5_000) {
            idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("Campaign kowloon")
        host.compose.onNodeWithText("Campaign kowloon").performClick()
        waitFor("apm Kwun Tong")
        host.compose.onNodeWithText("apm Kwun Tong").performClick()
        host.compose.onNodeWithText("My campaign submit").performClick()
        host.compose.waitUntil(5_000) { idleMainLooper(); closedWith != null }
        assertEquals(CampaignListFilterEntity(listOf(2), CampaignFilterType.Upcoming), closedWith)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
