/*
 * Renders a clickable reward card on a brand-gradient background. A rotating ring over a reward
 * image sits on the left, a title and an info line fill the middle, and a forward arrow sits on
 * the right. The caller owns the rotation State and the click handler, and the angle is passed
 * through unchanged to RewardConstraintLayoutContent, which reads it. Title and description are
 * shown exactly as given.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/** "Queueing" reward row: rotating ring image, title, description and a forward arrow. */
internal class RewardQueueingContent(
    private val onClick: () -> Unit,
    private val rotationAngle: State<Float>,
    private val title: String,
    private val description: String
) {
    @Composable
    fun invoke() {
        // The gradient is painted in the medium shape, and the whole card, including the ring and
        // the arrow, is one click target for onClick.
        Box(
            modifier = Modifier
                .background(AppColors.BrandGradient, AppShapes.medium)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            // Children run from start to end as ring, weighted text column and arrow, all centred
            // vertically.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(contentAlignment = Alignment.TopStart) {
                    ConstraintLayout {
                        // A new RewardConstraintLayoutContent is built on each composition and
                        // given this ConstraintLayoutScope, so its createRefs and constrainAs
                        // calls resolve against this layout.
                        RewardConstraintLayoutContent(this, rotationAngle).invoke()
                    }
                }
                // weight(1f) gives the column the width left over after the ring and arrow are
                // measured, which keeps the arrow at the card's end edge.
                Column(
                    modifier = Modifier.weight(1.0f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
                ) {
                    H3Text(
                        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                        text = title,
                        color = AppColors.White
                    )
                    // IntrinsicSize.Max makes the row as tall as its tallest child's maximum
                    // intrinsic height, and both children are centred within that height.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
                    ) {
                        // The info icon is tinted white to match the text drawn on the gradient.
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = "",
                            modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max),
                            colorFilter = ColorFilter.tint(AppColors.White)
                        )
                        Body1Text(
                            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                            text = description,
                            color = AppColors.White
                        )
                    }
                }
                // The end padding keeps the arrow inset from the card's end edge.
                Image(
                    painter = painterResource(R.drawable.ic_foward),
                    contentDescription = "",
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .width(IntrinsicSize.Max)
                        .padding(end = Dimens.ContentPadding),
                    colorFilter = ColorFilter.tint(AppColors.White)
                )
            }
        }
    }
}
