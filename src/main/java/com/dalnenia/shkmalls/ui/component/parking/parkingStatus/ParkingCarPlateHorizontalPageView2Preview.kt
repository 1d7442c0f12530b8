/*
 * Preview-only composable that builds three hard-coded parking records and shows them through
 * ParkingCarPlateHorizontalPageView at full width. No view model or network is involved. The
 * record list and the pager state are created next to each other and must agree in size, so that
 * every page the pager can reach has a record.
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
fun carPlateHorizontalPageView2Preview() {
    // Every record shares this one fixed timestamp, so the preview looks the same on every render.
    val currentTime =  LocalDateTime(2023,2,2, 12,2,1, 1)
    // The records match except for the plate text, the fifth boolean (false only on the first) and
    // the two trailing strings, so each page is easy to tell apart.
    val carPlateList = listOf<CarPlateParkingStatus>(
        CarPlateParkingStatus(
            2,1,"halo", "A1234", false, currentTime, 0, 12,
            redeem= PrivoRo(ticketRedeem = true, mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com", ticketRedeemStatus = PrivoRoStatus(true,true),mileRedeemStatus = PrivoRoStatus(
                true,true)),
            122,status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "1", "E1",
            CarPlateParkingVersion.V1
        ),
        CarPlateParkingStatus(
            2,1,"halo", "B1234", true, currentTime, 0, 12,
            redeem= PrivoRo(ticketRedeem = true, mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com", ticketRedeemStatus = PrivoRoStatus(true,true),mileRedeemStatus = PrivoRoStatus(
                true,true)),
            122,status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "2", "E2",
            CarPlateParkingVersion.V1
        ),
        CarPlateParkingStatus(
            2,1,"halo", "C1234", true,currentTime, 0, 12,
            redeem= PrivoRo(ticketRedeem = true, mileRedeemed = 12, freeMileRedeemTos =  "https://www.google.com", ticketRedeemStatus = PrivoRoStatus(true,true),mileRedeemStatus = PrivoRoStatus(
                true,true)),
            122,
            status = ActionButtonStatus(ActionType.Payment, ActionButtonState.Enable), true, false, "3", "E3",
            CarPlateParkingVersion.V1
        )
    )

    // The page count is the literal 3, not carPlateList.size. Adding or removing a record means
    // changing this value too.
    val pagerState = rememberPagerState { 3 }
    ParkingCarPlateHorizontalPageView(Modifier.fillMaxWidth(), carPlateList.size, 1, carPlateList, pagerState, true)
}
