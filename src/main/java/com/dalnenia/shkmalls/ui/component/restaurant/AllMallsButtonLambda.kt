/*
 * Draws a tappable "all malls" control: a medium-weight 14.sp label in the primary color, followed
 * by a next-arrow icon tinted the same color. The callback is captured at construction. Calling
 * the instance as a function emits the layout, so that call must happen inside a composable. A tap
 * anywhere in the outer Box runs the callback.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shkpClickable
import com.dalnenia.shkmalls.ui.base.text.CustomizedText

import app.theme.AppColors
import app.theme.Dimens

internal class AllMallsButtonLambda(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The whole Box is the click target, so taps on the row's padding also call onClick.
        Box(
            modifier = Modifier
                .shkpClickable { onClick() },
        ) {
            // The row is centered in the Box. Its horizontal AppSpacing and 10.dp vertical padding
            // sit inside the clickable area and enlarge it.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        horizontal = Dimens.AppSpacing,
                        vertical = 10.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CustomizedText(
                    text = stringResource(R.string.restaurant_button_all_malls),
                    color = AppColors.Primary,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                )

                // The icon is capped at 24.dp on each side and kept square. With
                // matchHeightConstraintsFirst false, the width constraint is tried first, so with
                // room available it becomes 24x24. Crop fills that square and trims the drawable's
                // edges if its own ratio differs.
                Image(
                    modifier = Modifier
                        .padding(
                            start = Dimens.AppSpacing,
                        )
                        .then(
                            Modifier
                                .sizeIn(maxWidth = 24.dp, maxHeight = 24.dp)
                                .aspectRatio(ratio = 1.0f, matchHeightConstraintsFirst = false),
                        ),
                    painter = painterResource(R.drawable.ic_next),
                    contentDescription = "all_mall",
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(
                        AppColors.Primary,
                    ),
                )
            }
        }
    }
}
