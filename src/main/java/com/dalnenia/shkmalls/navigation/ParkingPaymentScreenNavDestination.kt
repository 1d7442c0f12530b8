package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

public class ParkingPaymentScreenNavDestination {
    public data class ParkingPaymentScreenNavArgs(
        public val carPlate: EncodedString,
        public val location: EncodedString,
        public val parkingTimeHour: Int,
        public val parkingTimeMin: Int,
        public val outstandingAmount: Double,
        public val createSessionResponseGsonStr: EncodedString,
    )

    /**
     * Empty: unlike the other destinations, no invoke builds a route string here.
     */
    public companion object {
    }
}
