/*
 * Draws swipeable inbox rows. The row does not keep its own open or closed state: it reports
 * swipes and taps through callbacks, and it slides by the `open` flag it is given. When open,
 * InboxContentView moves its content left by DeleteButtonWidth. MessageDeletionButton puts a
 * tappable area of that same width at its end edge, so the gap the slide uncovers matches the
 * button.
 */
package com.dalnenia.shkmalls.ui.component.inbox

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.inbox.InBoxMessageDetail
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * The button's width and the distance an open row slides are both this value. Changing it changes
 * both together.
 */
private val DeleteButtonWidth = 88.dp

/** The delete action behind an inbox row, shown at the row's end when the row is swiped open. */
@Composable
fun MessageDeletionButton(modifier: Modifier, inputCallback: () -> Unit) {
    // The error colour covers the whole area the caller gives. Only the inner box at the end edge
    // reacts to taps.
    Box(modifier = modifier.background(AppColors.Error), contentAlignment = Alignment.CenterEnd) {
        Box(
            modifier = Modifier.width(DeleteButtonWidth).fillMaxHeight().clickable(onClick = inputCallback),
            contentAlignment = Alignment.Center
        ) {
            Body1Text(text = stringResource(R.string.delete_btn), textAlign = TextAlign.Center, color = AppColors.White)
        }
    }
}

/**
 * One inbox row: a swipe to the left opens the delete menu ([open]), a swipe to the right closes
 * it; a tap on a closed row opens the message.
 */
@Composable
fun InboxContentView(
    modifier: Modifier,
    open: Boolean,
    inboxMessage: InBoxMessageDetail,
    inputCallback: () -> Unit,
    openDeleteMenu: () -> Unit,
    closeDeleteMenu: () -> Unit,
) {
    // The animated offset is in pixels, so the dp width is converted at the current density. For
    // example, at density 2.0, 88dp becomes 176px.
    val deleteWidthPx = with(LocalDensity.current) { DeleteButtonWidth.toPx() }
    // Animates toward -deleteWidthPx when open and toward 0 when closed, and restarts each time
    // `open` flips. The State object itself is passed on, not its current value.
    val offsetX = animateFloatAsState(if (open) -deleteWidthPx else 0f, label = "inbox_row_offset")
    Column(
        modifier = modifier
            .offset(StateOffsetFunction(offsetX))
            .background(AppColors.White)
            .pointerInput(inboxMessage.id) {
                // Keyed on the message id, so gesture detection restarts when the row shows
                // another message. Each callback gets the horizontal movement of one drag event in
                // pixels. One drag can fire the open or close callback many times.
                detectHorizontalDragGestures { _, dragAmount ->
                    when {
                        // A 6px dead zone: a movement of 7 closes the menu, -8 opens it, and 3 or
                        // -5 does nothing.
                        dragAmount >= 6f -> closeDeleteMenu()
                        dragAmount < -6f -> openDeleteMenu()
                    }
                }
            }
            .clickable { if (open) closeDeleteMenu() else inputCallback() }
            .padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // Unread messages take the primary colour in the title.
        H3Text(text = inboxMessage.title, maxLines = 1, color = if (inboxMessage.hasRead) AppColors.Surface else AppColors.Primary)
        Body2Text(text = inboxMessage.body, maxLines = 2)
        CaptionText(text = inboxMessage.createTime)
    }
}
