/*
 * Routes one callback value to the profile fragment according to kind. Kind 0 sends a String route
 * and kind 1 a web-view action, both under MainDestination.Me; any other kind stores a Boolean in
 * pendingResume.
 */
package com.dalnenia.shkmalls.fragment.main

import com.dalnenia.shkmalls.utils.WebViewHelper
import model.parking.MainDestination

class ProfileRouteHandler(private val fragment: ProfileFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val route = value as String
                fragment.handleRouteAction(MainDestination.Me, route)
            }
            1 -> fragment.handleWebViewAction(MainDestination.Me, value as WebViewHelper.WebViewAction)
            else -> fragment.pendingResume.value = value as Boolean
        }
    }
}
