/*
 * Draws a loading placeholder over a reward screen's content. The caller's content is always
 * composed. While visible is true, a full-size white layer is stacked above it, so the content
 * cannot be seen. That layer shows grey skeleton blocks: a title, a large banner, two text lines,
 * a section label and a grid of 28 tiles. Tapping anywhere on the layer calls onClickAction.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun RewardScreenSkeletonLoadingBox(
    modifier: Modifier,
    visible: Boolean,
    onClickAction: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Box stacks its children in declaration order, so content is drawn first and the overlay
    // declared after it sits on top.
    Box(modifier = modifier,contentAlignment = Alignment.TopStart){
        content()
        // When visible is false, the overlay is not composed at all, so the content is both seen
        // and tappable.
        if(visible){
            // Width-to-height ratio for the banner block, so its height follows the available
            // width: a 300dp-wide banner comes out about 199dp tall.
            val aspectRatio: Float = 1.5087719f
            // The opaque background hides the content underneath, and clickable takes taps on the
            // overlay so they reach onClickAction instead of the content.
            Box(modifier = Modifier.fillMaxSize().background(AppColors.White).clickable(onClick = { onClickAction() }),contentAlignment = Alignment.TopStart) {
                Column(modifier = Modifier.fillMaxSize()
                    .padding(horizontal = Dimens.paddingHorizontal), verticalArrangement = Arrangement
                    .spacedBy(Dimens.spacingSmall), horizontalAlignment = Alignment.Start) {
                    // Inside this header group, fixed spacers set the gaps instead of the outer
                    // spacedBy.
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Skeleton(modifier = Modifier.height(22.dp).width(143.dp), shape = RoundedCornerShape(4.dp))
                        Spacer(modifier = Modifier.height(21.dp))
                        // No width or height is given here, so the banner's size comes only from
                        // the incoming constraints and the ratio above.
                        Skeleton(modifier = Modifier
                            .aspectRatio(aspectRatio), shape = AppShapes.medium)
                        Spacer(modifier = Modifier.height(19.dp))
                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement
                            .spacedBy(Dimens.AppSpacing), horizontalAlignment = Alignment.Start){
                            Skeleton(
                                modifier = Modifier.height(22.dp).width(271.dp),
                                shape = RoundedCornerShape(4.dp)
                            )
                            Skeleton(
                                modifier = Modifier.height(22.dp).width(132.dp),
                                shape = RoundedCornerShape(4.dp)
                            )
                        }
                    }
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement
                        .spacedBy(Dimens.spacingLarge), horizontalAlignment = Alignment.Start) {
                        Skeleton(
                            modifier = Modifier.height(22.dp).width(162.dp),
                            shape = RoundedCornerShape(4.dp)
                        )
                        // 28 placeholders in 4 fixed columns make 7 rows. Each cell is a quarter
                        // of the width left after three AppSpacing gaps.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(4),
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement
                                .spacedBy(Dimens.AppSpacing),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                        ) {
                            items(28){index->
                                Skeleton(modifier = Modifier.height(105.dp).width(70.dp)
                                    , shape = RoundedCornerShape(4.dp))
                            }
                        }
                    }
                }
            }
        }
    }

}
