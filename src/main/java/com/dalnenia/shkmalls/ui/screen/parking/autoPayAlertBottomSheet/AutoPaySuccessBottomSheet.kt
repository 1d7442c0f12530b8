/*
 * Builds the same bottom-sheet layout as AutoPayFailBottomSheet: a top-right close icon and a
 * full-width button, both wired to onClose. The only difference is the button label, which uses
 * the done string resource instead of the acknowledgement one. Nothing is passed back beyond the
 * close event, and the caller controls when the sheet is shown and hidden.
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
fun AutoPaySuccessBottomSheet(onClose: () -> Unit) {
    // Remembered so the list keeps its scroll position across recompositions while the sheet stays
    // shown.
    val lazyListState: LazyListState = rememberLazyListState()
    // The system bar inset is applied before the bottom spacing, so the spacing sits above the
    // navigation bar. Clipping keeps scrolled items inside the sheet's bounds.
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
                    // The icon is sized to its own content and pinned to the end of a full-width
                    // row. Since clickable follows wrapContentSize, only the icon itself responds
                    // to taps.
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
                    // Shares onClose with the icon, so both controls close the sheet the same way.
                    PrimaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onClose,
                        text = stringResource(id = R.string.button_done)
                    )
                }
            },
        )
    }
}
