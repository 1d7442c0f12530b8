/*
 * Turns each emitted area list into section state: areas are sorted by ordinal, a null list
 * becomes empty, and per-area car park counts are read from the current area-to-car-parks map.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.MutableState
import app.parking.CarParkArea
import app.parking.CarParkEntity
import kotlinx.coroutines.flow.FlowCollector

class SectionItemCountsCollector(
    private val areas: MutableState<List<CarParkArea>>,
    private val areaSections: MutableState<Map<CarParkArea, List<CarParkEntity>>>,
    private val sectionItemCounts: MutableState<List<Int>>) : FlowCollector<List<CarParkArea>?> {
    override suspend fun emit(value: List<CarParkArea>?) {
        val sortedList = value?.sortedBy { it.ordinal } ?: emptyList()
        areas.value = sortedList
        // An empty map keeps the previous counts, and areas missing from the map are skipped.
        if (areaSections.value.isNotEmpty()) {
            sectionItemCounts.value = areas.value.mapNotNull { area -> areaSections.value[area]?.size }
        }
    }
}
