/*
 * Fills a status list with three fixed items, choosing between the add-vehicle complete item set
 * and the fail item set.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.lazy.LazyListScope

class StatusScreenContent(private val variant: Int) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Only 0 selects the complete set. Any other value, including negatives, selects the fail
        // set, so 1 and -1 both give the fail items.
        when (variant) {
            0 -> {
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleCompleteScreenKt`.`lambda-1`)
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleCompleteScreenKt`.`lambda-2`)
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleCompleteScreenKt`.`lambda-3`)
            }
            else -> {
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleFailScreenKt`.`lambda-1`)
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleFailScreenKt`.`lambda-2`)
                listScope.item(content = `ComposableSingletons$ContactlessParkingAddVehicleFailScreenKt`.`lambda-3`)
            }
        }
    }
}
