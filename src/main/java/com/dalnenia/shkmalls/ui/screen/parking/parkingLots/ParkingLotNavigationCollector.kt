/*
 * Turns each navigation event from ParkingLotViewModel into an action. Nav-graph screens are
 * opened through the NavController, external maps through an activity intent, web pages through
 * WebViewHelper, and login through FragmentNavigator. ConfirmGoToMapDialog does not navigate; it
 * only stores the coordinates in selectedLatLng for the Compose UI to react to. As a
 * FlowCollector, it is handed to a flow's collect and handles events one at a time in the order
 * they are emitted.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.SelreRoTutorialScreenNavDestination
import com.dalnenia.shkmalls.navigation.ExploreMallBottomSheetDestination
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.ui.screen.editMall.ExploreMallType
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.WebViewHelper

internal class ParkingLotNavigationCollector(
	private val controller: NavController,
	private val activity: FragmentActivity,
	private val baseActivity: BaseActivity?,
	private val title: String,
	private val lotId: Int?,
	private val selectedLatLng: MutableState<Pair<Double, Double>?>,
) : kotlinx.coroutines.flow.FlowCollector<ParkingLotViewModel.ParkingLotNavigation> {
	override suspend fun emit(value: ParkingLotViewModel.ParkingLotNavigation) {
		when (value) {
			// The Boolean result of popBackStack is ignored, so an empty back stack simply leaves
			// the screen as it is.
			ParkingLotViewModel.ParkingLotNavigation.Back -> controller.popBackStack()

			is ParkingLotViewModel.ParkingLotNavigation.ConfirmGoToMapDialog -> {
				selectedLatLng.value = value.latitude to value.longitude
			}

			is ParkingLotViewModel.ParkingLotNavigation.ExternalMap -> {
				// The 0,0 position with a q query asks the maps app to search for the point. For
				// example, 1.3 and 103.8 give geo:0,0?q=1.3,103.8.
				val uri = Uri.parse("geo:0,0?q=${value.latitude},${value.longitude}")
				val intent = Intent(Intent.ACTION_VIEW, uri)
				// MATCH_DEFAULT_ONLY limits the check to activities that accept CATEGORY_DEFAULT,
				// which is what startActivity needs to resolve this implicit intent.
				val appsAvailable = activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
				// No app handles geo: URIs, so open the map search in the browser instead
				if (appsAvailable.isEmpty()) {
					// The comma between the coordinates is sent percent-encoded as %2C in the
					// query value.
					val directUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=${value.latitude}%2C${value.longitude}")
					activity.startActivity(Intent(Intent.ACTION_VIEW, directUri))
				} else {
					activity.startActivity(intent)
				}
			}

			is ParkingLotViewModel.ParkingLotNavigation.MallSelector -> {
				// A null selected mall becomes -1. Only the parking-selector flag is set, so the
				// picker opens in parking mode.
				val target = ExploreMallBottomSheetDestination.buildRoute(
					selectedMallId = value.selectedMallId ?: -1,
					isMallSelector = false,
					isMallRestaurantSelector = false,
					isParkingSelector = true,
					isPribeZaSelector = false,
					exploreMallType = ExploreMallType.Other
				)
				controller.navigate(target)
			}

			is ParkingLotViewModel.ParkingLotNavigation.ParkingOffer -> {
				// A blank offer opens nothing. Otherwise the offer is opened with an empty title,
				// unlike InAppBrowser, which uses the screen title.
				if (value.offerHtml.isNotBlank()) {
					WebViewHelper.handleNavToInAppBrowser(
						title = "",
						url = value.offerHtml,
						isLogin = false,
						navController = controller,
						context = baseActivity
					)
				}
			}

			is ParkingLotViewModel.ParkingLotNavigation.InAppBrowser -> {
				WebViewHelper.handleNavToInAppBrowser(
					title = title,
					url = value.url,
					isLogin = false,
					navController = controller,
					context = baseActivity
				)
			}

			ParkingLotViewModel.ParkingLotNavigation.ScanSuperCharge -> {
				controller.navigate("SelreRoScannerScreenNav")
			}

			is ParkingLotViewModel.ParkingLotNavigation.SuperChargeTutorial -> {
				// A null lotId is passed as null rather than encoded. The tutorial JSON string is
				// wrapped in EncodedString for the route.
				val destination = SelreRoTutorialScreenNavDestination.buildRoute(
					lotId?.let { EncodedInteger(it) },
					EncodedString(value.tutorialGsonStr)
				)
				controller.navigate(destination)
			}

			ParkingLotViewModel.ParkingLotNavigation.MapLegendBottomSheet -> {
				controller.navigate("MapLegendBottomSheetNav")
			}

			ParkingLotViewModel.ParkingLotNavigation.UserLogin -> {
				// Login goes through FragmentNavigator with a Host tag, not through this screen's
				// NavController.
				FragmentNavigator.navigateToIAM(FragmentTag.Host())
			}
		}
	}
}
