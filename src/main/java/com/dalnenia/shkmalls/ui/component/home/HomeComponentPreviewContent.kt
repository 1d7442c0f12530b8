/*
 * Fills a lazy list item with homeContent at full width for the given malls. Its callbacks are
 * remembered dispatcher objects built with fixed integer codes, and the item scope is unused.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Mall

internal class HomeComponentPreviewContent(
    private val malls: List<Mall>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        homeContent(
            Modifier.fillMaxWidth(),
            malls,
            remember { HomeLambdaDispatcher(15) },
            remember { HomeSupplierDispatcher(13) },
            remember { HomeSupplierDispatcher(14) },
        )
    }

}
