/*
 * Builds the lazy list for the car-park page: an optional sticky focus header, a filter header,
 * then for each car park a status row followed by that park's search items, and an optional
 * footer. Each build reads the passed states. The first build that has car parks seeds
 * expandedIndex and itemHeights, which FocusCarParkItem then receives. The order of carParks fixes
 * each park's index, and SearchCarItem uses that index together with itemsByCarPark.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope

import theme.LargeSpacing

/**
 * Implements the LazyListScope receiver lambda so an instance can be passed straight in as a lazy
 * list's content. Every state is held by reference and handed on to the composables it emits.
 */
class AvailableCarParksListContent(
    private val carParks: MutableState<List<String>>,
    private val expandedIndex: MutableIntState,
    private val itemHeights: SnapshotStateList<Dp>,
    private val heightState: State<Dp>,
    private val scope: CoroutineScope,
    private val pageIndex: Int,
    private val listState: LazyListState,
    private val selectedState: MutableState<Int>,
    private val density: Density,
    private val itemsByCarPark: MutableState<Map<String, List<String>>>,
    private val showFooter: State<Boolean>
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(listScope: LazyListScope) {
        val isCarParksEmpty: Boolean = carParks.value.isEmpty()
        // -1 means no park is expanded. The first build with a non-empty list selects park 0 and
        // adds one Dp.Hairline height per park, so three parks give three entries. Later builds
        // skip this while expandedIndex stays at 0 or above.
        if (!isCarParksEmpty && expandedIndex.intValue == -1) {
            expandedIndex.intValue = 0
            repeat(carParks.value.size) { itemHeights.add(Dp.Hairline) }
        }
        // The sticky header is added for any index of 0 or more. An empty list leaves
        // expandedIndex at -1, so no header is added.
        val isFocusCarParkItemEmpty: Boolean = expandedIndex.intValue >= 0
        if (isFocusCarParkItemEmpty) {
            listScope.stickyHeader {
                FocusCarParkItem(
                    expandedIndex = expandedIndex,
                    itemHeights = itemHeights,
                    heightPx = heightState.value,
                    carParks = carParks,
                    scope = scope,
                    pageIndex = pageIndex,
                    listState = listState,
                    selectedState = selectedState,
                    density = density
                )
            }
        }
        listScope.item {
            FilterHeader()
        }
        val headerModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = LargeSpacing, end = LargeSpacing)
        // Each park contributes one Available/FullyBooked row and then one item per entry in its
        // list. The item lambdas look up carParks.value[index] again when they compose.
        for (index in 0..<carParks.value.size) {
            listScope.item {
                Row(
                    modifier = headerModifier,
                ) {
                    Available(
                        carPark = carParks.value[index],
                    )
                    FullyBooked(
                        carPark = carParks.value[index],
                    )
                }
            }
            // A park with no entry in the map falls back to an empty list, so it gets only its
            // status row.
            val items = itemsByCarPark.value[carParks.value[index]] ?: emptyList()
            listScope.itemsIndexed(items) { itemIndex, pointOfInterestUiModel ->
                Column {
                    SearchCarItem(
                        carPark = carParks.value[index],
                        poi = pointOfInterestUiModel,
                        index = index,
                        itemIndex = itemIndex,
                        itemsState = itemsByCarPark
                    )
                }
            }
        }
        // The footer is always last and is present only when showFooter is true at build time.
        if (showFooter.value) {
            listScope.item {
                Footer()
            }
        }
    }
}
