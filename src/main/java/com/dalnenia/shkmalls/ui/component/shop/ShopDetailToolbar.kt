/*
 * Draws the shop detail top bar: a back button at the start, the shop name in the centre and a
 * bookmark toggle at the end, all layered in one Box inside a TopAppBar. The transparent flag
 * switches between an overlay look (clear background, white icons, no title, no divider) and a
 * solid white bar with the title and a divider under it. Clicks go straight to the caller's
 * callbacks. The composable keeps no state, so the bookmark icon changes only when the caller
 * recomposes it with a new isBookmarked.
 */
package com.dalnenia.shkmalls.ui.component.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ShopDetailToolbar(
    modifier: Modifier,
    shopName: String,
    isBookmarked: Boolean,
    transparent: Boolean,
    onBackClick: () -> Unit,
    onBookmarkClick: () -> Unit
) {

    // The back button slot is 68 dp wide (72 - 4) and fills the bar height; the bookmark slot
    // below uses the same width written inline.
    val sizeButton = Modifier
        .fillMaxHeight()
        .width(72.dp - 4.dp)

    // On a transparent bar the icons are tinted white
    val backgroundColor = if (transparent) Color.Transparent else AppColors.White
    // A null filter leaves the drawable's own colours, which is what the solid white bar shows.
    val iconColor = if (transparent) ColorFilter.tint(AppColors.White) else null
    val iconRes = if (isBookmarked) R.drawable.ic_favourite_24dp else R.drawable.ic_favourite_empty_24dp
    // Unlike the back icon, the bookmark icon is tinted only when the bar is transparent and the
    // shop is not bookmarked. For example, transparent = true with isBookmarked = true gives the
    // filled drawable with a null filter, so it keeps its own colour even over the transparent
    // bar.
    val iconColorUnBookmarked = if (transparent && !isBookmarked) ColorFilter.tint(AppColors.White) else null

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundColor,
            elevation = 0.dp
        ) {
            // The three Rows are stacked in this Box rather than placed side by side, so later
            // children draw over earlier ones. Because contentAlignment is TopStart, the back
            // button row sits at the start edge without its own align.
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = sizeButton,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(onClick = onBackClick) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_arrow_back_24dp),
                                contentDescription = "",
                                colorFilter = iconColor
                            )
                        }
                    }
                }
                // This row fills the whole Box so the title can be centred across the full bar
                // width, not only the gap between the buttons.
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProvideTextStyle(MaterialTheme.typography.h6) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            // The title appears only on the solid bar. Its horizontal padding of
                            // toolbarButtonSpace plus toolbarTitleMargin on each side keeps the
                            // centred text clear of the button slots at both ends.
                            if (!transparent) {
                                Body1Text(
                                    text = shopName,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Dimens.toolbarButtonSpace + Dimens.toolbarTitleMargin),
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    color = AppColors.Surface
                                )
                            }
                        }
                    }
                }
                // align(CenterEnd) pins this slot to the end edge of the Box; without it the slot
                // would fall back to the Box's TopStart alignment and cover the back button.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(72.dp - 4.dp)
                        .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = onBookmarkClick) {
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = "",
                            colorFilter = iconColorUnBookmarked
                        )
                    }
                }
            }
        }

        // The divider is placed below the TopAppBar in the Column and appears only with the solid
        // bar.
        if (!transparent) {
            GenericDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
