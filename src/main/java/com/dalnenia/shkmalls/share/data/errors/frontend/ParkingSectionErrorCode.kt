/*
 * Defines the frontend error codes for the parking section as one sealed tree of singleton
 * objects. Each object fixes a numeric string that code returns, and every one passes "PARKING" to
 * ErrorCode. Nested sealed classes group codes by the operation that raises them, so callers can
 * match a whole group or a single object, and the compiler checks a when over the sealed type for
 * exhaustiveness. Numbers are not in declaration order, and some groups hold codes that are not
 * adjacent.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

/**
 * Sealed, so every subtype is declared in this file. errorCode is public too, so it and code
 * always return the same string.
 */
sealed class ParkingSectionErrorCode(val errorCode: String) : ErrorCode("PARKING") {
    /**
     * Final, so no object can report a string other than the one it passed up the constructor
     * chain; for example, RedeemParkingByPointError.PrivoRoGiftNotFoundErrorCode yields "1001".
     */
    final override val code: String get() = errorCode

    /**
     * 1001
     */
    sealed class RedeemParkingByPointError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        /**
         * Objects in different groups reuse simple names, so references must name their group,
         * e.g. RedeemParkingBySpendingError.PrivoRoGiftNotFoundErrorCode for 1002.
         */
        object PrivoRoGiftNotFoundErrorCode
            : RedeemParkingByPointError("1001")

        /**
         * Sits in the 1001 group although its number is 1028, so matching
         * RedeemParkingByPointError also catches it.
         */
        object RedeemSuccessWithOutHoursToRedeemErrorCode
            : RedeemParkingByPointError("1028")
    }

    /**
     * 1002
     */
    sealed class RedeemParkingBySpendingError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        object PrivoRoGiftNotFoundErrorCode
            : RedeemParkingBySpendingError("1002")

        /**
         * Like its by-point counterpart, 1027 sits in the 1002 group; the top-level 1031 object
         * also extends this group.
         */
        object RedeemSuccessWithOutHoursToRedeemErrorCode
            : RedeemParkingBySpendingError("1027")
    }

    /**
     * 1031
     */
    object PrivoRoGiftV2MissionRecordId
        : RedeemParkingBySpendingError("1031")

    /**
     * 1003
     */
    object CyviTiaIdNotFoundErrorCode : ParkingSectionErrorCode("1003")

    /**
     * 1005
     */
    sealed class FetchCarParkDisplayModelError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        // Shares its name with the 1010 and 1022 objects; only the enclosing group tells them
        // apart.
        object MallIdNotFoundErrorCode : FetchCarParkDisplayModelError("1005")
        object CarParkIdNotFoundErrorCode : FetchCarParkDisplayModelError("1006")
    }

    /**
     * 1007
     */
    sealed class FetchCarInfoDisplayModelError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        object ParkingLocationNotFoundErrorCode : ParkingSectionErrorCode("1007")
        object CarPlateNotFoundErrorCode : FetchCarInfoDisplayModelError("1008")
    }

    /**
     * 1009
     */
    sealed class FetchReceiptListError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        object ApprovalDateTimeNotFoundErrorCode : FetchReceiptListError("1009")
        object MallIdNotFoundErrorCode : FetchReceiptListError("1010")
    }

    /**
     * 1011
     */
    sealed class RedeemBySpendingHoldError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        /**
         * The only member of its group, so matching the group and matching this object catch the
         * same case.
         */
        object CarPlateNotFoundErrorCode : RedeemBySpendingHoldError("1011")
    }

    /**
     * 1012
     */
    sealed class NavigateToRedeemByPointError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        object CarPlateParkingStatusNotFoundErrorCode : NavigateToRedeemByPointError("1012")
    }

    /**
     * 1013
     */
    sealed class NavigateToRedeemBySpendingError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        object CarPlateParkingStatusNotFoundErrorCode : NavigateToRedeemBySpendingError("1013")
    }

    /**
     * 1015
     */
    object EnableActionCarPlateNotFoundErrorCode : ParkingSectionErrorCode("1015")

    /**
     * 1014
     */
    object SuperChargeCarPlateNotFoundErrorCode : ParkingSectionErrorCode("1014")

    /**
     * 1016
     */
    object InvalidQueueNumberErrorCode : ParkingSectionErrorCode("1016")

    /**
     * 1017
     */
    object ParkingLocationNotFound : ParkingSectionErrorCode("1017")

    /**
     * 1018
     */
    object CarPlateNotFoundErrorCode : ParkingSectionErrorCode("1018")

    /**
     * 1019
     */
    object RedeemHourNotAvailableErrorCode : ParkingSectionErrorCode("1019")

    /**
     * 1020
     */
    sealed class RedeemActionError(errorCode: String) : ParkingSectionErrorCode(errorCode) {
        /**
         * CarPlateNotFoundErrorCode also exists as 1008, 1011 and the top-level 1018; this one is
         * 1020.
         */
        object CarPlateNotFoundErrorCode : RedeemActionError("1020")
        object RedeemNotAvailableErrorCode : RedeemActionError("1021")
    }

    /**
     * 1022
     */
    object MallIdNotFoundErrorCode : ParkingSectionErrorCode("1022")

    /**
     * 1023
     */
    object BadDebtInfoNotFoundErrorCode : ParkingSectionErrorCode("1023")

    /**
     * 1024
     */
    object TutorialStatusNotFoundErrorCode : ParkingSectionErrorCode("1024")

    /**
     * 1025
     */
    object ActionUnavailableErrorCode : ParkingSectionErrorCode("1025")

    /**
     * 1026
     */
    object SuperChargeUnavailableErrorCode : ParkingSectionErrorCode("1026")

    /**
     * 1029
     */
    object UnknownAutoPayPaymentStatusErrorCode : ParkingSectionErrorCode("1029")
    /**
     * 1030
     */
    object ParkingNoRequiredPayCheckoutMissionParams : ParkingSectionErrorCode("1030")
}
