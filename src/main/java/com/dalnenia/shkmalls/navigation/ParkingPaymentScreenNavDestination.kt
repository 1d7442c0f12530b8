/*
 * Builds the string route for the parking payment screen from the six values in the nested
 * argument class, in the same order.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri.encode
import com.compose.type_safe_args.annotation.gson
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
     * Builds the route of the graph's payment destination: the encoded values are Gson JSON,
     * URL-encoded, so each stays inside one path segment.
     */
    public companion object {
        /**
         * Hour and minute are written as plain integers, so 2 hours 30 minutes gives the segments
         * 2/30. An outstandingAmount of 12.5 becomes 12.5 through Gson, and each EncodedString is
         * turned into Gson JSON before URL encoding.
         */
        public operator fun invoke(
            carPlate: EncodedString,
            location: EncodedString,
            parkingTimeHour: Int,
            parkingTimeMin: Int,
            outstandingAmount: Double,
            createSessionResponseGsonStr: EncodedString,
        ): String = "ParkingPaymentScreenNav/${encode(gson.toJson(carPlate))}/${encode(gson.toJson(location))}/" +
            "$parkingTimeHour/$parkingTimeMin/${encode(gson.toJson(outstandingAmount))}/${encode(gson.toJson(createSessionResponseGsonStr))}"
    }
}
