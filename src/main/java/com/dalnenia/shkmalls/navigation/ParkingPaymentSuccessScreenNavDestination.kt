/*
 * Builds the route string for the payment success screen from two path segments. It is paired with
 * an args holder that has the same two fields.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.compose.type_safe_args.annotation.a
import parking.ParkingPaymentType

@StabilityInferred(parameters = 1)
class ParkingPaymentSuccessScreenNavDestination {
    companion object {
        fun getDestination(
            gracePeriodMins: Int,
            parkingPaymentType: ParkingPaymentType,
        ): String {
            return buildString {
                append("ParkingPaymentSuccessScreenNav")
                append("/")
                // With gracePeriodMins = 15 the route becomes ParkingPaymentSuccessScreenNav/15/
                // followed by the encoded payment type. The Int goes in as plain digits, without
                // encoding.
                gracePeriodMins.let { append(it.toString()) }
                append("/")
                // Uri.encode escapes characters such as / and ? in the a.toJson text, so the value
                // stays a single path segment.
                parkingPaymentType.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
            }
        }
    }

    data class ParkingPaymentSuccessScreenNavArgs(
        val gracePeriodMins: Int,
        val parkingPaymentType: ParkingPaymentType,
    )
}
