/*
 * Sends a kind to one of VersionUpdateFragment's hooks: 0 runs forceUpdateAction, 1 dismisses the
 * pending dialog when an activity is attached, 2 runs optionalUpdateAction, and any other kind
 * runs dismissAction. A null hook does nothing.
 */
package com.dalnenia.shkmalls.fragment.common

class VersionUpdateAction(val fragment: VersionUpdateFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.forceUpdateAction?.invoke()
            }
            1 -> {
                fragment.activity?.let { activityAction ->
                    fragment.dismissPendingDialog(activityAction.supportFragmentManager)
                }
            }
            2 -> {
                fragment.optionalUpdateAction?.invoke()
            }
            else -> {
                fragment.dismissAction?.invoke()
            }
        }
    }
}
