/*
 * Callable that launches openHostRoute for the host in the host's lifecycleScope, so the work is
 * cancelled when the host's lifecycle is destroyed.
 */
package com.dalnenia.shkmalls.fragment.main

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HostLaunchAction(private val host: HostFragment) : () -> Unit {
    override fun invoke() {
        host.lifecycleScope.launch {
            openHostRoute(host)
        }
    }
}
