/*
 * Translates each logic-layer parking info alert into the view-model info value of the same name,
 * one to one.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic

internal fun ParkingStatusLogic.ParkingStatusInfoAlert.toUiInfo(): ParkingStatusViewModel.ParkingStatusInfo {
    // The when has no else branch and is used as a value, so it must cover every alert subtype;
    // adding a subtype fails compilation until a branch is added here.
    return when (this) {
        is ParkingStatusLogic.ParkingStatusInfoAlert.HasBadDebtWithExtraOutStandingAmount -> ParkingStatusViewModel.ParkingStatusInfo.HasBadDebtWithExtraOutStandingAmount
        is ParkingStatusLogic.ParkingStatusInfoAlert.CheckOutSuccess -> ParkingStatusViewModel.ParkingStatusInfo.CheckOutSuccess
        is ParkingStatusLogic.ParkingStatusInfoAlert.SettleExtraOutStandingAmountByAutoPay -> ParkingStatusViewModel.ParkingStatusInfo.SettleExtraOutStandingAmountByAutoPay
    }
}
