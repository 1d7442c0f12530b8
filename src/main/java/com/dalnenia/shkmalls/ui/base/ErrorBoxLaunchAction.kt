package com.dalnenia.shkmalls.ui.base

import com.dalnenia.shkmalls.utils.MemberIdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the matching error-box handling coroutine in the supplied scope:
 * - type == 0 → [generalErrorFullPageBox]
 * - else      → [networkErrorFullPageBox]
 */
class ErrorBoxLaunchAction(
    val scope: CoroutineScope,
    val handleViewModel: MemberIdViewModel,
    val errorMessage: String,
    val errorType: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 selects the general box; every other value, negative ones included, gets the
        // network box.
        when (errorType) {
            // Each call launches a new coroutine, so two calls start two handlers.
            0 -> scope.launch(block = generalErrorFullPageBox(handleViewModel, errorMessage))
            else -> scope.launch(block = networkErrorFullPageBox(handleViewModel, errorMessage))
        }
    }
}
