/*
 * Draws one reward in a lazy list item as a full-width, padded, shadowed card. Its click handler
 * is a MyRewardItemClickAction bound to that reward and index.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.component.myProfile.reward.MyRewardCard
import app.theme.Dimens
import java.util.Locale

/**
 * remember keyed on viewModel, item and index builds a new click action only when one of them
 * changes. A null appLocale falls back to Locale.ENGLISH.
 */
@Composable public fun LazyItemScope.MyRewardItemContent(index: Int,item: MyReward,viewModel: MyRewardListViewModel,appLocale: Locale?): Unit{
    MyRewardCard(Modifier.fillMaxWidth().padding(Dimens.contentPadding).defaultShadow(),item,remember(viewModel,item,index){MyRewardItemClickAction(viewModel,item,index)},appLocale ?: Locale.ENGLISH)
}
