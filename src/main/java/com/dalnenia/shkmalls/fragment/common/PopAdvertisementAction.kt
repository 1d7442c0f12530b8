/*
 * Kind 0 dismisses PopAdvertisementFragment's pending dialog when the fragment has an activity.
 * Any other kind invokes its dismissCallback, if one is set.
 */
package com.dalnenia.shkmalls.fragment.common

class PopAdvertisementAction(val fragment: PopAdvertisementFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.activity?.let { activityAction ->
                    fragment.dismissPendingDialog(activityAction.supportFragmentManager)
                }
            }
            else -> {
                fragment.dismissCallback?.invoke()
            }
        }
    }
}
