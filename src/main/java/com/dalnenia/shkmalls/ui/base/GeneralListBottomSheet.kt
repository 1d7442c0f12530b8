/*
 * Shows a bottom-sheet list: a close icon, a title, then one selectable row per entry in
 * config.list. The padded, clipped box measures the space left after the navigation bar and
 * keyboard, and the list's height is capped to a share of that space. Closing and choosing both
 * report through the single action callback. The highlighted row comes from initialIndex.
 */
package com.dalnenia.shkmalls.ui.base

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardListItem
import app.theme.Dimens

/**
 * action receives -1 when the close icon is tapped, or the tapped row's position in config.list
 * otherwise, so every real choice is zero or more.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun GeneralListBottomSheet(
    initialIndex: Int,
    config: GeneralListBottomSheetConfig,
    action: (Int) -> Unit
) {
    // Plain local copy, not Compose state. Writing it in onClick does not recompose, so the
    // highlight moves only when the caller passes a new initialIndex.
    var selectedIndexRef = initialIndex
    // Keeps the scroll position across recompositions; nothing else in this function reads it.
    val listState: LazyListState = rememberLazyListState()

    // The navigation bar and keyboard padding come before the constraints are read, so the height
    // cap shrinks when the keyboard opens.
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .imePadding()
            .clipToBounds()
    ) {
        // The list may take at most this fraction of the available height, in pixels.
        val maxHeightPx = constraints.maxHeight * config.maxHeightRatio

        // Example: a 2000 px box with maxHeightRatio 0.6 gives a 1200 px cap, which is 480 dp at
        // density 2.5; a shorter list is bottom-aligned and only as tall as its content.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .heightIn(max = with(LocalDensity.current) { maxHeightPx.toDp() }),
            state = listState,
            contentPadding = PaddingValues(
                start = Dimens.ContentPadding,
                top = 0.dp,
                end = Dimens.ContentPadding,
                bottom = Dimens.BottomPadding,
            ),
            content = {
                item {
                    // Because clickable follows wrapContentSize, only the icon's own area takes
                    // taps, not the full row or its vertical padding. Closing leaves
                    // selectedIndexRef unchanged.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = Dimens.ItemSpacing)
                            .wrapContentSize(Alignment.CenterEnd)
                            .clickable { action(-1) },
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "close_button"
                    )
                    // Separates the close icon from the title.
                    Spacer(modifier = Modifier.height(Dimens.AppSpacing))
                }
                item {
                    // The two header items come first, so row i of config.list sits at lazy-list
                    // position i + 2.
                    H2Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = config.title
                    )
                    // Gap between the title and the first row.
                    Spacer(modifier = Modifier.height(Dimens.ItemSpacing))
                }
                items(config.list) { item ->
                    val itemIndex = config.list.indexOf(item)

                    // With equal items, indexOf returns the first match, so those rows share one
                    // index for highlighting and for action.
                    RewardListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.ContentPadding),
                        text = item.title,
                        selected = itemIndex == selectedIndexRef,
                        onClick = {
                            selectedIndexRef = itemIndex
                            action.invoke(itemIndex)
                        }
                    )
                }
            }
        )
    }
}
