/*
 * Wraps a maintenance-mode check as a no-argument callback. Each call launches
 * maintenanceModeCheck in the given scope and returns without waiting for it.
 */
package com.dalnenia.shkmalls.ui.base.screen

import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MaintenanceModeAction(
    private val scope: CoroutineScope,
    private val navigator: MemberIdViewModel,
    private val message: String?,
) : () -> Unit {
    override fun invoke() {
        scope.launch { maintenanceModeCheck(navigator, message) }
    }
}
