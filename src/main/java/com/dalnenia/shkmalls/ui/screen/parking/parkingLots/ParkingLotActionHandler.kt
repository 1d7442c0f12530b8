/*
 * Routes one untyped callback value to the parking-lot view model. The _id fixed at construction
 * chooses the route: 0 navigates to a parking offer, and any other value posts a SuperCharge
 * input.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel

class ParkingLotActionHandler(
    val _context: ParkingLotViewModel,
    val _id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(_id) {
            0 -> {
                // In case 0, p1 must be a String. A null or non-String value makes the cast throw.
                val htmlString = p1 as String
                _context.navigate(
                    ParkingLotViewModel.ParkingLotNavigation.ParkingOffer(htmlString)
                )
                Unit
            }
            else -> {
                // Every _id other than 0 lands here, so p1 must be an Int lot index. For example,
                // p1 = 2 posts SuperCharge(selectedLotIndex = 2).
                _context.createInput(
                    ParkingLotViewModel.ParkingLotInput.SuperCharge(
                        selectedLotIndex = p1 as Int
                    )
                )
                Unit
            }
        }
    }
}
