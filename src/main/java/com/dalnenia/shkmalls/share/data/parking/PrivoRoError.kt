/*
 * Models parking error outcomes as a closed set of cases, each carrying error codes and an
 * optional trace id. Every named case wraps its single errorCode into a one-element errorCodes
 * list. Unknown takes the list as given, so it alone can hold null, empty or several codes.
 * Because the class is sealed, a when over PrivoRoError can cover every case without an else
 * branch.
 */
package com.dalnenia.shkmalls.share.data.parking

sealed class PrivoRoError(
    open val errorCodes: List<String>?,
    open val traceId: String?,
) {
    /**
     * Data class equality and copy use errorCode and traceId, and errorCodes is rebuilt from
     * errorCode whenever an instance is constructed.
     */
    data class InvalidParameters(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class PaymentHasBeenMade(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class DuplicateRedeemOfFreeParking(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class MemberDoesNotOwnVehicle(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class CarNotParked(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class FreeParkingHoursHitCeiling(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    data class DriveInTimeNotAllowed(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)


    data class OtherErrors(
        val errorCode: String,
        override val traceId: String?,
    ) : PrivoRoError(listOf(errorCode), traceId)

    /**
     * unknown error
     */
    data class Unknown(
        override val errorCodes: List<String>?,
        override val traceId: String?,
    ) : PrivoRoError(errorCodes, traceId)
}
