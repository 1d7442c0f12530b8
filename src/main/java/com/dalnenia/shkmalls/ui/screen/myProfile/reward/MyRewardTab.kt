package com.dalnenia.shkmalls.ui.screen.myProfile.reward

/** The tabs of the member's reward list; the routes carry one as JSON (Serializable in bundles). */
enum class MyRewardTab { REWARD, EVENT, Promo, HISTORY }

/** The reward-list route's name for [MyRewardTab]. */
typealias RewardTab = MyRewardTab
