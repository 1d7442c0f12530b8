/*
 * Lays out two stateless Compose toolbars for a detail screen: a compact bar and an expanded
 * header. Both only arrange icons and text and pass clicks to the lambdas the caller supplies, so
 * the caller decides which layout to show and what the back, selector and directory taps do. The
 * compact bar stacks fixed-width side slots and a padded title row in one Box over a flat,
 * transparent TopAppBar. The expanded header puts a back button above a row holding the title, a
 * dropdown icon and a bordered directory button, all tinted white.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.AppColors
import app.theme.Dimens

/**
 * The caller's modifier goes straight to the TopAppBar. A transparent background and zero
 * elevation let whatever lies behind the bar show through, with no shadow.
 */
@Composable
fun PribeZaCollapsingToolbar(
    title: String,
    onBackClick: () -> Unit,
    onClickDirectory: () -> Unit,
    modifier: Modifier
) {
    // Each side slot is trimmed by this margin: 72.dp - 4.dp gives 68 dp. That value is both the
    // width of each icon slot and the title row's start padding, so the title begins exactly where
    // the back slot ends.
    val defaultMargin: Dp = 4.dp
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {
        // The three rows overlap in one Box. The back and directory slots are pinned to opposite
        // edges, and the title row spans the bar, starting after the back slot.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(72.dp - defaultMargin),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Sets full content alpha for the back icon only. It is drawn opaque whatever
                // alpha the surrounding bar provides, while the directory icon keeps the inherited
                // alpha.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                    IconButton(onClick = onBackClick) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            }

            // The title row fills the whole Box apart from its 68 dp start padding, so it also
            // reaches under the directory slot. A long title can run beneath that slot, which is
            // declared later and is drawn on top.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 72.dp - defaultMargin),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text picks up the h6 style through LocalTextStyle, because no style is passed to
                // it directly.
                ProvideTextStyle(MaterialTheme.typography.h6) {
                    Text(
                        text = title
                    )
                }
            }

            // align(CenterEnd) pins this 68 dp slot to the end edge of the Box. Arrangement.End
            // then pushes the button to the slot's outer side.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(72.dp - defaultMargin)
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    onClick = onClickDirectory,
                    enabled = true
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_directory),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Because the bottom padding comes after the caller's modifier, it is applied inside any size or
 * background the caller set.
 */
@Composable
fun PribeZaExpandToolbar(
    modifier: Modifier,
    title: String,
    onBackClick: () -> Unit,
    onClickMallSelector: () -> Unit,
    onClickDirectory: () -> Unit,
) {
    Box(
        modifier = modifier
            .padding(bottom = Dimens.spacingSmall),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(Color.Transparent),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.spacingSmall
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            IconButton(
                onClick = onBackClick
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = AppColors.White
                )
            }

            // The title group is weighted, so it takes only the width left after the unweighted
            // directory button is measured at its natural size. This keeps the button from being
            // squeezed by a long title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.paddingHorizontal),
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f, false) lets the title shrink and wrap to at most two lines, but
                    // not stretch. The dropdown icon therefore sits right after the text rather
                    // than at the far edge.
                    H2Text(
                        text = title,
                        color = AppColors.White,
                        maxLines = 2,
                        modifier = Modifier.weight(1f, false)
                    )

                    // Only this icon opens the mall selector; tapping the title does nothing.
                    Image(painter = painterResource(id = R.drawable.ic_dropdown),
                        contentDescription = "",
                        modifier = Modifier.clickable { onClickMallSelector() },
                        colorFilter = ColorFilter.tint(AppColors.White),
                    )
                }

                // The order of modifiers matters here. The border is drawn on the outer bounds,
                // and clickable covers that whole area including the padding applied after it.
                // RoundedCornerShape(50) means 50 percent corners, which gives a pill outline.
                Row(
                    modifier = Modifier
                        .border(
                            border = BorderStroke(
                                width = 1.dp,
                                color = AppColors.White
                            ),
                            shape = RoundedCornerShape(50)
                        )
                        .clickable { onClickDirectory() }
                        .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.AppSpacing),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_directory),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(AppColors.White),
                    )
                    // The label text is read from string resources, so it follows the device
                    // locale.
                    Body2Text(
                        text = stringResource(R.string.directory),
                        color = AppColors.White,
                    )
                }
            }
        }
    }
}
