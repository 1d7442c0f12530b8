package com.dalnenia.shkmalls.ui.screen.parking

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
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
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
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
import org.junit.Assert.assertTrue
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
import org.robolectric.annotation.Config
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
        StubBackend.forApp.answerFiles.clear()
        StubBackend.forApp.reset()
    }

    private lateinit var navController: NavHostController

    private fun open(vararg routes: String, io: CoroutineDispatcher = this.io) {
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
        host.compose.runOnIdle { routes.forEach { navController.navigate(it) } }
    }

    // A signed-in member, as the start's returning member. The landing sends its first action as it opens: io runs
    // on the main looper, where the view models' collectors are queued before it.
    private fun openAsMember(route: String) {
        runBlocking { GlobalContext.get().get<LoginLogic>().refreshUserData("refresh-token", "access-token", "ks-access-token") {} }
        open(route, io = Dispatchers.Main)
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

    // The status tab's pay button on AB1234 (40 dollars due) opens the payment with its plate; next pays it.
    @Test
    fun payingAParkedCarsFeeOpensThePaymentScreen() {
        open(ParkingScreenNavDestination.getDestination())
        waitFor("AB1234", "Car plate parking status pay")
        tap("Car plate parking status pay")
        waitFor("Payment title", "Car plate title", "Next title", "XXXX XXXX XXXX 4242")
        host.compose.runOnIdle { check(navController.currentDestination!!.route!!.startsWith("ParkingPaymentScreenNav/")) }
        // Paid with the default card: the result gives the grace period (the stand-in's 15 minutes).
        tap("Next title")
        waitFor("Thank you for using this payment service you re eligible for free parking until Minute s 15")
    }

    // The stand-in member owes a fee (AB1234's unpaid exit): the status tab's alert opens the outstanding-fee sheet with
    // the unpaid receipt; proceed opens its payment, paid with the wallet's default card; the status page opened anew
    // shows no alert.
    @Test
    fun outstandingFeesListTheUnpaidReceipts() {
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("Parking Status Leave Car Park Outstanding Amount Dialog Contect")
        tap("Parking Status Leave Car Park Outstanding Amount Dialog Contect")
        waitFor("Payment receipt item payment ref R-0001", "Harbour Mall", "Txt unpaid balance", "Txt proceed payment")
        tap("Txt proceed payment")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route?.startsWith("BadDebtPaymentScreenNav/") == true }
        // The payment shows the wallet's default card (its fetch ends before Koin stops).
        waitFor("XXXX XXXX XXXX 4242")
        tap("Pay")
        waitFor("Bad debt payment success")
        host.compose.runOnIdle { navController.navigate(ParkingScreenNavDestination.getDestination()) }
        waitFor("Car plate parking status pay")
        host.compose.waitUntil(30_000) { idleMainLooper(); io.idle }
        assertTrue(host.compose.onAllNodesWithText("Parking Status Leave Car Park Outstanding Amount Dialog Contect").fetchSemanticsNodes().isEmpty())
    }

    // A parked car's redeem-by-points page: its plate under the car plate label, its car park, and the mall's hour options.
    @Test
    fun redeemingByPointsShowsTheCarAndTheMallsHourOptions() {
        GlobalContext.get().get<PrivoRoScopeDataStore>().apply {
            carPlate = "AB1234"; mallId = 3; carParkId = 11; parkingLocation = "Harbour Car Park"
        }
        open("PrivoRoByPointScreenNav")
        waitFor("AB1234", "Harbour Car Park", "CarParkServiceTimes 1", "CarParkServiceTimes 2")
        assertTrue(host.compose.onAllNodesWithText("Car plate title").fetchSemanticsNodes().isNotEmpty())
    }

    // The status card's points redemption (ParkingStatusListQuery.redeemable: AB1234 has redeemed no bonus hours; the member
    // owes nothing) opens the car's redeem-by-points page: 2 hours for 200 of the member's 1,500 points, redeem, confirm, and
    // the result gives the free parking's end (two hours from now, the stand-in's answer).
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theStatusCardRedeemsByPoints() {
        StubBackend.forApp.answerFiles["ParkingStatusListQuery"] = "ParkingStatusListQuery.redeemable"
        StubBackend.forApp.answerFiles["HasBadDebtQuery"] = "HasBadDebtQuery.none"
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("AB1234", "Parking drawer free parking promotion redemption point")
        tap("Parking drawer free parking promotion redemption point")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "PrivoRoByPointScreenNav" }
        waitFor("Harbour Car Park", "CarParkServiceTimes 2", "Parking redeem by point screen my points text 1500")
        tap("CarParkServiceTimes 2")
        waitFor("200")
        tap("CarParkServiceSubmitRequest")
        waitFor("Base total hr 2", "Base confirm")
        tap("Base confirm")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route?.startsWith("ParkingConfirmRedeemSuccessScreenNav/") == true }
        host.compose.waitUntil(30_000) {
            idleMainLooper()
            host.compose.onAllNodes(hasText("Parking redeem success description 2Parking redeem success free hour 20", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    // The landing opens the member's auto-pay sheet for an expired card (AutoPayStatusQuery.expiredCard) as it opens: the
    // landing beneath the sheet is held at started (not resumed) from its first display; its status tab still lists the member's car.
    @Test
    fun theStatusTabListsTheCarsBeneathTheAutoPaySheet() {
        StubBackend.forApp.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.expiredCard"
        open(ParkingScreenNavDestination.getDestination(), "EditCardAutoPayBottomSheetNav")
        waitFor("Parking auto pay save changes button label", "AB1234", "Car plate parking status pay")
        host.compose.runOnIdle { check(navController.currentBackStack.value.last { it.destination.route?.startsWith("ParkingScreenNav") == true }.lifecycle.currentState == Lifecycle.State.STARTED) }
    }

    // A parked car's redeem-by-spending page: the car, the mall, and the receipts of each record tab.
    @Test
    fun redeemingBySpendingShowsTheReceiptsOfEachRecordTab() {
        GlobalContext.get().get<PrivoRoScopeDataStore>().apply {
            carPlate = "AB1234"; mallId = 3; carParkId = 11; parkingLocation = "Harbour Car Park"
        }
        open("PrivoRoBySpendingScreenNav")
        waitFor("AB1234", "Harbour Mall", "Book Shop")
        tap("Parking redeem record tab pending")
        waitFor("Paper Corner")
    }

    // An auto-pay status with an expired default card (AutoPayStatusQuery.expiredCard): the landing opens the sheet that
    // shows the wallet's default card, whose save button goes to the wallet to add another.
    @Test
    fun anExpiredAutoPayCardIsReplacedFromTheWallet() {
        StubBackend.forApp.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.expiredCard"
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("Parking auto pay save changes button label")
        host.compose.waitUntil(30_000) { idleMainLooper(); host.compose.onAllNodesWithText("4242", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap("Parking auto pay save changes button label")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "MyWalletListScreen/{isOpenAddCard}" }
    }

    // A member who has not turned auto-pay on (AutoPayStatusQuery.inactive), with a default card: the landing opens the
    // enable sheet with the card; both toggles enable its button, which turns auto-pay on and shows the success sheet.
    @Test
    fun autoPayIsTurnedOnWithTheDefaultCard() {
        StubBackend.forApp.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.inactive"
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("Sheet auto pay enable text", "XXXX XXXX XXXX 4242")
        host.compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
        host.compose.onAllNodes(isToggleable())[1].performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(30_000) {
            idleMainLooper(); host.compose.onAllNodes(hasText("Button confirm") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        tap("Button confirm")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "AutoPaySuccessBottomSheetNav" }
    }

    // Auto-pay off and no card (AutoPayStatusQuery.inactiveNoCard): the no-card sheet's two toggles enable its button, which
    // opens the wallet to add a card; auto-pay on and no card (.noCard): its sheet's button opens the wallet at once.
    @Test
    fun autoPayWithoutACardSendsTheMemberToTheWallet() {
        StubBackend.forApp.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.inactiveNoCard"
        openAsMember(ParkingScreenNavDestination.getDestination())
        waitFor("Sheet auto pay no card title")
        host.compose.onAllNodes(isToggleable())[0].performSemanticsAction(SemanticsActions.OnClick)
        host.compose.onAllNodes(isToggleable())[1].performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(30_000) {
            idleMainLooper(); host.compose.onAllNodes(hasText("Button confirm") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        tap("Button confirm")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentBackStackEntry?.let { it.destination.route == "MyWalletListScreen/{isOpenAddCard}" && it.arguments?.getString("isOpenAddCard") == "true" } == true }
    }

    @Test
    fun autoPayOnWithoutACardSendsTheMemberToTheWallet() {
        StubBackend.forApp.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.noCard"
        openAsMember(ParkingScreenNavDestination.getDestination())
        host.compose.waitUntil(30_000) {
            idleMainLooper(); host.compose.onAllNodes(hasText("Button confirm") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        tap("Button confirm")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "MyWalletListScreen/{isOpenAddCard}" }
    }

    // The contactless tab's register button opens the form: plate, Octopus number and its check digit, with the
    // wallet's default card, register a new car, and the form goes on to its result.
    @Test
    fun theContactlessTabRegistersACar() {
        openAsMember(ParkingScreenNavDestination.getDestination(null, ParkingTab.CONTACTLESS_PARKING))
        waitFor("Contactless parking register button title")
        tap("Contactless parking register button title")
        waitFor("Esz1u contactless page title", "Contactless parking register octopus")
        val fields = host.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("ef2468")
        fields[1].performTextInput("12345678")
        fields[2].performTextInput("6")
        host.compose.waitUntil(30_000) {
            idleMainLooper(); host.compose.onAllNodes(hasText("Skx1u parking register form register button") and isEnabled()).fetchSemanticsNodes().isNotEmpty()
        }
        tap("Skx1u parking register form register button")
        host.compose.waitUntil(30_000) { idleMainLooper(); navController.currentDestination?.route == "ContactlessParkingAddVehicleCompleteScreenNav" }
    }

    // The contactless tab's car-park link lists the car parks that take contactless parking, by area (Wilson's below the
    // malls', scrolled to).
    @Test
    fun theContactlessTabListsItsCarParksByArea() {
        openAsMember(ParkingScreenNavDestination.getDestination(null, ParkingTab.CONTACTLESS_PARKING))
        waitFor("Contactless parking text view available carparks")
        tap("Contactless parking text view available carparks")
        waitFor("Available car park", "Mall", "Bay Car Park", "Harbour Car Park", "Pier Car Park")
        host.compose.onAllNodes(hasScrollToNodeAction()).filterToOne(hasAnyDescendant(hasText("Car Park", substring = true))).performScrollToNode(hasText("Station Car Park"))
        waitFor("Wilson", "Station Car Park")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
            AndroidKeyStoreStandIn.install() // the payment result reads the device's key store
        }
    }
}
