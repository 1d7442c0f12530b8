/*
 * Draws a mall header card: a round remote icon beside the mall name and, below it, a pill-shaped
 * row that shows the selected phase's name with a dropdown arrow. The phase row appears only when
 * the list holds more than one phase and a phase id is selected. The card keeps no state of its
 * own. The caller supplies the selection, reacts to taps through onClickPhaseDropDown, and must
 * pass a new selectedPhaseId for the label to change.
 */
package com.dalnenia.shkmalls.ui.component.mall.floorPlan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

import mall.directory.MallPhaseData

/**
 * A null in either selectedPhaseId or phases hides the phase row and leaves only the header.
 */
@Composable
fun FloorPlanMallPhaseCard(
    modifier: Modifier,
    mallName: String,
    mallIconURL: String,
    selectedPhaseId: Int?,
    phases: List<MallPhaseData>?,
    onClickPhaseDropDown: () -> Unit,
) {
    // The background is drawn before the padding, so the highlight covers the Small inset too.
    // spacedBy adds a Small gap only when the phase row is present.
    Column(
        modifier = modifier
            .background(AppColors.Highlight, shape = AppShapes.medium)
            .padding(Dimens.Small),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        ) {
            // Size, clip and white fill come before the border, so the icon sits on a white 40dp
            // circle with a 1dp gray ring. Fit keeps the whole image inside that circle.
            RemoteImage(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AppColors.White)
                    .border(1.dp, AppColors.Gray, CircleShape),
                url = mallIconURL,
                contentScale = ContentScale.Fit,
                imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
            )
            // weight(1f) gives the name all the width left after the 40dp icon and the AppSpacing
            // gap.
            H4Text(modifier = Modifier.weight(1f), text = mallName)
        }
        // A null or empty list draws nothing below the header.
        if (phases != null && phases.isNotEmpty()) {
            // A single phase also hides the row. For example, one phase with selectedPhaseId 1
            // shows only the header.
            if (phases.size > 1 && selectedPhaseId != null) {
                // If no phase has the selected id, phase is null and the row still shows, with an
                // empty label.
                val phase = phases.firstOrNull { it.id == selectedPhaseId }
                val phaseName = phase?.name ?: ""
                // Dropdown
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.White, RoundedCornerShape(50))
                        .clickable {
                            // The clickable sits after the background and before the padding, so
                            // the whole pill, padding included, is the tap area.
                            onClickPhaseDropDown()
                        }
                        .padding(horizontal = Dimens.Small, vertical = Dimens.AppSpacing)
                    ,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) pushes the arrow to the row's right end.
                    Body2Text(modifier = Modifier.weight(1f), text = phaseName)

                    // The arrow has no click handler of its own, so taps on it reach the row's
                    // clickable.
                    Image(
                        painter = painterResource(id = R.drawable.dropdown),
                        contentDescription = ""
                    )
                }
            }
        }
    }
}
