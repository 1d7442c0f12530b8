/*
 * Turns socket messages into username events: only successful phx_reply messages carrying a string
 * username are emitted. Each name is compared with the stored username to decide whether it counts
 * as customized and whether hydration errors are passed on.
 */
package com.zendevia.channelconn.internal.username

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.username.LivestreamUsername
import kotlinx.coroutines.flow.FlowCollector

internal class LivestreamUsernameFlow(
    private val upstream: FlowCollector<LivestreamUsername>,
    private val dataSource: LivestreamUsernameDataSourceImpl,
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        if (value.eventType in LivestreamUsernameDataSourceImpl.replyEvents &&
            value.eventType == "phx_reply" &&
            value.status != "error"
        ) {
            // Replies without a string username are dropped silently.
            val username = value.payload["username"] as? String ?: return
            val usernameInfo = value.payload["username_info"] as? Map<String, Any?>
            val hydratedUsername = usernameInfo?.get("hydrated_username") as? String
            // False only when storage is flagged as customized and the reply differs from the
            // stored name; for example, with the flag set, stored "sam" and reply "sam2" give
            // false.
            val isCustomized = if (dataSource.usernameStorage.isMarkCustomizedUsername &&
                username != dataSource.usernameStorage.username
            ) {
                false
            } else {
                true
            }
            // Hydration errors are reported only for a name judged not customized.
            val hydrationErrors = if (!isCustomized) {
                usernameInfo?.get("hydration_errors") as? String
            } else {
                null
            }
            upstream.emit(
                value = LivestreamUsername(
                    username = username,
                    errorUsername = hydratedUsername,
                    isSame = isCustomized,
                    error = hydrationErrors
                )
            )
        }
    }
}
