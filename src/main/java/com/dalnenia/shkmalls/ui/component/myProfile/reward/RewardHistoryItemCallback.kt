package com.dalnenia.shkmalls.ui.component.myProfile.reward

import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory

// Callbacks that ignore the given history item
internal val ignoreRewardItem: (MyRewardHistory.RewardItem) -> Unit = {}

/**
 * A no-op for promo items, for callers needing no promo handling.
 */
internal val ignorePromoItem: (MyRewardHistory.PromoItem) -> Unit = {}
