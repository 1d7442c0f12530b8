/*
 * Keeps a login flag in step with the shared user flow; collection never returns normally and ends
 * only by cancellation.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper

suspend fun MallRestaurantUserStateCollector(
    isLoggedIn: MutableState<Boolean>
): Nothing = UserHelper.userViewModel.userFlow().collect {
    isLoggedIn.value = it != null
}
