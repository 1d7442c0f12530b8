/*
 * Builds the parking screen route with two optional query-style arguments, both defaulting to
 * null. It is paired with an args holder that has the same fields.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab

@StabilityInferred(parameters = 1)
class ParkingScreenNavDestination {
    companion object {
        fun getDestination(
            mallId: EncodedInteger? = null,
            selectedTab: ParkingTab? = null,
        ): String {
            return buildString {
                append("ParkingScreenNav")
                // Arguments are joined with commas rather than ampersands, and a comma also ends
                // the string, giving ParkingScreenNav?mallId=<encoded>,selectedTab=<encoded>,. The
                // route pattern it is matched against must use the same separators.
                append("?mallId=")
                // If encoding yields null, the ?.let skips the append and mallId= is left with an
                // empty value.
                mallId.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
                append(",selectedTab=")
                selectedTab.let { Uri.encode(a.toJson(it)) }?.let { append(it) }
                append(",")
            }
        }
    }

    data class ParkingScreenNavArgs(
        val mallId: EncodedInteger?,
        val selectedTab: ParkingTab?,
    )
}
