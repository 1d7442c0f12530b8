/*
 * Builds the body of a bottom sheet that shows only a close icon at the top right and a full-width
 * acknowledgement button beneath it. Both controls call the single onClose callback, so the sheet
 * keeps no result of its own and the caller decides what dismissal does. The content scrolls in a
 * LazyColumn that sits inside an inset-aware, clipped box.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import app.theme.TextThemeFonts

@Composable
fun AutoPayFailBottomSheet(onClose: () -> Unit) {
    // Remembered so the list keeps its scroll position across recompositions while the sheet stays
    // shown.
    val lazyListState: LazyListState = rememberLazyListState()
    // navigationBarsPadding comes before the bottom padding, so the extra spacing is added on top
    // of the system bar inset. clipToBounds stops scrolled items from drawing outside the sheet.
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = TextThemeFonts.Dimens.spacing),
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = TextThemeFonts.Dimens.spacing),
            state = lazyListState,
            content = {
                item {
                    // fillMaxWidth followed by wrapContentSize(CenterEnd) pins the icon at its own
                    // size to the row's end. Because clickable comes after those, only the icon
                    // area takes taps, not the whole row.
                    Image(
                        painter = painterResource(id = R.drawable.border_close),
                        contentDescription = "close_button",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = TextThemeFonts.Dimens.topSpacing)
                            .wrapContentSize(Alignment.CenterEnd)
                            .clickable { onClose() }
                    )
                    Spacer(modifier = Modifier.height(TextThemeFonts.Dimens.spacing))
                }
                item {
                    // Gets the same onClose as the icon, so tapping the button or the icon closes
                    // the sheet in the same way.
                    PrimaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onClose,
                        text = stringResource(id = R.string.button_iknow)
                    )
                }
            },
        )
    }
}
