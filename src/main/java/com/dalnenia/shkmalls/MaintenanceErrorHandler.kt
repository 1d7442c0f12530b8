/*
 * Shows, updates or removes the maintenance error dialog, depending on whether a maintenance error
 * is given. With an error, the relaunch state and the member-id flag are set first. Then an added
 * dialog under the shared tag gets the new error and language, or a new dialog is built and shown.
 * Without an error, the tagged fragment is removed at once.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.fragment.common.error.MaintenanceErrorFragment
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.utils.AppLifecycleState

fun HomeActivity.handleMaintenanceError(
    error: MaintenanceError?,
    isMaintenance: Boolean
) {
    // A false flag leaves any shown dialog in place.
    if (!isMaintenance) return

    if (error != null) {
        appLifecycleHelper.updateRelaunchState(AppLifecycleState.HitMaintenanceError)
        memberIdPageHandler.hasMaintenanceError.set(true)

        // The state and flag above are kept even when there is no fragment manager and the dialog
        // step is skipped.
        val manager = dialogFragmentManager.fragmentManager ?: return
        val language = LanguageHelper.getLanguage()

        // Once the manager has saved its state, the dialog step is skipped.
        if (manager.isStateSaved) return

        val existing = manager.findFragmentByTag("tag_maintenance_error")

        // Reusing the added fragment keeps a second dialog from stacking under the same tag.
        if (existing is MaintenanceErrorFragment && existing.isAdded) {
            existing.maintenanceError.value = error
            existing.language.value = language
            return
        }

        val fragment = MaintenanceErrorFragment().apply {
            maintenanceError.value = error
            this.language.value = language
        }

        fragment.showDialogIfNeeded(manager)

    } else {
        // Hide maintenance error
        val manager = dialogFragmentManager.fragmentManager ?: return

        if (manager.isStateSaved) return

        val existing =
            manager.findFragmentByTag("tag_maintenance_error")

        if (existing != null) {
            // commitNow removes the fragment synchronously, so a later lookup by tag no longer
            // finds it.
            manager.beginTransaction()
                .remove(existing)
                .commitNowAllowingStateLoss()
        }
    }
}
