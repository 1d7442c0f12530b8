/*
 * Shows the campaign's start and end dates, formatted with the given locale, from caller-owned
 * entity state. The row recomposes whenever that state's value changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDateComponent
import com.dalnenia.shkmalls.extensions.toDateString
import campaign.CampaignDetailEntity
import app.theme.Dimens
import java.util.Locale

class CampaignDateItem(
    private val locale: Locale,
    private val state: State<CampaignDetailEntity?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CampaignDateComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultPadding),
            startDate = state.value?.startDate?.toDateString(locale) ?: "",
            endDate = state.value?.endDate?.toDateString(locale) ?: ""
        )
    }
}
