/*
 * Chooses what follows a receipt group in the list: a themed divider between groups, or a
 * fixed-height spacer after the last one, decided by comparing the group's index to the list size.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextThemeFonts
import campaign.CampaignReceiptDateItem
import com.dalnenia.shkmalls.ui.base.GenericDivider
import androidx.compose.foundation.layout.Spacer

internal class CampaignReceiptItemDivider (
    private val index: Int,
    private val items: List<CampaignReceiptDateItem>
) {
    @Composable
    operator fun invoke (
        scope: LazyItemScope
    ) {
        when {
            // For three groups, indices 0 and 1 get a divider and index 2 gets the spacer; with an
            // empty list size minus one is -1, so the spacer is chosen.
            index < items.size - 1 -> {
                GenericDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = TextThemeFonts.Dimens.Padding,
                            top = TextThemeFonts.Dimens.Padding,
                            end = TextThemeFonts.Dimens.Padding,
                            bottom = 0.dp
                        )
                )
            }
            else -> {
                Spacer(
                    Modifier.height(TextThemeFonts.Dimens.AppSpacing)
                )
            }
        }
    }
}
