package com.dalnenia.shkmalls.utils

import com.adobe.marketing.mobile.MobileCore
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper

object AnalyticsTracker {

    /**
     * Core logic to validate conditions and dispatch analytics payload.
     *
     * @param actionName The name of the action to track.
     * @param contextData The dictionary containing analytics data.
     * @param requireLogin If true, the user must be logged in; otherwise, blocks execution.
     * @param requireGoldMember If true, the user must be a gold member; otherwise, blocks execution.
     */
    fun track(
        actionName: String,
        contextData: Map<String, String>,
        requireLogin: Boolean,
        requireGoldMember: Boolean
    ) {
        // Step 1: Check login requirement
        val isAllowedLogin = !requireLogin || UserHelper.userViewModel.isUserLoggedIn

        // Step 2: Check gold member requirement (chained onto the login result)
        // If requireGoldMember is false, automatically true. Otherwise, verify membership status.
        val isAllowed = if (requireGoldMember) {
            // Membership is queried first. With requireLogin false, a gold requirement still
            // applies on its own.
            UserHelper.userViewModel.isGoldMember() && isAllowedLogin
        } else {
            isAllowedLogin
        }

        // Step 3: Track the action if all validation rules pass
        if (isAllowed) {
            // contextData is sent unchanged. An empty map is allowed.
            MobileCore.trackAction(actionName, contextData)
        }
    }
}
