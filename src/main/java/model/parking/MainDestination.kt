package model.parking

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * The bottom tabs of the main page, with the icon each shows when selected and when not. The name
 * is the tab's title when the app config gives none.
 */
enum class MainDestination(@DrawableRes val selectedIconRes: Int, @DrawableRes val unselectedIconRes: Int) {
    Home(R.drawable.ic_tab_home_selected, R.drawable.ic_tab_home_unselected),
    Reward(R.drawable.ic_tab_reward_selected, R.drawable.ic_tab_reward_unselected),
    ShopDeals(R.drawable.ic_tab_shop_deals_selected, R.drawable.ic_tab_shop_deals_unselected),
    Me(R.drawable.ic_tab_me_selected, R.drawable.ic_tab_me_unselected),
}
