package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import app.theme.Dimens

/**
 * The merchant card of a reward's detail: the shop name over its category. Written from its caller
 * (ui/component/reward/rewardDetail RewardDetail), which imports it as ui.component.home.BaseCard.
 */
@Composable
fun BaseCard(
    modifier: Modifier,
    shopName: String,
    merchantCategory: String,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)) {
        H4Text(text = shopName)
        CaptionText(text = merchantCategory)
    }
}
