/*
 * Keeps a Boolean Compose state in step with whether the shared user flow's current user is VIP,
 * via VipStatusCollector.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectVipStatus(state: MutableState<Boolean>) {
    UserHelper.userViewModel
        .user
        .collect(VipStatusCollector(state))
}
