package com.dalnenia.shkmalls.fragment.main

import app.navigation.NavDispatcher
import app.navigation.NavRoute

internal suspend fun HostFragment.runHostListener() {
    // Wraps currentRoute in NavRoute.HostRoute before dispatching; the second argument is always
    // null.
    NavDispatcher.navigatePrevious(
        NavRoute.HostRoute(currentRoute),
        null
    )
}
