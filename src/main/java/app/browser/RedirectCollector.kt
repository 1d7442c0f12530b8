package app.browser

import kotlinx.coroutines.CoroutineScope
import webview.model.WebEvent.ToGoRoyalEvent

class RedirectCollector(val toGoRoyalEvent: ToGoRoyalEvent) {
    /**
     * Declared suspend because emitting to WebDialog.events may suspend the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Hand the link over to be opened in the external browser
        WebDialog.events.emit(ExternalBrowserEvent(toGoRoyalEvent.link))
    }
}
