/*
 * Builds a scrollable bottom-sheet legend that explains the map's icons: a close control, a title,
 * and three icon-and-label rows. MapLegendBottomSheet stacks the three pieces as separate items of
 * one LazyColumn, so together they scroll as a single list. The close control pops the top
 * destination off the NavController's back stack. All text and icons come from string and drawable
 * resources, and MapLegendComponent draws each row.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.MapLegendComponent
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

@Composable
fun MapLegendBottomSheet(navController: NavController) {
    // Remembered so the scroll position survives recomposition of the sheet.
    val listState = rememberLazyListState()
    // navigationBarsPadding keeps the last row above the system navigation bar, and clipToBounds
    // stops scrolled items from drawing outside the box; the constraints themselves are never
    // read.
    BoxWithConstraints(modifier = Modifier
        .navigationBarsPadding()
        .clipToBounds()
        .padding(bottom = Dimens.contentPadding)) {
        // Each section is its own lazy item, so a sheet shorter than its content scrolls through
        // all three.
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            item { MapLegendCloseButton(navController) }
            item { MapLegendTitle() }
            item { MapLegendItems() }
        }
    }
}

@Composable
internal fun MapLegendCloseButton(navController: NavController) {
    // Padding comes before wrapContentSize, so the full-width row reserves the spacing while the
    // icon sits at the end. Because clickable follows wrapContentSize, only the icon-sized area
    // responds to taps.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.contentPadding,
                top = Dimens.sectionSpacing,
                end = Dimens.contentPadding,
                bottom = Dimens.contentPadding
            )
            .wrapContentSize(Alignment.CenterEnd)
            .clickable { navController.popBackStack() },
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "close_button",
    )
}

@Composable
internal fun MapLegendTitle() {
    val description = stringResource(R.string.map_legend_title)

    Text(
        text = description,
        style = TextStyle(
            fontSize = 20.sp,
            fontFamily = AppFonts.primary,
            fontWeight = FontWeight.Medium
        ),
        color = AppColors.Surface,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding),
    )
    // Sits inside the same lazy item as the title, separating it from the rows below.
    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
}

@Composable
internal fun MapLegendItems() {
    // spacedBy inserts contentPadding only between rows, never before the first row or after the
    // last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these calls sets the order of the rows from top to bottom.
        MapLegendComponent(
            iconRes = R.drawable.ic_carpark_parking,
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.map_legend_carpark)
        )
        MapLegendComponent(
            iconRes = R.drawable.ic_accessible,
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.wheelchair_accessible)
        )
        MapLegendComponent(
            iconRes = R.drawable.ic_washroom_category,
            modifier = Modifier
                .fillMaxWidth(),
            title = stringResource(id = R.string.map_legend_washroom)
        )
    }
}
