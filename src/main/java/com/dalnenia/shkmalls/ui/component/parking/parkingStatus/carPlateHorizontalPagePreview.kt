/*
 * Preview-only composable that feeds three fixed parking records into
 * parkingCarPlateHorizontalPage, with a pager sized for those records. Unlike the View2 preview,
 * this call passes no extra integer between the count and the list. The data is built inline, so
 * the rendering does not depend on app state or the current time.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import app.parking.ActionButtonState
import app.parking.CarPlateParkingVersion

import com.dalnenia.shkmalls.share.data.parking.ActionButtonStatus
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.PrivoRo
import com.dalnenia.shkmalls.share.data.parking.PrivoRoStatus

import kotlinx.datetime.LocalDateTime

@Composable
@Preview
fun carPlateHorizontalPagePreview() {
    // This one timestamp is reused as the park date of all three records, so those dates never
    // differ between pages.
    val parkDate =  LocalDateTime(2023,2,2, 12,2,1, 1)
    // Only the plate, the fifth boolean (false on A1234, true on the others) and the two trailing
    // strings vary. Every other argument is the same in all three records.
    val carPlateList = listOf<CarPlateParkingStatus>(
        CarPlateParkingStatus(
            2,1,"halo", "A1234", false,parkDate, 0, 12,
            redeem= PrivoRo(ticketRedeem = true,
                mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com",
                ticketRedeemStatus = PrivoRoStatus(true,true),
                mileRedeemStatus = PrivoRoStatus(true,true)),
            122,
            status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "1", "E1",
            CarPlateParkingVersion.V1
        ),
        CarPlateParkingStatus(
            2,1,"halo", "B1234", true,parkDate, 0, 12,
            redeem= PrivoRo(ticketRedeem = true, mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com", ticketRedeemStatus = PrivoRoStatus(true,true),mileRedeemStatus = PrivoRoStatus(
                true,true)),
            122,status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "2", "E2",
            CarPlateParkingVersion.V1
        ),
        CarPlateParkingStatus(
            2,1,"halo", "C1234", true,parkDate, 0, 12,
            redeem= PrivoRo(ticketRedeem = true, mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com", ticketRedeemStatus = PrivoRoStatus(true,true),mileRedeemStatus = PrivoRoStatus(
                true,true)),
            122,status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "3", "E3",
            CarPlateParkingVersion.V1
        )
    )

    // Three pages are hard-coded here. This matches the three records above and has to be kept in
    // step with the list by hand.
    val pagerState = rememberPagerState { 3 }
    // The list size is passed as its own argument, so with three records this value is 3. The
    // pager was also created with 3 pages.
    parkingCarPlateHorizontalPage(Modifier.fillMaxWidth(), carPlateList.size, carPlateList, pagerState, true)
}
