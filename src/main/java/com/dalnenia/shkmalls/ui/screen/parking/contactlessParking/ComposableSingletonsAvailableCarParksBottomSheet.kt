/*
 * Holds the bottom sheet's item and content lambdas as properties of one object, so each is built
 * once and the same instance is handed to every caller. The two LazyItemScope lambdas run as list
 * item content, and sheetContentLambda renders AvailableCarParksBottomSheet itself with a callback
 * that does nothing.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow

/**
 * Composable singleton lambdas for [AvailableCarParksBottomSheet].
 */
internal object ComposableSingletonsAvailableCarParksBottomSheet {
    val fillItemLambda: @Composable LazyItemScope.() -> Unit = {
        ContentLoadingRow(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = Dimens.bottomPadding)
        )
    }

    val trailingItemLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerUtils.addSpacer(Dimens.itemSpacing)
    }

    /**
     * remember keeps one no-op callback across recompositions, so AvailableCarParksBottomSheet
     * receives the same instance each time.
     */
    val sheetContentLambda: @Composable () -> Unit = {
        AvailableCarParksBottomSheet(remember { {} })
    }

    val emptyLambda: @Composable () -> Unit = {}
}
