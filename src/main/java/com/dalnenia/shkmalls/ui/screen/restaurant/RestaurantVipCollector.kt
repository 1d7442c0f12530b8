/*
 * Watches the shared user view model's user flow and keeps a Compose boolean state set to whether
 * the emitted user is VIP.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper

internal class RestaurantVipCollector(
    private val state: MutableState<Boolean>,
) {
    suspend fun execute() {
        UserHelper.userViewModel.userFlow().collect(
            RestaurantVipEmitter(state)
        )
    }
}
