/*
 * Renders the date of one receipt group as a caption row in a lazy list, formatting it with the
 * locale given at construction; callers create the class, then invoke it from an item block.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import app.theme.TextThemeFonts
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.extensions.toDateString
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import java.util.Locale

internal class CampaignReceiptDateHeader (
    private val item: CampaignReceiptDateItem,
    private val locale: Locale
) {
    @Composable
    operator fun invoke (
        scope: LazyItemScope
    ) {
        // Padding is applied only at start and top, so the caption sits flush with content below
        // it; zIndex 1 draws it above lower-z siblings in the same parent.
        CaptionText(
            modifier = Modifier
                .padding(
                    start = TextThemeFonts.Dimens.Padding,
                    top = TextThemeFonts.Dimens.Padding,
                    end = 0.dp,
                    bottom = 0.dp
                )
                .zIndex(1f),
            text = item.date.toDateString(locale)
        )
    }
}
