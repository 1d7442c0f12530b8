package com.dalnenia.shkmalls.ui.screen.parking

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.parking.PrivoRoScopeDataStore
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipt
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import com.dalnenia.shkmalls.navigation.OutStandingFeeBottomSheetNavDestination
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The parking screens that the status tab opens, through the parking graph as HostFragment adds it,
 * on the app's Koin graph and the stand-in backend: the payment of a parked car's fee, the
 * outstanding-fee sheet with its bad-debt payment, and redeeming free parking with points; and what the landing
 * opens itself: the auto-pay sheet for an expired card, the contactless tab's register form.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingPaymentScreensTest {
    private val rule = createAndroidComposeRule<FragmentActivity>()
    private val host = ComposeHost(rule)
    private val io = WatchedIo()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(host.rules)

    // The view models' io work (the default card's fetch) ends before Koin stops: the activity's end clears them
    // while Koin runs (a fetch they cancel ends in its error path, which reads Koin).
    @After
    fun stop() {
        host.compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        val end = System.currentTimeMillis() + 30_000
        do idleMainLooper() while (!io.idle && System.currentTimeMillis() < end)
        stopKoin()
    }

    private lateinit var navController: NavHostController

    private fun open(route: String, io: CoroutineDispatcher = this.io) {
        loadKoinModules(module { single<CoroutineDispatcher>(named("io")) { io } })
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        host.compose.setContent {
            KoinContext {
                val sheetNavigator = rememberBottomSheetNavigator()
                navController = rememberNavController(sheetNavigator)
                NavHost(navController, startDestination = "HostScreen") {
                    composable("HostScreen") {}
                    composable("MyWalletListScreen/{isOpenAddCard}") {}
                    parkingNavGraph(navController)
                }
                ModalBottomSheetLayout(sheetNavigator) {}
            }
        }
        host.compose.runOnIdle { navController.navigate(route) }
    }

    // A signed-in member, as the start's returning member. The landing sends its first action as it opens: io runs
    // on the main looper, where the view models' collectors are queued before it.
    private fun openAsMember(route: String) {
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        open(route, Dispatchers.Main)
    }

    private fun waitFor(vararg texts: String) {
        for (text in texts) {
            host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    // A tap once the view models' io collectors listen, as a user's tap comes after the screen opens.
    private fun tap(text: String) {
        host.compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        host.compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
    }

    // The status tab's pay button on AB1234 (40 dollars due) opens the payment with its plate.
    @Test
    fun payingAParkedCarsFeeOpensThePaymentScreen() {
        open(ParkingScreenNavDestination.getDestination())
        waitFor("AB1234", "Car plate parking status pay")
        tap("Car plate parking status pay")
        waitFor("Payment title", "Car plate title", "Next title")
        host.compose.runOnIdle { check(navController.currentDestination!!.route!!.startsWith("ParkingPaymentScreenNav/")) }
    }

    // The outstanding-fee sheet, as the status tab's bad-debt alert opens it, lists the unpaid receipts; proceed opens their payment.
    @Test
    fun outstandingFeesListTheUnpaidReceipts() {
        val receipt = BadDebtReceipt("R-0001", "AB1234", "Harbour Car Park", "2026-12-01T10:15:30", 3, 11)
        open(OutStandingFeeBottomSheetNavDestination(BadDebtReceipts(listOf(receipt)), 120.0, false))
        waitFor("Payment receipt item payment ref R-0001", "Harbour Car Park", "Txt unpaid balance", "Txt proceed payment")
        tap("Txt proceed payment")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route?.startsWith("BadDebtPaymentScreenNav/") == true }
        // The payment shows the wallet's default card (its fetch ends before Koin stops).
        waitFor("XXXX XXXX XXXX 4242")
    }

    // A parked car's redeem-by-points page: its plate and car park, and the mall's hour options.
    @Test
    fun redeemingByPointsShowsTheCarAndTheMallsHourOptions() {
        GlobalContext.get().get<PrivoRoScopeDataStore>().apply {
            carPlate = "AB1234"; mallId = 3; carParkId = 11; parkingLocation = "Harbour Car Park"
        }
        open("PrivoRoByPointScreenNav")
        waitFor("AB1234", "Harbour Car Park", "CarParkServiceTimes 1", "CarParkServiceTimes 2")
    }

    // The stand-in's auto-pay status holds an expired default card: the landing opens the sheet that shows the
    // wallet's default card, whose save button goes to the wallet to add another.
    @Test
    fun anExpiredAutoPayCardIsReplacedFromTheWallet() {
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("Parking auto pay save changes button label")
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("4242", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap("Parking auto pay save changes button label")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "MyWalletListScreen/{isOpenAddCard}" }
    }

    // The contactless tab's register button opens the form, which takes the plate and goes back to the tab.
    @Test
    fun theContactlessTabOpensTheRegisterForm() {
        openAsMember(ParkingScreenNavDestination.getDestination(null, ParkingTab.CONTACTLESS_PARKING))
        waitFor("Contactless parking register button title")
        tap("Contactless parking register button title")
        waitFor("Esz1u contactless page title", "Skx1u parking register form register button")
        host.compose.onNode(hasSetTextAction()).performTextInput("ab1234")
        waitFor("ab1234")
        host.compose.onNodeWithContentDescription("back_button").performClick()
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route?.startsWith("ParkingScreenNav") == true }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
        }
    }
}
