/*
 * Opens each event's URL as an ACTION_VIEW intent through the activity launcher, then calls
 * onClose.
 */
package app.browser

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.FlowCollector

internal class RedirectUrlCollector(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val onClose: () -> Unit,
) : FlowCollector<ExternalBrowserEvent> {
    override suspend fun emit(value: ExternalBrowserEvent) {
        Intent(Intent.ACTION_VIEW, Uri.parse(value.url))
            .let(launcher::launch)
        // Runs right after the launch is requested, without waiting for the activity result.
        onClose()
    }
}
