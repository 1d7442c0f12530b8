/*
 * Wraps a screen's content in a Box and, while a caller-supplied loading check returns true, draws
 * a spinner overlay on top of it. Each composable runs its own infinite transition that turns a
 * float from 0 to 360 and passes it to the spinner as a rotation. The content is composed first
 * and the overlay second, so in the Box the overlay sits above the content, and the overlay's
 * clickable sends taps to the caller's action. The variants differ in how much of the box the
 * overlay covers and in whether a white background hides the content.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.dalnenia.shkmalls.ui.component.global.loading.LoadingSpinner

/**
 * Covers all the space the parent allows with an opaque white layer, so the content is hidden
 * while loading.
 */
@Composable
fun FullPageBlockLoadingBox(
    modifier: Modifier = Modifier,
    isLoading: () -> Boolean,
    onClickAction: () -> Unit,
    cornerRound: Dp? = null,
    content: @Composable BoxScope.() -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "full_page_trans")
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // With no keyframes listed, the angle moves evenly from 0 to 360 over one second
                // and then restarts at 0, so at 250 ms it is about 90 degrees.
                durationMillis = 1000
            }
        ),
        label = "full_page_ticker"
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The content stays composed while loading, so its state survives while the overlay is
        // shown.
        content()
        // When this returns false, no overlay, spinner or click handling is added and the content
        // takes taps directly.
        if (isLoading.invoke()) {
            // A null cornerRound gives square corners; a value such as 12.dp rounds the white
            // layer to match a rounded container beneath it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        shape = RoundedCornerShape(cornerRound ?: 0.dp),
                        color = AppColors.White
                    )
                    .clickable {
                        // The overlay is drawn above the content, so taps inside its bounds reach
                        // this action and not the content under it.
                        onClickAction()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The rotation is applied here, so the spinner makes one full turn per second,
                // following the transition's angle.
                LoadingSpinner(
                    modifier = Modifier.size(60.dp)
                        .rotate(degrees = angle)
                        .align(Alignment.Center)
                )
            }
        }
    }


}


/**
 * Leaves the content visible: the overlay has no background and spans only the full width at the
 * spinner's 60 dp height.
 */
@Composable
fun BottomSheetBlockLoadingBox(
    modifier: Modifier = Modifier,
    isLoading: () -> Boolean,
    onClickAction: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition()
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
            }
        )
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        content()
        if (isLoading.invoke()) {
            // Aligning to Center in the outer BoxScope centres this strip vertically, so content
            // above and below the strip still receives taps.
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center).clickable {
                    onClickAction()
                },
                contentAlignment = Alignment.TopStart
            ) {
                LoadingSpinner(
                    modifier = Modifier.size(60.dp)
                        .rotate(degrees = angle)
                        .align(Alignment.Center)
                )
            }
        }
    }


}

// modifier and cornerRound are not applied; the overlay matches the content's size
@Composable
fun ContentAwareLoadingBox(
    modifier: Modifier,
    isLoading: () -> Boolean,
    onClickAction: () -> Unit,
    cornerRound: Dp?,
    content: @Composable BoxScope.() -> Unit
) {
    // Uses the same one-second, 0 to 360 rotation as the full-page variant.
    val infiniteTransition = rememberInfiniteTransition(label = "full_page_trans")
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 1000
            }
        ),
        label = "full_page_ticker"
    )

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        content()
        if (isLoading()) {
            // matchParentSize does not take part in measuring the Box, so the Box's size comes
            // from the content alone; for example, a 200 dp tall card gets a 200 dp white layer.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        shape = RoundedCornerShape(0.dp),
                        color = AppColors.White
                    )
                    .clickable {
                        // As in the full-page variant, taps on the white layer go here instead of
                        // to the content beneath it.
                        onClickAction()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                LoadingSpinner(
                    modifier = Modifier
                        .size(60.dp)
                        .rotate(degrees = angle)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/** FullPageBlockLoadingBox under the name and parameter names that the screens call it by. */
@Composable
fun fullPageBlockLoadingBox(
    modifier: Modifier = Modifier,
    isLoading: () -> Boolean,
    onClick: () -> Unit = {},
    cornerRadius: Dp? = null,
    content: @Composable BoxScope.() -> Unit
) = FullPageBlockLoadingBox(modifier, isLoading, onClick, cornerRadius, content)

/** BottomSheetBlockLoadingBox under the name and parameter names that the screens call it by. */
@Composable
fun bottomSheetBlockLoadingBox(
    modifier: Modifier = Modifier,
    isLoading: () -> Boolean,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) = BottomSheetBlockLoadingBox(modifier, isLoading, onClick, content)
