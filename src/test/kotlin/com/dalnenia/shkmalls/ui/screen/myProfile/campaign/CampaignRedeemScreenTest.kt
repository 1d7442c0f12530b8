package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Text
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import campaign.CampaignDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel.CampaignDetailInput
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModelImpl
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import org.junit.After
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
 * Redeeming a campaign tier under the app's own start (App and its Koin graph, pointed at the
 * stand-in backend): once the campaign detail has chosen the tier's option, the redeem page shows
 * that option's reward, and its redeem button sends the redemption and opens the success page with
 * the server's transaction.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignRedeemScreenTest {
    private val host = ComposeHost()

    @get:Rule
    val rules = host.rules

    @After
    fun stop() {
        StubBackend.forApp.reset()
        stopKoin()
    }

    @Test
    fun redeemingTheChosenTierOpensTheSuccessPageWithTheServersTransaction() {
        // A signed-in member: campaign requests carry the member's token.
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        // The campaign detail picks the option to redeem, as the program does before this page.
        val detail = CampaignDetailViewModelImpl()
        detail.createInput(CampaignDetailInput.Fetch("55"))
        host.compose.waitUntil(5_000) { idleMainLooper(); detail.tiers.value != null }
        detail.createInput(CampaignDetailInput.Redeem("31", "21"))
        host.compose.waitUntil(5_000) { idleMainLooper(); GlobalContext.get().get<CampaignDataStore>().redeemCampaignTier != null }

        host.compose.setContent {
            KoinContext {
                val navController = rememberNavController()
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
                NavHost(navController, startDestination = "CampaignRedeemScreen") {
                    composable("CampaignRedeemScreen") { CampaignRedeemScreen(navController, launcher) }
                    composable("CampaignRedeemSuccessScreen/{selection}") { Text("success " + it.arguments?.getString("selection")) }
                }
            }
        }
        host.compose.waitUntil(5_000) { idleMainLooper(); host.compose.onAllNodesWithText("Tea set").fetchSemanticsNodes().isNotEmpty() }
        // The button is the list's last item, below the test window: the list is scrolled to it.
        host.compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Campaign redeem reward"))
        host.compose.onNodeWithText("Campaign redeem reward").performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(5_000) {
            idleMainLooper(); host.compose.onAllNodesWithText("tx-7", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
