/*
 * Lazy-list item content that takes the title at index from titles and renders it through
 * ExploreMallListHeader with the given modifier.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.component.editMall.ExploreMallListHeader

internal class ExploreMallItemHeader(
    private val titles: List<String>,
    private val index: Int,
    private val modifier: Modifier
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // An index outside titles gives null, which becomes an empty string and so also gets the
        // fallback label; for example, index 3 with two titles shows the all-malls text.
        val headerTitle = titles.getOrNull(index) ?: ""
        // An empty title falls back to the "all malls" label.
        val text = if (headerTitle.isEmpty()) stringResource(R.string.android_mall_all_mall) else headerTitle
        ExploreMallListHeader(
            modifier = modifier,
            text = text
        )
    }
}
