/*
 * Groups single-argument callbacks for the parking screen. They fill a lazy list with the legend
 * header items, react to a marker tap by running a stored action, and record a chosen lot index in
 * the shared ParkingLotState.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController

import com.google.android.gms.maps.model.Marker

// Runs one of several single-argument actions, chosen by _id.
class ParkingLotsLambda(
    val _context: Any?,
    val _id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(_id) {
            0 -> {
                (p1 as LazyListScope).apply {
                    // The NavController comes from _context, while the list scope arrives as the
                    // argument.
                    val navController = _context as NavController
                    // The order of these item calls sets the list order: legend row first, then
                    // the warning message, then the spacer.
                    item {
                        MapIconLegacyRow(
                            navController = navController
                        )
                    }
                    item {
                        MapWarningMsg()
                    }
                    item {
                        HorizontalSpacer()
                    }
                }
                Unit
            }
            1 -> {
                // The cast only checks that p1 is a Marker. The stored no-argument function then
                // runs no matter which marker was tapped.
                p1 as Marker
                (_context as () -> Any?).invoke()
                Unit
            }
            else -> {
                // Any _id other than 0 or 1 ends here. For example, p1 = 3 sets selectedLotIndex
                // to 3, with no check against the size of the lot list.
                val index = p1 as Int
                (_context as ParkingLotState).selectedLotIndex.intValue = index
                Unit
            }
        }
    }
}
