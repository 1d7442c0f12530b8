/*
 * Supplies preview content for the search-history bar: a full-width SearchHistoryBar fed the
 * constructor's items.
 */
package com.dalnenia.shkmalls.ui.component.reward.searchReward

import app.function.ComposableFunction2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.slider.LazyColumnItemsBuilder
import com.dalnenia.shkmalls.share.data.iam.common.DefaultValueProvider

class SearchHistoryBarPreviewContent(private val items: List<String>) :
    ComposableFunction2<Any?, Int, Unit> {
    @Composable
    override fun invoke(p1: Any?, p2: Int) {
        SearchHistoryBar(
            modifier = Modifier
                .fillMaxWidth(),
            onItemClick = remember { LazyColumnItemsBuilder(1) },
            items = items,
            onClearClick = remember { DefaultValueProvider(11) },
        )
    }

}
