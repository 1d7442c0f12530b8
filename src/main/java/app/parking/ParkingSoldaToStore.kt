/*
 * Holds parking state in mutable fields that all default to null, so any field not yet set reads
 * as null.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab

/**
 * Its fields are vars, so equality and copy() use whatever values they hold at that moment.
 */
data class ParkingSoldaToStore(
    var carParkName: String? = null,
    var currentCarPlateParkingStatus: CarPlateParkingStatus? = null,
    var privoRoResult: PrivoRoResult? = null,
    var redeemByPointSelectedHoursIndex: Int ? = null,
    var privoRoItemByPoint: PrivoRoItemByPoint? = null,
    var isExtendedParkingOffer: Boolean? = null,
    var calculatedRedeemParkingHours: Int? = null,
    var recordTab: RecordTab? = null
)
