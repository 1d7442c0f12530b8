/*
 * Sets up the error dialogs once the update check has finished and the activity is still alive.
 * With no app config error, any full page error on screen is dismissed. Unless a forced update is
 * pending, a deeplink error opens a GeneralErrorFragment, and a General or Network app config
 * error is shown in a FullPageErrorFragment, reusing one that is already added under the shared
 * tag. Dismissing the deeplink dialog emits null to reset the deeplink error.
 */
package com.dalnenia.shkmalls

import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.fragment.common.error.FullPageErrorFragment
import com.dalnenia.shkmalls.fragment.common.error.GeneralErrorFragment
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import kotlinx.coroutines.launch

suspend fun HomeActivity.handleCombinedDialogs(
    appConfigError: Errors?,
    deeplinkError: Errors?,
    forceUpdateType: ForceUpdateType?,
    updated: Boolean,
) {
    val safeUpdated = updated
    val safeIsFinishing = isFinishing
    val safeIsDestroyed = isDestroyed

    // Nothing runs before the update check is done, or once the activity is finishing or
    // destroyed.
    if (safeUpdated && !safeIsFinishing && !safeIsDestroyed) {
        /**
         * Without an app config error,
         * dismiss the previous FullPageErrorFragment
         */
        if (appConfigError == null) {
            val fragmentManager = dialogFragmentManager.fragmentManager
            // The manager may be null or already destroyed, in which case the lookup is skipped.
            if (fragmentManager != null && !fragmentManager.isDestroyed) {
                (fragmentManager.findFragmentByTag("tag_full_page_error") as? FullPageErrorFragment)
                    ?.dismissPendingDialog(fragmentManager)
            }
        }

        // A forced update blocks both error dialogs. For example, with ForceUpdate and a Network
        // error, only the dismissal above can happen.
        if (forceUpdateType !is ForceUpdateType.ForceUpdate) {
            deeplinkError?.let { error ->
                safeShowDialog(
                    fragment = GeneralErrorFragment().apply {
                        errors.value = error
                        dismissCallback = {
                            this@handleCombinedDialogs.lifecycleScope.launch {
                                emitNullDeeplinkError()
                            }
                        }
                    },
                )
            }

            // Any other kind of Errors leaves the full page dialog untouched.
            if (appConfigError is Errors.General || appConfigError is Errors.Network) {
                val fragmentManager = dialogFragmentManager.fragmentManager
                if (fragmentManager != null && !fragmentManager.isDestroyed) {
                    // Reuse the full page error already on screen, otherwise show a new one
                    val existing = (fragmentManager.findFragmentByTag("tag_full_page_error") as? FullPageErrorFragment)
                        ?.takeIf { it.isAdded }
                    if (existing != null) {
                        existing.errors.value = appConfigError
                    } else {
                        FullPageErrorFragment().apply {
                            errors.value = appConfigError
                        }.showDialogIfNeeded(fragmentManager)
                    }
                }
            }
        }
    }
}
