/*
 * Builds the MyRewardListScreen route by serialising each argument to JSON with gson and
 * URI-encoding it, so characters such as slashes cannot split the path into extra segments.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.RewardTab

class MyRewardListScreenDestination {
    data class MyRewardListScreenArgs(
        val tab: RewardTab,
        val entrance: MyRewardListEntrance
    )

    companion object {
        fun getDestination(tab: RewardTab, entrance: MyRewardListEntrance): String {
            return "MyRewardListScreen/${Uri.encode(gson.toJson(tab))}/${Uri.encode(gson.toJson(entrance))}"
        }
    }
}
