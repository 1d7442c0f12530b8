package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import app.theme.Dimens
import model.parking.SectionLabel

//Reward SectionTitle
internal fun RewardSectionTitleItem(
    onClickRewardSeeAll: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    TitleSection(
        modifier = Modifier.fillMaxWidth(),
        title = Title.SectionTitle(SectionLabel.BrandRewardTitle),
        subtitleRes = R.string.home_see_all,
        showEdit = true,
        onEditClick = onClickRewardSeeAll
    )
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
}
