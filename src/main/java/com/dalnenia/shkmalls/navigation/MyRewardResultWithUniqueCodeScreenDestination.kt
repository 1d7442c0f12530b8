/*
 * Builds the route for MyRewardResultWithUniqueCodeScreen, writing the code and display type as
 * URI-encoded gson JSON segments followed by a fixed third segment.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.EncodedString
import app.myreward.QrCodeResultType as RewardCodeDisplayType

class MyRewardResultWithUniqueCodeScreenDestination {
    /**
     * The fields follow the route segment order: code, displayType, isMyReward.
     */
    data class MyRewardResultWithUniqueCodeScreenArgs(
        val code: EncodedString,
        val displayType: RewardCodeDisplayType,
        val isMyReward: Boolean
    )

    companion object {
        // Routes built here always carry isMyReward = true
        fun getDestination(code: EncodedString?, displayType: RewardCodeDisplayType): String {
            return "MyRewardResultWithUniqueCodeScreen/${Uri.encode(gson.toJson(code))}/${Uri.encode(gson.toJson(displayType))}/true"
        }
    }
}
