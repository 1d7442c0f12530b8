/*
 * Shows and hides one shared CommonLoadingFragment, reached through the lazy singleton instance.
 * Callers must assign fragmentManager before observeLoading runs, or it throws.
 */
package com.dalnenia.shkmalls.fragment.common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

class DialogFragmentManager {
    companion object {
        val instance by lazy { DialogFragmentManager() }
    }

    private val targets = mutableSetOf<Any>()
    lateinit var fragmentManager: FragmentManager

    private val loadingFragment by lazy { CommonLoadingFragment() }

    /** Shows the full-page loader while [loading] is true and takes it away when it turns false. */
    fun observeLoading(loading: Boolean, activity: FragmentActivity) {
        if (activity.isFinishing) return
        if (loading) {
            loadingFragment.showDialogIfNeeded(fragmentManager)
        } else {
            // Flushes queued commits first, so a show still waiting in the queue has added the
            // fragment by the time isAdded is checked. Otherwise that show would land after this
            // check and the loader would stay on screen.
            fragmentManager.executePendingTransactions()
            if (loadingFragment.isAdded) {
                loadingFragment.dismissAllowingStateLoss()
            }
        }
    }
}
