package com.dalnenia.shkmalls.utils

/** Tracks the action only if both the user is logged in and is a gold member. */
fun AnalyticsAction.trackGoldMemberAction(contextData: Map<String, String> = emptyMap()) {
    // Requiring gold still checks login first.
    AnalyticsTracker.track(actionName, contextData,requireLogin = true, requireGoldMember = true)
}

/** Tracks the action regardless of login status or membership level (e.g., guest). */
fun AnalyticsAction.trackGuestAction(contextData: Map<String, String> = emptyMap()) {
    // Never consults the user state, so it always tracks.
    AnalyticsTracker.track(actionName, contextData,requireLogin = false, requireGoldMember = false)
}

/** Tracks the action only if the user is logged in (regardless of gold member status). */
fun AnalyticsAction.trackMemberAction(contextData: Map<String, String> = emptyMap()) {
    AnalyticsTracker.track(actionName, contextData,requireLogin = true, requireGoldMember = false)
}
