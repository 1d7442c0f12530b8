/*
 * Builds the string route for the redeem-failure screen from the same four values that the nested
 * argument class holds.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri.encode
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.parking.ParkingErrors
import parking.PrivoRoFailType

public class ParkingConfirmRedeemFailScreenNavDestination {
    public data class ParkingConfirmRedeemFailScreenNavArgs(
        public val isByPoint: Boolean,
        public val errorCodeList: ParkingErrors?,
        public val traceId: String?,
        public val type: PrivoRoFailType,
    )

    public companion object {
        /**
         * traceId goes into the route unencoded: a null id becomes the text null, and the id must
         * hold no slash to stay one path segment.
         */
        public operator fun
            invoke(
            isByPoint: Boolean,
            errorCodeList: ParkingErrors?,
            traceId: String?,
            type: PrivoRoFailType,
        ): String = "ParkingConfirmRedeemFailScreenNav/${isByPoint}/${encode(gson.toJson(errorCodeList))}/${traceId}/${encode(gson.toJson(type))}"
    }
}
