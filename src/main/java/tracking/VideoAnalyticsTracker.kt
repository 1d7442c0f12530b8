package tracking

import com.zendevia.bus.FwAnalyticCallable

/**
 * Receives the video SDK's analytics events once HomeActivity registers it on FireworkSdk.analytics,
 * and hands each to messageHandler.
 */
object VideoAnalyticsTracker {
    var messageHandler: (Any) -> Unit = {}

    @FwAnalyticCallable
    fun onEvent(event: Any) {
        messageHandler(event)
    }
}
