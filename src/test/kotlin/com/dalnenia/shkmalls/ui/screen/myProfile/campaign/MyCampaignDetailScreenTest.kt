/*
 * Checks the campaign detail page end to end, then three of its campaign components on their own.
 * The first test saves member tokens through Koin before composing, so the screen's first fetch of
 * campaign "55" already carries them. It then drives the main looper in each wait until both the
 * title and the provider appear. The other tests compose ConsumptionProgressWidget or
 * RedeemProgressCard directly with fixed inputs, outside any KoinContext, and read the progress
 * bar's semantics range or the card's label. Koin is stopped after every test.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertRangeInfoEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.component.campaign.ConsumptionProgressWidget
import com.dalnenia.shkmalls.ui.component.campaign.RedeemProgressCard
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * A campaign's detail under the app's own start (App and its Koin graph, pointed at the stand-in
 * backend): the screen fetches the campaign it is given and shows its title and provider.
 */
@RunWith(RobolectricTestRunner::class)
class MyCampaignDetailScreenTest {
    /**
     * One host per test instance; its rules are handed to JUnit below, so host.compose is ready
     * when each test body runs.
     */
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    /**
     * Stopping Koin lets the next test's app start build its graph anew instead of finding this
     * test's graph still running.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theScreenShowsTheBackendsCampaign() {
        // The campaign detail is a member's page: a signed-in member's tokens.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        host.compose.setContent {
            KoinContext {
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                // campaignId "55" selects which campaign the screen fetches, and isInternetLoading
                // is passed as true; the launcher is created, but no PDF is opened here.
                MyCampaignDetailScreen(rememberNavController(), isInternetLoading = true, campaignId = "55", pdfLauncher = launcher)
            }
        }
        // Each text gets its own wait of up to 5 s, and idleMainLooper runs queued main-looper
        // work on every poll so the fetch's result can reach the screen.
        for (text in listOf("Spend and win", "Harbour Place")) {
            host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun spendingPastTheLastStepFillsTheWholeBar() {
        // Spend 400 against steps 100, 200 and 300 is past the last step (300), so the bar's range
        // info must read exactly 1 of 0..1.
        host.compose.setContent { ConsumptionProgressWidget(Modifier, 400, arrayListOf(100, 200, 300)) }
        host.compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .assertRangeInfoEquals(ProgressBarRangeInfo(1f, 0f..1f))
    }

    @Test
    fun aLeadingZeroStepIsNoProgressAndTheCartFollowsTheMeasuredBar() {
        host.compose.setContent {
            Column {
                // Steps 0, 100, 200, 300 with spend 0: the leading step of 0 is already matched by
                // zero spend, yet this bar must still read 0.
                ConsumptionProgressWidget(Modifier, 0, arrayListOf(0, 100, 200, 300))
                // Spend 150 lies between the steps 100 and 200; this widget's cart is the one
                // checked below.
                ConsumptionProgressWidget(Modifier, 150, arrayListOf(100, 200, 300))
            }
        }
        // Semantics nodes come in composition order, so index 0 is the first widget in the Column.
        host.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))[0]
            .assertRangeInfoEquals(ProgressBarRangeInfo(0f, 0f..1f))
        // Index 1 is taken as the cart of the second widget (spend 150), and its left bound must
        // lie past the root's left edge.
        val cart = host.compose.onAllNodesWithContentDescription("shopping_cart")[1].fetchSemanticsNode()
        assertTrue("the cart stays at the bar's start", cart.boundsInRoot.left > 0f)
    }

    @Test
    fun anAchievedRequirementIsLabelledReached() {
        // One requirement with a display-only required text and an Achieved process; every other
        // argument is null.
        val achieved = CampaignTierRequirement(null, null, CampaignTierRequirementRequired.Display("Spend once"), CampaignTierRequirementProcess.Achieved(null), null)
        host.compose.setContent { RedeemProgressCard(Modifier, listOf(achieved), null, {}, { false }) }
        // substring = true, because the label only has to contain this text.
        host.compose.onNodeWithText("Text you reached", substring = true).assertExists()
    }

    companion object {
        /**
         * Reading StubBackend.forApp once, before any test of the class runs, sets it up ahead of
         * the first app start.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
