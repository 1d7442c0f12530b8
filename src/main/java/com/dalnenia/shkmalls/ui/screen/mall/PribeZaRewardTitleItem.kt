/*
 * Draws the rewards section heading with a fixed label and test tag, centred vertically. Its
 * header action is a PribeZaActionSender built from the view model, the screen state and 3.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import model.parking.SectionLabel

@Composable
internal fun LazyItemScope.PribeZaRewardTitleItem(
    viewModel: PribeZaViewModel,
    pribeZaState: PribeZaState
) {
    TitleSection(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.medium),
        sectionTitle = Title.SectionTitle(SectionLabel.MallRewardTitle),
        titleTagId = R.string.tag_mall_detail_page_reward_title,
        centerVertical = true,
        headerAction = remember(viewModel,pribeZaState) {
            // Keyed on both viewModel and pribeZaState, so a new sender is made whenever either
            // one changes; otherwise TitleSection gets the same instance each time.
            PribeZaActionSender(viewModel,pribeZaState, 3)
        }
    )
}
