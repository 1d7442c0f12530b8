/*
 * Starts push-token subscription on the shared user view model within the receiver coroutine
 * scope.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.subscribeUserPushToken() {
    UserHelper.userViewModel.subscribePushToken(this)
}
