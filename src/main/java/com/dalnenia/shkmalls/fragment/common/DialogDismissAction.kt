/*
 * Closes a BackgroundLocationPermissionDialog through dismissPendingDialog on its activity's
 * fragment manager. Kind 0 then runs permissionHandler, and any other kind only closes. Without an
 * activity, nothing runs.
 */
package com.dalnenia.shkmalls.fragment.common

class DialogDismissAction(private val fragment: BackgroundLocationPermissionDialog, private val kind: Int): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.activity?.supportFragmentManager?.let {
                    fragment.dismissPendingDialog(it)
                    fragment.permissionHandler?.invoke()
                }
            }
            else -> {
                fragment.activity?.supportFragmentManager?.let {
                    fragment.dismissPendingDialog(it)
                }
            }
        }
    }
}
