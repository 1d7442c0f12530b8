/*
 * Calls requireAccessSuperChargeByCarPlate with a null argument on a ParkingStatusLogic.
 */
package com.dalnenia.shkmalls.share.logic.parking

internal suspend fun ParkingStatusLogic.resumeRequireAccessSuperChargeByCarPlate() {
    requireAccessSuperChargeByCarPlate(null)
}
