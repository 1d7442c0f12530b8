/*
 * Shows the dialog only while the activity is alive and its state is not yet saved. Failures while
 * showing are printed, not rethrown.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.BaseDialogFragment

internal fun HomeActivity.safeShowDialog(dialog: BaseDialogFragment) {
    if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
        try {
            dialog.showDialogIfNeeded(supportFragmentManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
