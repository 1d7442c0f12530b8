/*
 * Shows placeholder shapes for a profile screen while its real content loads.
 * MyProfileScreenSkeletonLoadingBox always draws the caller's content, and only when visible is
 * true does it stack a full-size overlay on top. That overlay is built from MyProfileCardSkeleton
 * and MyProfileRowSkeleton, which both draw through Skeleton with their own shapes. Callers end
 * loading by flipping visible; the content stays composed underneath the whole time, so state
 * remembered inside it survives the switch.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens

/**
 * Renders the My Profile screen skeleton as an overlay box on top of the content.
 */
@Composable
fun MyProfileScreenSkeletonLoadingBox(
    modifier: Modifier,
    visible: Boolean,
    onClickAction: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Content is emitted first because Box stacks later children above earlier ones; emitting
        // it after the overlay would put the real content over the skeleton.
        content()

        // While visible, the overlay covers the content and takes its taps.
        if (visible) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.SkeletonOverlay)
                    .clickable { onClickAction() },
                contentAlignment = Alignment.TopStart,
            ) {
                // Vertical padding is zero, so the first card starts at the top edge of the
                // overlay; only the sides are inset by Dimens.ContentGap.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            horizontal = Dimens.ContentGap,
                            vertical = 0.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(Dimens.Medium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Two identical cards come first, followed by one column holding a titled row
                    // and two plain rows.
                    MyProfileCardSkeleton(modifier = Modifier.fillMaxWidth())
                    MyProfileCardSkeleton(modifier = Modifier.fillMaxWidth())

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dimens.ContentGap),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This inner column spaces the title bar and first row by
                        // Dimens.AppSpacing, while the outer column spaces this pair and the two
                        // later rows by Dimens.ContentGap.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Skeleton(
                                modifier = Modifier
                                    .width(128.dp)
                                    .height(22.dp),
                                shape = RoundedCornerShape(4.dp),
                            )
                            // aspectRatio derives the row's height from the width it gets: at
                            // 300dp wide the height is 300 / 7.1458335, about 42dp. The same ratio
                            // is repeated on all three rows, so changing only one makes the rows
                            // uneven.
                            MyProfileRowSkeleton(
                                modifier = Modifier.aspectRatio(
                                    ratio = 7.1458335f,
                                ),
                            )
                        }

                        MyProfileRowSkeleton(
                            modifier = Modifier.aspectRatio(
                                ratio = 7.1458335f,
                            ),
                        )
                        MyProfileRowSkeleton(
                            modifier = Modifier.aspectRatio(
                                ratio = 7.1458335f,
                            ),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MyProfileCardSkeleton(modifier: Modifier) {
    // The caller's modifier sets the card's width. The title bar keeps a fixed 128 by 22dp size,
    // while the block below takes its height from the ratio: 300dp wide gives about 150dp tall.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Skeleton(
            modifier = Modifier
                .height(22.dp)
                .width(128.dp),
            shape = RoundedCornerShape(4.dp),
        )
        Skeleton(
            modifier = Modifier.aspectRatio(1.994186f),
            shape = RoundedCornerShape(Dimens.Medium),
        )
    }
}

/**
 * Adds only 6dp rounded corners here; the row's size comes from the modifier the caller passes, as
 * the screen above does with aspectRatio.
 */
@Composable
fun MyProfileRowSkeleton(modifier: Modifier) {
    Skeleton(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
    )
}
