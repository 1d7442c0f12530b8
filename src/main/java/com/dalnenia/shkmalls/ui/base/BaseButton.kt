package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R

/** Taps closer together than this are dropped by the buttons below. */
private const val CLICK_INTERVAL_MS = 500

private val LargeButtonPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
private val SmallButtonPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
private val PillShape = RoundedCornerShape(50)

/**
 * A Material button whose taps pass through PreventDoubleClickButtonClickAction, so a second tap
 * within 500 ms of an accepted one is ignored.
 */
@Composable
fun PreventDoubleClickButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    Button(
        onClick = PreventDoubleClickButtonClickAction(CLICK_INTERVAL_MS, lastClickTime, onClick),
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = content,
    )
}

/** The filled primary button, with a spinner in place of the text while loading. */
@Composable
fun PrimaryLargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    label: String = "",
    contentPadding: PaddingValues = LargeButtonPadding,
    shape: Shape = PillShape,
) {
    val content = PrimaryLargeButtonContent(isLoading, text, maxLines, label)
    PreventDoubleClickButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.Primary,
            contentColor = AppColors.White,
            disabledBackgroundColor = AppColors.GrayCC,
            disabledContentColor = AppColors.White,
        ),
        contentPadding = contentPadding,
    ) { content(this) }
}

/** The plain button that the generic screens share: primary colours, text or spinner. */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    PrimaryLargeButton(modifier = modifier, onClick = onClick, text = text, isLoading = isLoading, enabled = enabled)
}

/** The outlined secondary button: white with a coloured border and label. */
@Composable
fun SecondaryLargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
) {
    val content = SecondaryLargeButtonContent(text)
    PreventDoubleClickButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = PillShape,
        border = BorderStroke(1.dp, AppColors.Warning),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.White),
        contentPadding = LargeButtonPadding,
    ) { content.invoke(this) }
}

/** The borderless tertiary button, with a spinner in place of the label while loading. */
@Composable
fun TertiaryLargeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val content = TertiaryLargeButtonContent(isLoading, text, if (enabled) AppColors.Primary else AppColors.GrayAA)
    PreventDoubleClickButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = PillShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, disabledBackgroundColor = Color.Transparent),
        contentPadding = LargeButtonPadding,
    ) { content.invoke(this) }
}

/** A small outlined button; taps within 500 ms of the last one are dropped. */
@Composable
fun SecondarySmallButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) {
    val lastClick = remember { mutableLongStateOf(0L) }
    Button(
        onClick = SecondarySmallButtonClick(CLICK_INTERVAL_MS, lastClick, onClick),
        modifier = modifier,
        elevation = null,
        shape = PillShape,
        border = BorderStroke(1.dp, AppColors.Primary),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.White, contentColor = AppColors.Primary),
        contentPadding = SmallButtonPadding,
    ) { Text(text = text, textAlign = TextAlign.Center, style = MaterialTheme.typography.body2) }
}

/** A small text button; a disabled one still takes the tap time but does not run onClick. */
@Composable
fun TertiarySmallButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String, enabled: Boolean = true) {
    val lastClick = remember { mutableLongStateOf(0L) }
    TextButton(
        onClick = TertiarySmallButtonClick(CLICK_INTERVAL_MS, lastClick, enabled, onClick),
        modifier = modifier,
        contentPadding = SmallButtonPadding,
    ) {
        Text(
            text = text,
            color = if (enabled) AppColors.Primary else AppColors.GrayAA,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}

/** An underlined text that runs onClick when tapped. */
@Composable
fun TextLink(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) {
    val lastClick = remember { mutableLongStateOf(0L) }
    TextButton(onClick = PreventDoubleClickButtonClickAction(CLICK_INTERVAL_MS, lastClick, onClick), modifier = modifier) {
        Text(
            text = text,
            color = AppColors.Link,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2.copy(textDecoration = TextDecoration.Underline),
        )
    }
}

/** "Show more" with a down arrow, for lists that load further pages. */
@Composable
fun BaseLoadMoreButton(
    modifier: Modifier = Modifier,
    canLoadMore: Boolean = true,
    contentText: String = stringResource(R.string.show_more),
    onClick: () -> Unit,
) {
    val content = BaseLoadMoreButtonContent(contentText)
    TextButton(onClick = onClick, modifier = modifier, enabled = canLoadMore) { content(this) }
}

/**
 * The bar under a screen that holds its buttons: a surface with padding on each side. An elevated
 * bar is drawn on the surface colour with a shadow; an unelevated one is transparent and flat.
 */
@Composable
fun ButtonBottomBar(
    modifier: Modifier = Modifier,
    elevated: Boolean = true,
    start: Dp = Dimens.defaultPadding,
    top: Dp = Dimens.defaultPadding,
    end: Dp = Dimens.defaultPadding,
    bottom: Dp = Dimens.defaultPadding,
    content: @Composable BoxScope.() -> Unit,
) {
    val color = if (elevated) AppColors.Surface else Color.Transparent
    Surface(modifier = modifier, elevation = if (elevated) Dimens.CardElevation else 0.dp) {
        ButtonBottomBarContent(color, start, top, end, bottom, content)()
    }
}

/** A primary button in a bottom bar; taps within 500 ms of the last one are dropped. */
@Composable
fun PrimaryLargeButtonBottomBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    startPadding: Dp = Dimens.defaultPadding,
    topPadding: Dp = Dimens.defaultPadding,
    endPadding: Dp = Dimens.defaultPadding,
    bottomPadding: Dp = Dimens.defaultPadding,
) {
    val lastClick = remember { mutableLongStateOf(0L) }
    ButtonBottomBar(modifier, true, startPadding, topPadding, endPadding, bottomPadding) {
        PrimaryLargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = PrimaryLargeButtonBottomBarClickAction(CLICK_INTERVAL_MS, lastClick, onClick),
            text = text,
            isLoading = isLoading,
            enabled = enabled,
        )
    }
}

/** A tertiary button in a bottom bar; taps within 500 ms of the last one are dropped. */
@Composable
fun TertiaryLargeButtonBottomBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    buttonEnabled: Boolean = true,
    isLoading: Boolean = false,
    startPadding: Dp = Dimens.defaultPadding,
    topPadding: Dp = Dimens.defaultPadding,
    endPadding: Dp = Dimens.defaultPadding,
    bottomPadding: Dp = Dimens.defaultPadding,
) {
    val lastClick = remember { mutableLongStateOf(0L) }
    ButtonBottomBar(modifier, true, startPadding, topPadding, endPadding, bottomPadding) {
        TertiaryLargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = TertiaryLargeButtonBottomBarClick(CLICK_INTERVAL_MS, lastClick, onClick),
            text = text,
            enabled = buttonEnabled,
            isLoading = isLoading,
        )
    }
}
