package com.dalnenia.shkmalls.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.reward.RewardCategory

/** The tab title of a reward category: "All" for [RewardCategory.All], else the category's name. */
@Composable
fun RewardCategory.getCategoryName(): String = when (this) {
    RewardCategory.All -> stringResource(R.string.all)
    is RewardCategory.Category -> name
}
