/*
 * Draws a capped-height, pill-shaped, scrollable column of circular floor buttons, one per
 * FloorPlan, and highlights the one whose floorId equals floorIdSelected. A tap only reports that
 * floor's floorId through onClick, so the caller keeps the selection and passes it back in. Each
 * time the selected id changes, an effect finds that floor's position and scrolls the list to it.
 */
package floorplan.scroll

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
import androidx.compose.material3.Text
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
import kotlinx.coroutines.launch
import app.mall2.FloorPlan
import app.theme.AppDimens
import theme.AppFonts
import app.theme.ThemeColors

@Composable
fun FloorButton(
    floorPlan: FloorPlan,
    isSelected: Boolean,
    onClick: (Int) -> Unit
) {
    // Selection swaps the palette: an unselected button shows Highlight text on Surface, and a
    // selected one shows White text on Highlight.
    val textColor = if (isSelected) {
        ThemeColors.White
    } else {
        ThemeColors.Highlight
    }
    val bgColor = if (isSelected) {
        ThemeColors.Highlight
    } else {
        ThemeColors.Surface
    }
    // The click area is the whole 32dp square, while the background only paints a circle inside
    // it.
    Box(
        modifier = Modifier.size(32.dp)
            .clickable {
                onClick(floorPlan.floorId)
            }
            .background(
                color = bgColor,
                shape = CircleShape
            )
    ) {
        // Long floor names are cut to one line with an ellipsis, because the button never grows
        // past 32dp.
        Text(
            text = floorPlan.floorName,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.Primary
            )
        )
    }
}

@Composable
fun FloorPlanScrollFloorButtonColumn(
    modifier: Modifier,
    floorPlanList: List<FloorPlan>,
    floorIdSelected: Int?,
    onClick: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Past 262dp of content the column stops growing and scrolls instead.
    LazyColumn(
        modifier = modifier
            .heightIn(max = 262.dp)
            .background(ThemeColors.Surface, CircleShape)
            .clip(CircleShape),
        state = listState,
        contentPadding = PaddingValues(AppDimens.Spacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.Gap)
    ) {
        items(floorPlanList) { floorPlan ->
            FloorButton(
                floorPlan = floorPlan,
                isSelected = floorPlan.floorId == floorIdSelected,
                onClick = onClick
            )
        }
    }
    // The dp offset is turned into pixels here, during composition, because scrollToItem takes
    // pixels.
    val scrollOffsetPx = with(LocalDensity.current) { AppDimens.ScrollOffset.roundToPx() }
    // Keyed on the id alone, so a new floorPlanList with the same selection does not scroll again.
    LaunchedEffect(floorIdSelected) {
        if (floorIdSelected != null) {
            // When no floor matches, find returns null and indexOf gives -1, which skips the
            // scroll. With ids [3, 5, 7] and 5 selected, index is 1.
            val index = floorPlanList.indexOf(floorPlanList.find { it.floorId == floorIdSelected })
            if (index >= 0) {
                // Bring the selected floor into view, leaving a gap above it.
                coroutineScope.launch {
                    // A negative offset places the item that many pixels below the top edge.
                    listState.scrollToItem(index, -scrollOffsetPx)
                }
            }
        }
    }
}
