/*
 * Draws a scrolling, pill-shaped column of circular floor buttons, one per FloorPlan, and
 * highlights the floor whose floorId equals selectedFloorId. A tap only reports the floorId
 * through onClick and holds no selection state, so the caller must pass the new id back in for the
 * highlight and the scroll to change. Each time selectedFloorId changes, an effect scrolls that
 * floor near the top of the column.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mall.directory.FloorPlan
import kotlinx.coroutines.launch
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Selection swaps the two colours: a Warning fill with White text when selected, a Ripple fill
 * with Warning text otherwise. The circle is a fixed 32dp, so a long floorName is cut to one line
 * with an ellipsis.
 */
@Composable
fun FloorCircleItem(
    modifier: Modifier,
    floor: FloorPlan,
    selected: Boolean,
    onClick: (floorId: Int) -> Unit
){
    Box(
        modifier = modifier
            .size(32.dp)
            .clickable(onClick = { onClick(floor.floorId) })
            .background(color = if(selected) AppColors.Warning else AppColors.Ripple, shape = CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            color = if(selected) AppColors.White else AppColors.Warning,
            text = floor.floorName,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.Primary)
        )
    }
}

@Composable
fun FloorPlanScrollFloorButtonColumn(
    modifier: Modifier,
    floorPlanList: List<FloorPlan>,
    selectedFloorId: Int?,
    onClick: (floorId: Int) -> Unit,
){
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The height is capped at 262dp, so extra floors scroll inside the column instead of growing
    // it. The clip comes after the background, so items scrolled past the ends are cut to the same
    // rounded outline.
    LazyColumn(
        modifier = modifier
            .heightIn(
                min = 0.dp,
                max = 262.dp
            )
            .background(
                color = AppColors.Ripple,
                shape = RoundedCornerShape(percent = 50)
            )
            .clip(RoundedCornerShape(percent = 50)),
        state = listState,
        contentPadding = PaddingValues(all = Dimens.ContentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
    ) { items(floorPlanList) { floor -> FloorCircleItem(
                modifier = Modifier,
                floor = floor,
                selected = selectedFloorId != null && floor.floorId == selectedFloorId,
                onClick = onClick
            ) } }

    // Offset in pixels so the selected floor does not sit flush with the top edge
    val spaceItem = with(LocalDensity.current) { Dimens.ScrollOffset.roundToPx() }

    // Keyed only on selectedFloorId, so a changed floorPlanList alone does not scroll again; a
    // null id skips scrolling.
    LaunchedEffect(key1 = selectedFloorId) {
        selectedFloorId?.let { floorId ->
            val selectedIndex = floorPlanList.indexOf(floorPlanList.find { it.floorId == floorId })

            // When no floor matches, find gives null and indexOf gives -1, so unknown ids do
            // nothing; for floor ids [10, 20, 30] with 30 selected, the index is 2.
            if(selectedIndex >=0){
                // The scroll runs in the composition's own scope, so restarting this effect does
                // not cancel it.
                scope.launch() {
                    listState.scrollToItem(index = selectedIndex, scrollOffset = -spaceItem)
                }
            }
        }
    }
}
