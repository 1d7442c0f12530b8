/*
 * Composes AddCommonlyMall as a lazy list item and passes the click callback through unchanged.
 * The item scope is not used.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Mall
import app.theme.Dimens

internal class CommonlyMallsHeader(
    private val malls: List<Mall>,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With an empty list the header takes the start spacing. Otherwise it gets none, because
        // CommonlyMallsItemContent pads only index 0.
        val modifier = if (malls.isEmpty()) {
            Modifier.padding(start = Dimens.spacing)
        } else Modifier
        AddCommonlyMall(modifier, onClick)
    }
}
