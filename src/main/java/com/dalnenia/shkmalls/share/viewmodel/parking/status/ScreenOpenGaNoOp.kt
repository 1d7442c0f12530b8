/*
 * Takes no action, so a screen-open analytics error is simply dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

internal suspend fun ParkingStatusViewModelImpl.ignoreScreenOpenGaError() {
    // no-op
}
