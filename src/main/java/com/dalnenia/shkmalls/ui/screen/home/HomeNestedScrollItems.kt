/*
 * Draws the shortcut section of the nested scroll as a composable that takes a BoxScope. A
 * full-width column holds the CommonlyFunc shortcut grid, built from the given HomeCard list, and
 * below it a white strip with one line of terms text. The grid's bottom mode comes from the
 * inverse of expandedState. Item clicks go to a HomeEventDispatcher built around the view model.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.text.CustomizedRobotoText
import com.dalnenia.shkmalls.ui.component.home.CommonlyFunc
import app.theme.AppColors
import app.theme.Dimens

// === Inner class from HomeScreen2.kt ===
/** Content for the nested scroll: shows commonlyFunc list with a text line below it */
internal class HomeNestedScrollItems(
    private val items: List<HomeCard>,
    private val viewModel: HomeV2ViewModel,
    private val expandedState: MutableState<Boolean>,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading expandedState.value here ties this column to that state, so toggling it
            // recomposes the grid with the opposite flag; for example, expandedState false gives
            // isBottom true.
            val expanded = !expandedState.value
            CommonlyFunc(
                modifier = Modifier.fillMaxWidth(),
                isBottom = expanded,
                shortcutList = items,
                // The decompiled height callback captures nothing, so it stores no height.
                heightCallback = {},
                onItemClick = HomeEventDispatcher(viewModel, 3)
            )
            // A full-width white strip under the grid keeps the terms line on a solid background,
            // aligned to the top-start corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.White),
                contentAlignment = Alignment.TopStart
            ) {
                // One line at most, so long translated text is cut off rather than wrapped.
                // Padding is top and horizontal only, both ContentPadding, with no bottom padding.
                CustomizedRobotoText(
                    text = stringResource(R.string.home_common_copyright_terms_and_conditions),
                    color = AppColors.TextColor,
                    fontSize = 14.sp,
                    weight = FontWeight.Normal,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(top = Dimens.ContentPadding)
                        .padding(horizontal = Dimens.ContentPadding)
                )
            }
        }
    }

}
