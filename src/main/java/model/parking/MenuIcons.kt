package model.parking

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * Icons of the section titles and home menu entries; id (also read as resId) is the drawable.
 */
enum class MenuIcons(@DrawableRes val id: Int) {
    Edit(R.drawable.ic_edit_mall_insert),
    HomeRewardPoint(R.drawable.reward_points_icon),
    HomeWelmeVo(R.drawable.icon_hotkey),
    RewardPoint(R.drawable.icon_point);

    val resId: Int get() = id
}
