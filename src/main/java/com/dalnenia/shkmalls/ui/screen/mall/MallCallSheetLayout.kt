/*
 * Lays out the call sheet as a full-width lazy column with bottom padding, whose scroll position
 * lives in the caller's LazyListState rather than here. The rows come from MallCallSheetContent,
 * built from the same entries, navigation controller and activity.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.mall.PhoneCall
import app.theme.Dimens

internal class MallCallSheetLayout(
    private val lazyListState: LazyListState,
    private val navController: NavController,
    private val items: List<PhoneCall>,
    private val activity: Activity,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A new MallCallSheetContent is built on every recomposition, so anything that must
        // persist across recompositions belongs in lazyListState.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = Dimens.bottomPadding
                ),
            state = lazyListState,
            content = MallCallSheetContent(
                items = items,
                navController = navController,
                activity = activity
            )
        )
    }
}
