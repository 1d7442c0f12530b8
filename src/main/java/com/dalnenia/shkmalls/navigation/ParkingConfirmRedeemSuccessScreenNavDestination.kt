/*
 * Builds the string route for the redeem-success screen, matching the fields of the nested
 * argument class.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri.encode
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.EncodedString

public class ParkingConfirmRedeemSuccessScreenNavDestination {
    public data class ParkingConfirmRedeemSuccessScreenNavArgs(
        public val isByPoint: Boolean,
        public val hourToRedeem: Int,
        public val freeParkingEndTime: EncodedString,
    )

    public companion object {
        /**
         * Only the end time goes through Gson and URL encoding; the flag and the hour count are
         * written as plain text, for example true/2/.
         */
        public operator fun
            invoke(
            isByPoint: Boolean,
            hourToRedeem: Int,
            freeParkingEndTime: EncodedString,
        ): String = "ParkingConfirmRedeemSuccessScreenNav/${isByPoint}/${hourToRedeem}/${encode(gson.toJson(freeParkingEndTime))}"
    }
}
