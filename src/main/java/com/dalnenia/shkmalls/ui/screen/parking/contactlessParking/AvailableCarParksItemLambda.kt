/*
 * Renders one row of a car-park section inside a lazy list. It draws the ParkingDetailBox for
 * items[index] and, unless the row is the section's last, a gray divider below it. The class is
 * the item content function: it receives the item scope, the row index, the composer and the
 * caller's change flags. The section length for the divider check comes from carParksByArea at
 * areas[sectionIndex], not from items. So areas must hold an entry at sectionIndex, and index must
 * be valid in items.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingDetailBox
import app.parking.CarParkArea
import app.parking.CarParkEntity
import app.theme.AppColors
import app.theme.Dimens

class AvailableCarParksItemLambda(
    private val items: List<CarParkEntity>,
    private val sectionIndex: Int,
    private val carParksByArea: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val areas: MutableState<List<CarParkArea>>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        var `$dirty`: Int
        val it: LazyItemScope
        val index: Int
        `$dirty` = p4
        it = p1
        index = p2
        val composer = p3
        // If the caller has not already recorded whether the scope changed, ask the composer and
        // set the changed or unchanged flag in $dirty.
        if (p4 and 6 == 0) {
            `$dirty` = `$dirty` or (if (composer.changed(it)) 4 else 2)
        }
        // The same check for the row index, stored in its own bits of $dirty.
        if (p4 and 48 == 0) {
            `$dirty` = `$dirty` or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs unless the flags show that nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute(
                `$dirty` and 147 != 146,
                `$dirty` and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            ParkingDetailBox(
                modifier = Modifier,
                parkingDetail = items[index]
            )
            // No divider after the last car park of the section
            if (index < (carParksByArea.value[areas.value[sectionIndex]] ?: emptyList()).size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = Dimens.paddingMedium),
                    color = AppColors.Gray,
                    thickness = 1.dp
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the row drawn by the last composition.
            composer.skipToGroupEnd()
        }
    }
}
