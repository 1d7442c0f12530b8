/*
 * Builds a scrollable bottom-sheet list about settling a parking payment. Two item lambdas each
 * draw padded, full-width text from a string resource followed by a spacer. The sheet composable
 * hosts a LazyColumn whose list builder comes from SettlePaymentInfoListContent.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.Dimens
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.navigation.NavController

/**
 * Takes a LazyItemScope receiver so it can be passed straight in as the body of a lazy-list item.
 * The trailing spacer keeps the itemSpacing gap before the next item.
 */
internal val titleLambda: @Composable (LazyItemScope.() -> Unit) =
    {
        H2Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pageHorizontalPadding),
            text = stringResource(R.string.parking_status_settle_payment_dialog_guide_title_1)
        )
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
    }

/**
 * The trailing sectionSpacing spacer separates this text from whatever item comes next.
 */
internal val subtitleLambda: @Composable (LazyItemScope.() -> Unit) =
    {
        Body2Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.pageHorizontalPadding),
            text = stringResource(R.string.parking_status_settle_payment_dialog_guide_content),
            color = AppColors.Background
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
    }

@Composable
fun SettlePaymentInfoBottomSheet(navController: NavController) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // Modifier order matters: the navigation-bar inset is applied outermost, then clipping, then
    // the bottom padding inside the clipped area.
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.defaultPadding)
    ) {
        // The builder is rebuilt only when navController changes, not on every recomposition.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            content = remember(navController) { SettlePaymentInfoListContent(navController) }
        )
    }
}
