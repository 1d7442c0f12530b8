/*
 * Closed set of three parking status checks: bad debt, auto-pay, or both together.
 */
package com.dalnenia.shkmalls.share.logic.parking.baddebt

sealed class ParkingStatusCheckingType {
    data object BadDebt : ParkingStatusCheckingType()
    data object AutoPay : ParkingStatusCheckingType()
    data object Both : ParkingStatusCheckingType()
}
