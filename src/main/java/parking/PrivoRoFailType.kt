package parking

/**
 * Why a free parking redemption failed; the redeem fail route passes it as a serializable
 * argument and the fail screen picks its reason text from it.
 */
enum class PrivoRoFailType {
    CarNotParked,
    DriveInTimeNotAllowed,
    DuplicateRedeemOfFreeParking,
    InvalidParameters,
    MemberDoesNotOwnVehicle,
    PaymentHasBeenMade,
    OtherErrors,
    UnKnown,
    FreeParkingHoursHitCeiling,
}
