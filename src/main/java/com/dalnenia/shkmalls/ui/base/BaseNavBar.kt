/*
 * Draws three variants of a 44 dp top app bar: one with a back button and an optional trailing
 * action icon, one with a back button and an optional HTML title, and one with only a trailing
 * exit button. Each wraps a TopAppBar in a Column so that an optional GenericDivider can sit under
 * the bar. Inside the bar, a Box stacks full-size Rows as layers in declaration order, so later
 * layers draw over earlier ones. The title layer is centred across the full width and inset on
 * both sides by the same amount, which keeps it centred whether or not icons are shown. The bars
 * hold no state; taps go straight to the caller's lambdas.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.utils.UIHelper
import app.theme.AppColors
import app.theme.Dimens

/**
 * Back bar with a centred black title and an optional trailing action. When iconResId is null, the
 * right-hand slot is not composed at all and onClickAction is never reachable. A null tint draws
 * the trailing drawable with its own colours. The modifier goes to the outer Column, so by default
 * the bar and divider fill the available width.
 */
@Composable
fun BackActionNavBar(
    modifier: Modifier = Modifier.fillMaxWidth(),
    title: String,
    onNavigationBackAction: () -> Unit,
    @DrawableRes iconResId: Int?,
    onClickAction: () -> Unit,
    elevation: Dp = 0.dp,
    backgroundColor: Color = AppColors.White,
    painter: Painter = painterResource(R.drawable.ic_back),
    showDivider: Boolean = false,
    tint: Color? = null
) {

    // The trailing slot width is derived here: 72 - 4 = 68, used below as 68 dp.
    val navigationIconSizeDp = 72
    val positionCorrection = 4
    val navigationIconWidthDp = navigationIconSizeDp - positionCorrection
    // Horizontal inset of the centred title
    val textPadding = 72.dp - Dimens.NavBarPaddingCorrection

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Zero content padding lets the layers reach the bar's edges. BackNavBar and
        // ExitActionNavBar pass no contentPadding, so they keep the TopAppBar default.
        TopAppBar(
            backgroundColor = backgroundColor,
            elevation = elevation,
            contentPadding = PaddingValues(0.dp)
        ) {
            // The Box is fixed at 44 dp high, and its children are layered in order: back button,
            // title, then the optional action icon on top.
            Box(modifier = Modifier.height(44.dp), contentAlignment = Alignment.TopStart) {
                // This first layer spans the whole Box but arranges its content at Start, so only
                // the back button's own area is occupied at the left edge.
                Row(
                    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // High content alpha is provided around the IconButton so the back image is
                    // not drawn at a reduced alpha.
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(
                            onClick = onNavigationBackAction
                        ) {
                            Image(
                                painter = painter,
                                contentDescription = "back_button"
                            )
                        }
                    }
                }
                // The title layer fills the entire Box. Because the same textPadding is applied on
                // both sides, the centre of the text stays at the bar's centre even though only
                // one side may have an icon.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Supplies h6 as the ambient text style for anything inside that reads
                    // LocalTextStyle, and high alpha for content colour.
                    ProvideTextStyle(MaterialTheme.typography.h6) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            Body1Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = textPadding),
                                text = title,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                color = AppColors.Black
                            )
                        }
                    }
                }
                // The trailing slot is added only for a non-null resource, so painterResource is
                // never called with null.
                if (iconResId != null)
                    // A 68 dp wide row is pinned to the Box's CenterEnd and arranges its button at
                    // End, placing the icon against the right edge.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width((navigationIconWidthDp).dp)
                            .align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(
                            onClick = onClickAction
                        ) {
                            // tint?.let maps a null tint to a null colorFilter and any colour to
                            // ColorFilter.tint with that colour.
                            Image(
                                painter = painterResource(iconResId),
                                contentDescription = "action_icon",
                                colorFilter = tint?.let { ColorFilter.tint(it) }
                            )
                        }
                    }
            }
        }
        // The divider sits outside the TopAppBar, below it in the Column, so it is not affected by
        // the bar's elevation or background.
        if (showDivider)
            GenericDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Same layered layout as BackActionNavBar without a trailing icon. The title may instead be
 * rendered through UIHelper.ThemeHtmlTitleView.
 */
@Composable
fun BackNavBar(
    modifier: Modifier = Modifier,
    title: String,
    elevation: Dp = 0.dp,
    onNavigationAction: () -> Unit,
    backgroundColor: Color? = null,
    showDivider: Boolean = false,
    showBackButton: Boolean = true,
    isHtmlTitle: Boolean = false
) {

    // Horizontal inset of the centred title
    val textPadding = 72.dp - Dimens.NavBarPaddingCorrection

    // The caller's modifier goes only to the Column; the TopAppBar itself always fills the width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null backgroundColor falls back to AppColors.White.
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = backgroundColor ?: AppColors.White,
            elevation = elevation
        ) {
            Box(modifier = Modifier.height(44.dp), contentAlignment = Alignment.TopStart) {
                // With showBackButton false, the title layer still keeps its full horizontal
                // inset, so its position does not shift.
                if (showBackButton) {
                    Row(
                        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            IconButton(
                                onClick = onNavigationAction,
                                content = {
                                    Image(
                                        painter = painterResource(R.drawable.ic_back),
                                        contentDescription = "back_button"
                                    )
                                }
                            )
                        }
                    }
                }
                // The HTML branch does not use the padded Row. The title string is passed to
                // UIHelper.ThemeHtmlTitleView, and whatever that view supplies as it is drawn by
                // the Text below.
                if (isHtmlTitle) {
                    ProvideTextStyle(MaterialTheme.typography.h6) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            UIHelper.ThemeHtmlTitleView(title) {
                                // The Text sizes to its intrinsic max width and is aligned to the
                                // Box centre. No side inset is applied here, so a long title is
                                // limited only by maxLines = 1 and ellipsis, and it may overlap
                                // the back button.
                                Text(
                                    text = it,
                                    modifier = Modifier
                                        .width(IntrinsicSize.Max)
                                        .height(IntrinsicSize.Max)
                                        .align(Alignment.Center),
                                    style = MaterialTheme.typography.body1.copy(
                                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    ),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                } else {
                    // The plain-title branch uses the same padded, centred layer as
                    // BackActionNavBar, but the text colour is AppColors.Surface instead of Black.
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ProvideTextStyle(MaterialTheme.typography.h6) {
                            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                                Body1Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = textPadding),
                                    text = title,
                                    textAlign = TextAlign.Center,
                                    maxLines = 1,
                                    color = AppColors.Surface
                                )
                            }
                        }
                    }
                }
            }
        }
        // Adds a full-width divider below the bar only when it is requested.
        if (showDivider)
            GenericDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Bar with a centred black title and an optional exit button on the right, but no back button. Its
 * width, background and layout modifier are fixed and cannot be changed by the caller. When
 * showExitButton is false, onClickAction has nothing to trigger it.
 */
@Composable
fun ExitActionNavBar(
    title: String,
    onClickAction: () -> Unit,
    elevation: Dp = 0.dp,
    showDivider: Boolean = false,
    showExitButton: Boolean = true
) {

    // Same trailing-slot arithmetic as BackActionNavBar: 72 - 4 gives a 68 dp slot.
    val navigationIconSizeDp = 72
    val positionCorrection = 4
    val navigationIconWidthDp = navigationIconSizeDp - positionCorrection
    // Horizontal inset of the centred title
    val textPadding = 72.dp - Dimens.NavBarPaddingCorrection

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            backgroundColor = AppColors.White,
            elevation = elevation
        ) {
            Box(modifier = Modifier.height(44.dp), contentAlignment = Alignment.TopStart) {
                // This Row only fills the height, but the Text inside asks for the full width with
                // textPadding on both sides, so the title is still centred across the bar.
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ProvideTextStyle(MaterialTheme.typography.h6) {
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                            Body1Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = textPadding),
                                text = title,
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                color = AppColors.Black
                            )
                        }
                    }
                }
                // The exit slot is composed after the title, so it draws over the right end of the
                // title layer.
                if (showExitButton)
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width((navigationIconWidthDp).dp)
                            .align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The exit image is shown at the default content alpha, with no high-alpha
                        // provider around it, unlike the back buttons.
                        IconButton(
                            onClick = onClickAction,
                            content = {
                                Image(
                                    painter = painterResource(R.drawable.ic_exit_gh_bold),
                                    contentDescription = "Return to Home"
                                )
                            }
                        )
                    }
            }
        }
        if (showDivider)
            GenericDivider(modifier = Modifier.fillMaxWidth())
    }
}
