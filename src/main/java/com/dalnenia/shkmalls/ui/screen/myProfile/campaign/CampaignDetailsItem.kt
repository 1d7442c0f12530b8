/*
 * Draws the campaign header from caller-owned state, filling the logo URL, provider name, title
 * and tags from the entity. The header recomposes whenever that state changes.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailHeader
import campaign.CampaignDetailEntity
import app.theme.Dimens

class CampaignDetailsItem(
    private val state: State<CampaignDetailEntity?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        CampaignDetailHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.defaultPadding),
            logoUrl = state.value?.providerIcon ?: "",
            providerName = state.value?.providerName ?: "",
            title = state.value?.title ?: "",
            tags = state.value?.tags ?: listOf()
        )
    }
}
