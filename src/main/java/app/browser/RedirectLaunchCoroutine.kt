/*
 * Collects the external-browser state of RedeemResultViewModelImpl and hands each event to a
 * RedirectUrlCollector until the flow ends or is cancelled.
 */
package app.browser

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun RedirectLaunchCoroutine(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onClose: () -> Unit,
) {
    RedeemResultViewModelImpl
        .externalBrowserOpenerState
        .filterIsInstance<ExternalBrowserEvent>()
        .collect(
            RedirectUrlCollector(
                launcher = launcher,
                onClose = onClose,
            )
        )
}
