/*
 * Groups small parking-screen callbacks into one class. The caller picks the behaviour with _id
 * and supplies a _context whose runtime type must match that branch, or the cast throws.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.navigation.NavController

import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

// Runs one of several no-argument actions, chosen by _id.
class ParkingLotsActions(
    val _context: Any?,
    val _id: Int
) : () -> Any {
    override operator fun invoke(): Any {
        when(_id) {
            0 -> {
                (_context as NavController).popBackStack()
                return Unit
            }
            // This is the only branch with a real result: a ParkingLotState built from the
            // nullable Int context with 0 as its second argument. Every other branch returns Unit.
            1 -> return ParkingLotState(_context as Int?, 0)
            // Cases 2 and 3 both reset a flag to false. Case 2 writes through a state flow, so its
            // collectors see the change, and case 3 writes through a captured boolean reference.
            2 -> {
                (_context as MutableStateFlow<Boolean>).value = false
                return Unit
            }
            3 -> {
                (_context as Ref.BooleanRef).element = false
                return Unit
            }
            else -> {
                (_context as ParkingLotViewModel).navigate(
                    ParkingLotViewModel.ParkingLotNavigation.MapLegendBottomSheet
                )
                // Reaching here means _id was outside 0–3, negatives included, so _context had to
                // be the view model.
                return Unit
            }
        }
    }
}
