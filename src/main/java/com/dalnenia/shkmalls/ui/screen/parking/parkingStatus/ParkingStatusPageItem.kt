/*
 * Draws the car plate pager inside a fixed-ratio box, using either a VIP layout with its own
 * background image and pager view or the standard pager, then overlays the selected plate's
 * location along the bottom edge. Plates come from a State list read on each composition, the
 * pager position from the shared PagerState, and the selected index from ParkingStatusState. The
 * location row is shown only when that index points at an existing plate, and its colors follow
 * the same VIP choice.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingCarPlateHorizontalPageView2
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.parkingCarPlateHorizontalPage
import app.theme.AppColors
import app.theme.Dimens
import kotlin.collections.getOrNull

// Car plate pager item, with the location of the selected plate shown at the bottom.
internal class ParkingStatusPageItem(
    private val isVip: Boolean,
    private val state: ParkingStatusState,
    private val pagerState: PagerState,
    private val carPlates: State<List<CarPlateParkingStatus>>,
) {
    /**
     * Reads carPlates.value and state.selectedIndex during composition, so changes to either
     * recompose this item.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Height follows width by the aspect ratio, e.g. a 340dp-wide box is about 200dp tall;
        // children are drawn in order, so later ones paint over earlier ones.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 1.dp)
                .aspectRatio(1.7011952f),
            contentAlignment = Alignment.TopStart,
        ) {
            // VIP draws a background image under ParkingCarPlateHorizontalPageView2; otherwise
            // parkingCarPlateHorizontalPage is used, where isHighlighted is always false because
            // that branch runs only when isVip is false.
            when (isVip) {
                true -> {
                    Image(
                        painter = painterResource(R.drawable.placeholder_vip_car_plate),
                        contentDescription = "vip background",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    // Count and plates come from the same list, the selected index is passed
                    // alongside the PagerState, and noContent is fixed to false.
                    ParkingCarPlateHorizontalPageView2(
                        modifier = Modifier.fillMaxSize(),
                        count = carPlates.value.size,
                        selected = state.selectedIndex.intValue,
                        plates = carPlates.value,
                        pagerState = pagerState,
                        noContent = false,
                    )
                }

                else -> {
                    parkingCarPlateHorizontalPage(
                        modifier = Modifier.fillMaxSize(),
                        pageCount = carPlates.value.size,
                        statuses = carPlates.value,
                        pagerState = pagerState,
                        isHighlighted = isVip,
                    )
                }
            }
            // getOrNull returns null for an empty list or an index past the end, e.g. index 2 with
            // two plates, and then no location row is drawn.
            val status = carPlates.value.getOrNull(state.selectedIndex.intValue)
            if (status != null) {
                // Both rows share the same layout; only the VIP one tints the icon and text white,
                // while the other keeps default colors.
                if (isVip) {
                    // Aligned to BottomStart and placed after the pager, so the row sits over the
                    // lower edge of the plate pager.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(horizontal = Dimens.edgePadding, vertical = Dimens.edgePadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_location),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(AppColors.White),
                        )
                        // weight(1f) gives the text the width the icon leaves over.
                        Body2Text(
                            text = status.location,
                            modifier = Modifier.weight(1f),
                            color = AppColors.White,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(horizontal = Dimens.edgePadding, vertical = Dimens.edgePadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(painter = painterResource(R.drawable.ic_location), contentDescription = "")
                        Body2Text(
                            text = status.location,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}
