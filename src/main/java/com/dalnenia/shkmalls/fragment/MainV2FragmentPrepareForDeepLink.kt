/*
 * Before a deep link is handled, marks a popup as showing. If the activity's topmost fragment is a
 * HostFragment on the hot key screen route, it pops SHKFragmentManager's back stack.
 */
package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.fragment.main.HostFragment
import com.dalnenia.shkmalls.fragment.main.jd.SHKFragmentManager
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult

internal suspend fun MainV2Fragment.prepareForDeepLink(deepLinkResult: DeepLinkHandlerResult) {
    appConfig.isPopupShowing.emit(true)
    val fragments = requireActivity().supportFragmentManager.fragments
    val currentFragment = fragments.lastOrNull()
    val currentRoute = (currentFragment as? HostFragment)?.currentRoute
    if (currentRoute == "WelmeVoHotKeyScreen2/{entrance}") {
        SHKFragmentManager.popBackStack()
    }
}
