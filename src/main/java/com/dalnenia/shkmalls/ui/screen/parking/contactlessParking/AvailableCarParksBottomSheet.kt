/*
 * Shows a bottom sheet that lists car parks grouped by area, with a close button, a title, a
 * sticky section header, a scroll-to-top arrow and an error dialog. On first composition it starts
 * FetchCarParksLauncher. It then collects three flows of CarParkViewModel into local state:
 * errors, the area-to-car-parks map that fills the list, and the area list, which
 * SectionItemCountsCollector sorts and turns into per-section counts. The sticky header combines
 * those counts with the list's first visible index to pick which area title to draw. Dismissing
 * the error dialog clears the stored error.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.parking.CarParkArea
import app.parking.CarParkEntity
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import com.dalnenia.shkmalls.ui.base.BottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingContentBase
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ParkingListHeader
import com.dalnenia.shkmalls.extensions.getCategoryName
import com.dalnenia.shkmalls.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AvailableCarParksBottomSheet(
    onClose: () -> Unit
) {
    // Obtained from Koin; its pageLoading, error, carParkMap and categoryList flows drive
    // everything below.
    val model = koinViewModel<CarParkViewModel>()
    // Scope tied to this composition; the flow collectors and the scroll-to-top animation run in
    // it, so they are cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Written by the sticky header with the section it resolves; stays -1 until the header first
    // resolves one.
    val currentSectionIndex = remember { mutableIntStateOf(-1) }

    val lazyListState = rememberLazyListState()

    val density = LocalDensity.current

    val headerHeight = remember { mutableStateListOf<Dp>() }

    val loading by model.pageLoading.collectAsState()

    val areas = remember { mutableStateOf(emptyList<CarParkArea>()) }
    val areaSections = remember { mutableStateOf(emptyMap<CarParkArea, List<CarParkEntity>>()) }
    val error = remember { mutableStateOf<Output.Error?>(null) }
    // With derivedStateOf, readers recompose only when the index changes, not on every pixel of
    // scroll.
    val firstVisibleItemIndex = remember { derivedStateOf { lazyListState.firstVisibleItemIndex } }
    val sectionItemCounts = remember { mutableStateOf<List<Int>>(emptyList()) }
    val additionalItem = areas.value.size - 1

    // Keyed on a constant, so loading starts once per entry into composition and is not repeated
    // on recomposition.
    LaunchedEffect("View") {
        FetchCarParksLauncher(model).load()
    }
    // collect suspends while its flow is active, so each collector gets its own coroutine and all
    // three can run at once.
    LaunchedEffect(Unit) {
        scope.launch {
            model.error.collect {
                error.value = it
            }
        }
        scope.launch {
            model.carParkMap.collect { areaSections.value = it }
        }
        scope.launch {
            // Sorts the areas and recomputes section counts from the map already collected, so the
            // counts reflect carParkMap as it stands when a new area list arrives.
            model.categoryList.collect(SectionItemCountsCollector(areas, areaSections, sectionItemCounts))
        }
    }

    BoxWithConstraints(
        modifier = Modifier.clipToBounds()
            .navigationBarsPadding()
            .padding(bottom = Dimens.contentPadding)
    ) {
        // 80% of the available height in dp, so a limit of 1000 dp gives 800 here and 752 for the
        // list box below.
        val maxHeight = constraints.maxHeight / density.density * 0.8f
        BottomSheetBlockLoadingBox(
            isLoading = { loading },
            onClickAction = {}
        ){              // !!! BLOCK LOADING !!!
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = Dimens.headerTopPadding)
                ){
                    Image(
                        painterResource(R.drawable.btn_close),
                        contentDescription = "close",
                        modifier = Modifier.padding(start = Dimens.contentPadding, top = Dimens.iconTopPadding).clickable { onClose() }
                    )
                    Text(
                        modifier = Modifier.padding(
                            start = Dimens.contentPadding,
                            end = Dimens.titleEndPadding,
                            top = Dimens.contentPadding,
                            bottom = Dimens.titleBottomPadding
                        ).weight(1f),
                        text = stringResource(R.string.available_car_park),
                        fontWeight = FontWeight.Bold,
                    )
                }
                Box(
                    Modifier.height((maxHeight - 48).dp)
                        .fillMaxWidth()
                ){
                    LazyColumn(
                        state = lazyListState,
                        modifier = Modifier
                            .padding(horizontal = Dimens.listHorizontalPadding),
                    ) {
                        // Each section adds its entity count plus one items: index 0 is the title
                        // and index n shows entities[n - 1], so 3 car parks give items 0 to 3.
                        // Because of first(), every list must be non-empty.
                        areaSections.value.values.forEach {  entities ->
                            items(entities.size + 1) { index ->
                                if (index == 0) {
                                    ParkingListHeader(Modifier.fillMaxWidth(), entities.first().carParkType.getCategoryName())
                                } else {
                                    ParkingContentBase(entities[index - 1])
                                }
                            }
                        }
                    }
                    // Drawn after the LazyColumn inside the same Box, so it sits on top of the
                    // list's upper edge.
                    AvailableCarParksBottomSheetStickerHeader(
                        observableVisible = firstVisibleItemIndex,
                        currentStickyIndex = currentSectionIndex,
                        sectionItemCounts = sectionItemCounts,
                        areas = areas,
                        additionalItemForFirstIndex = additionalItem
                    )
                    // Also drawn over the list, aligned to the Box's bottom-end corner.
                    scrollToTopButton(scope = scope, lazyListState = lazyListState)
                }
            }

            error.value?.let {
                // Uses the message of a GeneralError or a NetworkError; any other Error kind falls
                // through to orEmpty().
                ErrorAlertDialog(message = (it as? Output.Error.GeneralError)?.message ?: (it as? Output.Error.NetworkError)?.message.orEmpty(),
                    confirmButtonTitle = stringResource(R.string.dialog_button_ok)) {
                    // Clearing the state removes the dialog on the next recomposition; a later
                    // error from the model shows it again.
                    error.value=null
                }
            }
        }
    }
}

// The header of the section that the list has scrolled into, over the list once its first row has left the top
// (each section takes its title row and its car parks, as sectionItemCounts holds them).
@Composable
private fun AvailableCarParksBottomSheetStickerHeader(
    observableVisible: State<Int>,
    currentStickyIndex: androidx.compose.runtime.MutableIntState,
    sectionItemCounts: androidx.compose.runtime.MutableState<List<Int>>,
    areas: androidx.compose.runtime.MutableState<List<CarParkArea>>,
    additionalItemForFirstIndex: Int
) {
    // Nothing is drawn while item 0 is still the first visible item, or before any counts exist.
    if (observableVisible.value <= 0 || sectionItemCounts.value.isEmpty()) return
    // Subtracts each section's items (its count plus its title row) from the first visible index,
    // and the last section absorbs whatever remains. With counts [3, 2] and index 5: 5 > 3, so
    // rows becomes 1 and section becomes 1, and the loop stops at the last section; item 5 is
    // indeed the first car park of section 1. Index 3 stays in section 0.
    var rows = observableVisible.value
    var section = 0
    while (section < sectionItemCounts.value.size - 1 && rows > sectionItemCounts.value[section]) {
        rows -= sectionItemCounts.value[section] + 1
        section++
    }
    currentStickyIndex.intValue = section
    // The title is taken from areas at the same position, so areas must follow the order of the
    // counts; getOrNull draws nothing when the section is out of range.
    areas.value.getOrNull(section)?.let { ParkingListHeader(Modifier.fillMaxWidth(), it.getCategoryName()) }
}

// Back to the list's top once it has left it.
@Composable
private fun BoxScope.scrollToTopButton(scope: kotlinx.coroutines.CoroutineScope, lazyListState: LazyListState) {
    // Reading firstVisibleItemIndex here recomposes the button when it changes. The button stays
    // hidden whenever item 0 is the first visible item, even if it is partly scrolled.
    if (lazyListState.firstVisibleItemIndex == 0) return
    Image(
        painterResource(R.drawable.arrow_up),
        contentDescription = "scroll_to_top",
        modifier = Modifier.align(Alignment.BottomEnd).padding(Dimens.contentPadding)
            .clickable { scope.launch { lazyListState.animateScrollToItem(0) } }
    )
}
