package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.annotation.StringRes
import com.dalnenia.shkmalls.R

/** The reward list's categories, one a tab, each with its tab title. */
enum class MyRewardCategory(@StringRes val titleResId: Int) {
    REWARDS(R.string.my_reward_tab_rewards),
    EVENTS(R.string.my_reward_tab_events),
    Promos(R.string.my_reward_tab_promos),
}
