package com.dalnenia.shkmalls.fragment.main

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun HostFragment.runHostListener() {
    // Wraps currentRoute in FragmentTag.Host before dispatching; the second argument is always
    // null.
    FragmentNavigator.navigateToPrevious(
        FragmentTag.Host(currentRoute),
        null
    )
}
