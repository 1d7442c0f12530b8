/*
 * Checks that parkingNavGraph registers the redeem-failure screen inside the parking nested graph
 * and that its arguments round-trip through the route. The controller registers both a Compose
 * navigator and a bottom-sheet navigator before the graph is built. An @After step drains the main
 * looper, so state written by the sheet navigator is applied before the next test.
 */
package com.dalnenia.shkmalls.navigation

import android.app.Application
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import com.google.accompanist.navigation.material.BottomSheetNavigator
import mapper.toParkingRedeemFailType
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import parking.PrivoRoFailType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingNavGraphTest {

    /**
     * Built fresh for each test; the graph starts at HostScreen and adds the parking graph, which
     * receives the controller itself.
     */
    private fun navController() = NavHostController(ApplicationProvider.getApplicationContext()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        // The sheet state starts hidden with a density of 1, and no composition is running in this
        // test.
        navigatorProvider.addNavigator(BottomSheetNavigator(ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f))))
        graph = createGraph(startDestination = "HostScreen") {
            composable("HostScreen") {}
            parkingNavGraph(this@apply)
        }
    }

    // The sheet navigator writes Compose state when attached: its apply notification is sent on the main
    // looper, which must run before the test ends (a later Compose test would never get idle).
    @After
    fun applyPendingState() = ShadowLooper.idleMainLooper()

    @Test
    fun `a refused redemption opens the parking fail screen with its reason, codes and trace`() {
        val nav = navController()
        // A refusal carrying one error code and a trace id.
        val error = PrivoRoError.CarNotParked("CPK2036", "trace-1")
        // The first value, true, becomes isByPoint. The codes are wrapped in ParkingErrors only
        // when the error has any, and the screen's failure type is mapped from the error.
        nav.navigate(
            ParkingConfirmRedeemFailScreenNavDestination.invoke(
                true, error.errorCodes?.let { ParkingErrors(it) }, error.traceId, error.toParkingRedeemFailType()
            )
        )
        val entry = nav.currentBackStackEntry!!
        // The entry's parent is the parking nested graph, which shows the screen was registered
        // inside parkingNavGraph.
        assertEquals(NavGraph.ParkingNavGraph.route, entry.destination.parent?.route)
        val bundle = entry.arguments!!
        assertTrue(bundle.getBoolean("isByPoint"))
        // The custom NavType objects read the type and the code list back from the bundle.
        assertEquals(PrivoRoFailType.CarNotParked, typeNavType[bundle, "type"])
        // The single code comes back as a ParkingErrors equal to one built from that code alone.
        assertEquals(ParkingErrors(listOf("CPK2036")), errorCodeListNavType[bundle, "errorCodeList"])
        assertEquals("trace-1", bundle.getString("traceId"))
    }
}
