package mapper

import com.dalnenia.shkmalls.share.data.parking.PrivoRoError
import parking.PrivoRoFailType

/** The redeem fail route's reason for a free parking redemption error (both redeem screens call it). */
fun PrivoRoError.toParkingRedeemFailType(): PrivoRoFailType = when (this) {
    is PrivoRoError.InvalidParameters -> PrivoRoFailType.InvalidParameters
    is PrivoRoError.PaymentHasBeenMade -> PrivoRoFailType.PaymentHasBeenMade
    is PrivoRoError.DuplicateRedeemOfFreeParking -> PrivoRoFailType.DuplicateRedeemOfFreeParking
    is PrivoRoError.MemberDoesNotOwnVehicle -> PrivoRoFailType.MemberDoesNotOwnVehicle
    is PrivoRoError.CarNotParked -> PrivoRoFailType.CarNotParked
    is PrivoRoError.FreeParkingHoursHitCeiling -> PrivoRoFailType.FreeParkingHoursHitCeiling
    is PrivoRoError.DriveInTimeNotAllowed -> PrivoRoFailType.DriveInTimeNotAllowed
    is PrivoRoError.OtherErrors -> PrivoRoFailType.OtherErrors
    is PrivoRoError.Unknown -> PrivoRoFailType.UnKnown
}
