/*
 * Adapts a reward or tenant fragment to a one-argument callback. Each call casts the argument to a
 * String route and hands it to that fragment's content-route method inside the fragment's
 * lifecycle scope.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BaseMainRouteHandler(private val fragment: BaseMainFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val route = it as String
        // Kind 0 requires a RewardFragment and any other kind a TenantFragment; a mismatched
        // fragment or a non-String argument makes the cast throw ClassCastException.
        when (kind) {
            0 -> (fragment as RewardFragment).lifecycleScope.launch {
                fragment.rewardContentRoute(route)
            }
            else -> (fragment as TenantFragment).lifecycleScope.launch {
                fragment.tenantContentRoute(route)
            }
        }
    }
}
