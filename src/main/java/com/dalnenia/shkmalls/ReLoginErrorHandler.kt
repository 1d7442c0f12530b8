package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.error.AlreadyLogoutErrorFragment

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
