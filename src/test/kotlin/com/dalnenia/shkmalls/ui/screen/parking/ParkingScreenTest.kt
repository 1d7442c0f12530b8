package com.dalnenia.shkmalls.ui.screen.parking

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dalnenia.shkmalls.AndroidKeyStoreStandIn
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.navigation.parkingNavGraph
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.stubs.StubBackend
import com.dalnenia.shkmalls.ui.ComposeHost
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import org.junit.After
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

/**
 * The Home screen's parking entries through the parking graph as HostFragment adds it: without a
 * mall the landing opens on its first tab with the member's parked cars; with a mall on the lots
 * tab it lists that mall's car parks. The host is a FragmentActivity, as HomeActivity is (the lots
 * tab asks for one).
 */
@RunWith(RobolectricTestRunner::class)
class ParkingScreenTest {
    private val host = ComposeHost(createAndroidComposeRule<FragmentActivity>())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
        }
    }).around(host.rules)

    @After
    fun stop() {
        stopKoin()
        StubBackend.forApp.answerFiles.clear()
    }

    private lateinit var navController: NavHostController

    private fun openParking(route: String, vararg texts: String) {
        GlobalContext.get().get<LoginTokenDataHelper>().saveTokens("refresh-token", "access-token", "ks-access-token")
        host.compose.setContent {
            KoinContext {
                val sheetNavigator = rememberBottomSheetNavigator()
                navController = rememberNavController(sheetNavigator)
                NavHost(navController, startDestination = "HostScreen") {
                    composable("HostScreen") {}
                    parkingNavGraph(navController)
                }
                ModalBottomSheetLayout(sheetNavigator) {}
            }
        }
        host.compose.runOnIdle { navController.navigate(route) }
        for (text in texts) {
            host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    // What HomeScreen2's parking entry sends without a mall: the tabs, the status tab's cars.
    @Test
    fun homeParkingEntryOpensTheLandingWithItsTabsAndTheMembersCars() =
        openParking(ParkingScreenNavDestination.getDestination(), "Parking Status", "Parking Lots", "Contactless Parking", "AB1234")

    // With the mall and the lots tab: that mall's car parks from the stand-in's nearest-lot answer; the map's legend
    // button opens the legend sheet.
    @Test
    fun aMallsParkingEntryOpensTheLotsTabWithItsCarParks() {
        openParking(ParkingScreenNavDestination.getDestination(EncodedInteger(3), ParkingTab.PARKING_LOTS), "Harbour Car Park")
        host.compose.onNodeWithContentDescription("legend").performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("Map legend title").fetchSemanticsNodes().isNotEmpty() }
    }

    // A parked car that owes nothing (ParkingStatusListQuery.checkout): the status tab's button leaves the car park;
    // confirmed, the checkout is sent (stand-in ParkingNoRequiredPayCheckOutMutation) and its result opens.
    @Test
    fun aCarThatOwesNothingLeavesTheCarPark() {
        StubBackend.forApp.answerFiles["ParkingStatusListQuery"] = "ParkingStatusListQuery.checkout"
        openParking(ParkingScreenNavDestination.getDestination(), "AB1234", "Car plate parking status pay button text")
        host.compose.onNodeWithText("Car plate parking status pay button text").performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(15_000) { idleMainLooper(); host.compose.onAllNodesWithText("Parking Status Leave Car Park Confirm Dialog Confirm").fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Parking Status Leave Car Park Confirm Dialog Confirm").performSemanticsAction(SemanticsActions.OnClick)
        host.compose.waitUntil(15_000) { idleMainLooper(); navController.currentDestination?.route?.startsWith("ParkingPaymentSuccessScreenNav/") == true }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StubBackend.forApp
            AndroidKeyStoreStandIn.install() // the checkout's result reads the device's key store
        }
    }
}
