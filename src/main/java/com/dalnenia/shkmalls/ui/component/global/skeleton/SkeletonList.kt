/*
 * Draws a full placeholder section inside one lazy list item. A white sheet with 32dp rounded top
 * corners holds four parts: a row of four equal tiles, a titled row of three chips with a divider,
 * and two elevated cards filled by SkeletonCard and SkeletonCardPair. The outer Column spaces
 * these four parts by pagePadding. The card helpers are ColumnScope extensions, which matches the
 * content scope of a Material Card.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.GenericDivider

@Composable
fun LazyItemScope.SkeletonList() {
    // Only the white fill takes the rounded shape. The children are not clipped by it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    color = AppColors.White,
                    shape =
                        RoundedCornerShape(
                            topStart = 32.dp,
                            topEnd = 32.dp,
                        ),
                ),
        verticalArrangement = Arrangement.spacedBy(Dimens.pagePadding),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.pagePadding)
                    .padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each tile has weight 1f, so the four share the row's width after the padding and
            // three 8dp gaps. An inner width of 328dp gives (328 - 24) / 4 = 76dp per tile.
            repeat(4) {
                Skeleton(
                    modifier = Modifier.weight(1f).height(72.dp),
                    color = Color(0x1AAA8F5F),
                    shape = RoundedCornerShape(8.dp),
                )
            }
        }
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.pagePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bar's own align(CenterStart) overrides the Box's TopStart alignment. Because the
            // Box wraps to the bar's 14dp height, both alignments place it at the same spot.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.White,
                        ),
                contentAlignment = Alignment.TopStart,
            ) {
                Skeleton(
                    modifier =
                        Modifier.align(Alignment.CenterStart).size(95.dp, 14.dp),
                    color = Color(0x1AAA8F5F),
                    shape = RoundedCornerShape(4.dp),
                )
            }

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Three 88 by 36dp boxes with 8dp gaps span 280dp. Each box centers a 56 by 20dp
                // bar, which leaves 16dp on each side and 8dp above and below.
                repeat(3) {
                    Box(
                        modifier =
                            Modifier.size(88.dp, 36.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Skeleton(
                            modifier =
                                Modifier.align(Alignment.Center).size(56.dp, 20.dp),
                            color = Color(0x1AAA8F5F),
                            shape = RoundedCornerShape(2.dp),
                        )
                    }
                }
            }
            // The divider is the last child, and this Column uses Arrangement.Top, so it sits
            // directly under the chip row with no extra spacing.
            GenericDivider(
                modifier =
                    Modifier,
            )
        }
        // The Card has only horizontal padding and no width modifier, so its width comes from its
        // content. There, the image block's fillMaxWidth stretches it across the available width.
        Card(
            modifier =
                Modifier
                    .padding(horizontal = Dimens.pagePadding),
            shape = RoundedCornerShape(16.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = AppColors.White,
                ),
            elevation =
                CardDefaults.cardElevation(
                    defaultElevation = 3.dp,
                ),
        ) {
            SkeletonCard()
        }
        // A second card with the same shape, colors and elevation repeats the layout through
        // SkeletonCardPair.
        Card(
            modifier =
                Modifier
                    .padding(horizontal = Dimens.pagePadding),
            shape = RoundedCornerShape(16.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = AppColors.White,
                ),
            elevation =
                CardDefaults.cardElevation(
                    defaultElevation = 3.dp,
                ),
        ) {
            SkeletonCardPair()
        }
    }
}
