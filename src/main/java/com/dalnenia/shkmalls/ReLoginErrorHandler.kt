package com.dalnenia.shkmalls

import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.fragment.common.error.AlreadyLogoutErrorFragment
import kotlinx.coroutines.launch

suspend fun HomeActivity.showReLoginIfNeeded(isActive: Boolean, hasErrors: Boolean) {
    // The dialog is shown only when both flags are true; confirm and cancel route back to this
    // activity.
    if (hasErrors && isActive) {
        val dialog = AlreadyLogoutErrorFragment().apply {
            onConfirm = {
                this@showReLoginIfNeeded.onReLoginConfirmed()
            }

            onCancel = {
                this@showReLoginIfNeeded.onReLoginCancelled()
            }
        }

        safeShowDialog(dialog)
    }
}

/**
 * Login chosen: the expired-session state is cleared and the login screen opens.
 */
fun HomeActivity.onReLoginConfirmed() {
    lifecycleScope.launch {
        handleRefreshAndAppErrors()
        navigateHomeOnError()
    }
}

/**
 * Dialog closed without login: only the expired-session state is cleared.
 */
fun HomeActivity.onReLoginCancelled() {
    lifecycleScope.launch { handleRefreshAndAppErrors() }
}
