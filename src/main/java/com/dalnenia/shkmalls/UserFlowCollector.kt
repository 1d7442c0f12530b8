package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import kotlinx.coroutines.flow.drop

suspend fun HomeActivity.collectUserInfo() {
    val de = UserHelper.userViewModel.userFlow()
    val d = de
        .drop(1)
    FilteredFlow(d)
        .collect(UserInfoCollector)
}

/**
 * The load job HomeActivity starts in onCreate: web cookies are cleared whenever the user signs out.
 */
suspend fun HomeActivity.onCreateLoad() = collectUserInfo()
