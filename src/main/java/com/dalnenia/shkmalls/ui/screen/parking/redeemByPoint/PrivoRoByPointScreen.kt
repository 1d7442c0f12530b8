/*
 * Renders the parking redeem-by-points page, with all data and decisions kept in a Koin-provided
 * view model that the screen only observes and sends inputs to. A one-time effect subscribes to
 * the view model's navigation and error flows, then asks it to fetch the page data. The view
 * model's state flows feed the car plate, location and balance rows, the hour selector and the
 * points-to-use view, while user taps go back as inputs or navigation requests. Navigation events
 * become NavController calls. A received error is kept in local state, which hides the bottom bar
 * and draws a full-page error box.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.PrivoRoByPointViewModel
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointPointToUseView
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointAvailableSelectorRow
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointBottomBar
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors
import app.theme.Dimens

/**
 * The navController is used only to carry out the navigation events that the view model emits.
 */
@Composable
fun PrivoRoByPointScreen(
  navController: NavController
) {
  val viewModel: PrivoRoByPointViewModel = koinViewModel()

  // Each collectAsState reads the flow's current value and recomposes on every later emission.
  // pointToUse and myPointBalance are nullable, so later reads fall back to 0.
  val pointToUse by viewModel.pointToUse.collectAsState()
  val location by viewModel.location.collectAsState()
  val myPointBalance by viewModel.myPointBalance.collectAsState()
  val carPlate by viewModel.carPlate.collectAsState()
  val isAvailableRedeem by viewModel.isAvailableRedeem.collectAsState()
  val parkingTimeHour by viewModel.parkingTimeHour.collectAsState()
  val selectedId by viewModel.selectedId.collectAsState()
  val redeemHoursList by viewModel.redeemHoursList.collectAsState()
  val isLoading by viewModel.pageLoading.collectAsState()
  val scrollState = rememberScrollState()
  val coroutineScope = rememberCoroutineScope()
  // This is held with remember only, so it starts again at null if the composition is recreated.
  // Nothing in this screen resets it after an error arrives.
  var outputError by remember { mutableStateOf<Output.Error?>(null) }

  // The Unit key makes this block run once when the screen enters composition. collect never
  // returns while its flow is active, so each collector gets its own launch. Without that, the
  // first collector would block the second one and the Fetch call.
  LaunchedEffect(Unit) {
    coroutineScope.launch {
      viewModel.navigate.collect {
        when (it) {
          // A Back event pops the current destination. The close button below reaches this line
          // through the view model.
          PrivoRoByPointViewModel.RedeemFreeParkingByPointNavigation.Back -> {
            navController.popBackStack()
          }
          is PrivoRoByPointViewModel.RedeemFreeParkingByPointNavigation.ConfirmToRedeem -> {
            // Only the route name is passed, so the ConfirmToRedeem payload is not forwarded from
            // here.
            navController.navigate("ParkingConfirmToRedeemBottomSheetNav")
          }
        }
      }
    }
    coroutineScope.launch {
      viewModel.error.collect {
        // Each emitted error replaces the one shown before it.
        outputError = it
      }
    }
    viewModel.createInput(PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.Fetch)
  }

  Scaffold(
    modifier = Modifier.fillScreenInsetSafe(),
    topBar = {
      ExitActionNavBar(
        title = stringResource(R.string.parking_redeem_by_point_nav_bar_title),
        onClickAction = remember(viewModel) {
          {
            // The close button sends Back through the view model instead of popping directly, so
            // the pop happens in the navigation collector above. Keying remember on viewModel
            // keeps the same lambda instance across recompositions.
            viewModel.navigate(PrivoRoByPointViewModel.RedeemFreeParkingByPointNavigation.Back)
          }
        }
      )
    },
    bottomBar = {
      // The bottom bar is hidden while an error is shown
      if (outputError == null)
        RedeemByPointBottomBar(
          modifier = Modifier.fillMaxWidth(),
          points = pointToUse ?: 0,
          enabled = isAvailableRedeem,
          onClickButton = remember(viewModel) {
            {
              // Redeem is only an input. Any move to the confirmation route arrives later as a
              // ConfirmToRedeem event. A null pointToUse is shown as 0 on the bar.
              viewModel.createInput(PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.Redeem)
            }
          }
        )
    }
  ) {
    // padding(it) applies the Scaffold's inner padding so the content does not sit under the bars.
    // isLoading is passed as a lambda, so the box reads the state itself.
    FullPageBlockLoadingBox(
      modifier = Modifier
        .fillMaxSize()
        .padding(it),
      isLoading = { isLoading },
      onClickAction = {}
    ) {
      // The outer column scrolls, so long hour lists push the points view below the fold instead
      // of clipping it.
      Column(
        modifier = Modifier
          .verticalScroll(state = scrollState)
          .fillMaxSize()
          .padding(vertical = Dimens.sectionSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.pagePadding),
          verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
          horizontalAlignment = Alignment.Start,
        ) {
          RedeemByPointInfoRow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.car_plate_title)
          ) {
            Body2Text(
              text = carPlate
            )
          }
          RedeemByPointInfoRow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.parking_redeem_by_point_info_row_location_title)
          ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
              Image(
                painter = painterResource(R.drawable.ic_parking_location),
                contentDescription = ""
              )
              Body2Text(
                text = location
              )
            }
          }
          RedeemByPointInfoRow(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.parking_redeem_by_point_info_row_my_points_title)
          ) {
            // The balance is read once into a local for both branches. A null balance is shown as
            // 0.
            val point = myPointBalance
            Body2Text(
              text = if (!isAvailableRedeem && pointToUse != null) {
                stringResource(R.string.parking_redeem_by_point_screen_my_points_not_enough_text, pointToUse!!, point ?: 0)
              } else {
                stringResource(R.string.parking_redeem_by_point_screen_my_points_text, point ?: 0)
              }
            )
          }
        }
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
        // This 8 dp gray band separates the info rows from the hour selection section.
        Divider(
          modifier = Modifier.fillMaxWidth(),
          color = AppColors.Gray,
          thickness = 8.dp
        )
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.pagePadding),
          verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing),
          horizontalAlignment = Alignment.Start,
        ) {
          H2RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.parking_redeem_by_point_screen_hour_select_label)
              .uppercase()
          )
          H4RobotoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.parking_redeem_by_point_screen_select_carpark_use_your_points_text)
          )
        }
        Spacer(modifier = Modifier.height(13.dp))
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.pagePadding),
          verticalArrangement = Arrangement.spacedBy(Dimens.pagePadding),
          horizontalAlignment = Alignment.Start,
        ) {
          // The highlighted item comes from selectedId as returned by the view model. A tap
          // therefore shows as selected only once the view model updates that flow after receiving
          // SelectRedeemHours with the id and index.
          RedeemByPointAvailableSelectorRow(
            modifier = Modifier,
            redeemHoursList = redeemHoursList,
            selectedId = selectedId,
            onItemSelected = remember(viewModel) {
              { id, index ->
                viewModel.createInput(PrivoRoByPointViewModel.RedeemFreeParkingByPointInput.SelectRedeemHours(id, index))
              }
            }
          )
          // pointToUse is passed as-is, including null, so the view decides how to show an empty
          // selection.
          RedeemByPointPointToUseView(
            modifier = Modifier.fillMaxWidth(),
            points = pointToUse
          )
        }
      }
    }
    // The error box is emitted after the loading box, so it is drawn over the page content. For
    // GeneralError, errorCode feeds items and traceId feeds the title. Any other Error subtype
    // draws nothing, but the bottom bar stays hidden because outputError is non-null.
    outputError?.let { p ->
      when (p) {
        is Output.Error.GeneralError -> GeneralErrorFullPageBox(
          modifier = Modifier.fillMaxWidth(),
          items = p.errorCode,
          title = p.traceId,
          message = p.message
        )
        is Output.Error.NetworkError -> NetworkErrorFullPageBox(
          modifier = Modifier.fillMaxWidth(),
          message = p.message
        )
        else -> Unit
      }
    }
  }
}
