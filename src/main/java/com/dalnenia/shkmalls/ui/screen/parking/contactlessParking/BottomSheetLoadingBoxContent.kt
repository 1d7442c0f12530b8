/*
 * Draws the body of the available-car-parks bottom sheet. It paints a white surface of sheetHeight
 * pixels, then a column holding a close icon that calls onClose, a title, and either an error box
 * or the car-park list, chosen by errorState. The list rows come from an
 * AvailableCarParksListContent, built inside remember and handed to a LazyColumn that shares
 * listState. At the end of each composition of the column, firstVisibleItem is mapped to a section
 * index using sectionOffset and sectionItemCounts, and the result is written to
 * currentSectionIndex. The list content gets that same state object. Areas, counts and car parks
 * travel between this content and the list through the shared MutableState objects passed to the
 * constructor.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.H6Text
import kotlinx.coroutines.CoroutineScope
import app.parking.CarParkArea
import app.parking.CarParkEntity
import app.theme.Dimens

/**
 * The sheet content function receives the box scope, the composer and change flags. Reading the
 * .value of the constructor's states during composition ties this content to their changes.
 */
internal class BottomSheetLoadingBoxContent(
    private val sheetHeight: Float,
    private val onClose: () -> Unit,
    private val listState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val sectionOffset: Int,
    private val density: Density,
    private val isLoading: State<Boolean>,
    private val errorState: MutableState<Output.Error?>,
    private val areas: MutableState<List<CarParkArea>>,
    private val currentSectionIndex: MutableIntState,
    private val headerHeights: SnapshotStateList<Dp>,
    private val firstVisibleItem: State<Int>,
    private val sectionItemCounts: MutableState<List<Int>>,
    private val carParksByAreaState: MutableState<Map<CarParkArea, List<CarParkEntity>>>
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        p1: BoxScope,
        p2: Composer,
        p3: Int
    ) {
        val `$dirty`: Int
        `$dirty` = p3
        val composer = p2
        // The content is skipped only when the flags show no change and the composer is skipping.
        if (p3 and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    336864690,
                    `$dirty`,
                    -1,
                    "com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.AvailableCarParksBottomSheet.<anonymous>.<anonymous> (AvailableCarParksBottomSheet.kt:155)"
                )
            }
            // The surface has no children. It only paints the white full-height background, and
            // the column placed in the same box draws over it.
            Surface(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(with(LocalDensity.current) { sheetHeight.toDp() })
            ) {}
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(
                        with(LocalDensity.current) {
                            sheetHeight.toDp()
                        }
                    )
            ) {
                // fillMaxWidth with wrapContentSize(TopEnd) puts the close icon at the top end of
                // its padded row.
                Image(
                    painter = painterResource(id = R.drawable.btn_close),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.paddingMedium,
                            top = Dimens.paddingLarge,
                            end = Dimens.paddingMedium,
                            bottom = Dimens.paddingMedium
                        )
                        .wrapContentSize(Alignment.TopEnd)
                        .clickable {
                            onClose()
                        }
                )
                H6Text(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.paddingMedium),
                    stringResource(id = R.string.available_car_park),
                    0,
                    0,
                    0L,
                    false
                )
                // Each branch runs in its own replace group with its own key. Switching between an
                // error box and the list replaces the earlier content instead of reusing its
                // slots.
                when (val error = errorState.value) {
                    is Output.Error.GeneralError -> {
                        composer.startReplaceGroup(1413141891)
                        GeneralErrorBottomSheetBox(
                            modifier = Modifier
                                .fillMaxWidth(),
                            errorCode = error.errorCode,
                            traceId = error.traceId,
                            errorMessage = error.message
                        )
                        composer.endReplaceGroup()
                    }

                    is Output.Error.NetworkError -> {
                        composer.startReplaceGroup(1413151929)
                        NetworkErrorBottomSheetBox(
                            modifier = Modifier
                                .fillMaxWidth(),
                            errorMessage = error.message
                        )
                        composer.endReplaceGroup()
                    }

                    null -> {
                        composer.startReplaceGroup(858454628)
                        // The list content is rebuilt only when one of these keys changes.
                        // isLoading is compared as a State object, not by its value, so a change
                        // in loading alone keeps the same content, which reads the state itself.
                        val listContent = remember(coroutineScope, sectionOffset, listState, density, isLoading) {
                            AvailableCarParksListContent(
                                areas,
                                currentSectionIndex,
                                headerHeights,
                                firstVisibleItem,
                                coroutineScope,
                                sectionOffset,
                                listState,
                                sectionItemCounts,
                                density,
                                carParksByAreaState,
                                isLoading
                            )
                        }
                        LazyColumn(
                            state = listState,
                            content = listContent,
                            modifier = Modifier
                        )
                        composer.endReplaceGroup()
                    }

                    else -> {
                        composer.startReplaceGroup(865824134)
                        composer.endReplaceGroup()
                    }
                }

                // Find the section of the first visible item; each section takes a header row plus its items
                firstVisibleItem.value
                    .let {
                        // A negative first row or an empty count list leaves currentSectionIndex
                        // as it was.
                        if (it >= 0 && sectionItemCounts.value.isNotEmpty()) {
                            // Example: with sectionOffset 1, counts [2, 3] and first visible row
                            // 4, itemCount starts at 3. The first pass gives index 0 and 3 - 3 =
                            // 0. The second gives index 1 and 0 - 4 = -4, so the loop stops. Row 4
                            // is indeed section 1's header.
                            var itemCount = firstVisibleItem.value - sectionOffset
                            var newSectionIndex = -1
                            while (itemCount >= 0 && newSectionIndex < sectionItemCounts.value.lastIndex) {
                                // Each pass consumes one header row plus that section's items. A
                                // row beyond the last section stops at the last section.
                                newSectionIndex++
                                itemCount -= sectionItemCounts.value[newSectionIndex] + 1
                            }
                            // The value is -1 when the first visible row lies before the first
                            // header, because itemCount started negative and the loop never ran.
                            currentSectionIndex.intValue = newSectionIndex
                        }
                    }
            }
            // Closes the trace section opened above, so start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the sheet as the previous composition drew it.
            composer.skipToGroupEnd()
        }
    }
}
