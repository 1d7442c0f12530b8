/*
 * Requests FragmentNavigator to go back, using a Host tag built from the fragment's current route.
 */
package com.dalnenia.shkmalls.fragment.main

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

suspend fun navigateToPreviousFromListener(fragment: HostFragment) {
    FragmentTag.Host(fragment.currentRoute).apply {
        FragmentNavigator.navigateToPrevious(this)
    }
}
