/*
 * Asks the owning logic for IPE points at a configurable interval and sends the first non-null
 * result into the producer channel, then closes it.
 */
package app.logic

import app.links.FeatureFlags
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class IpeResultPoller(
    private val owner: MemberQRcodeLogic
) {
    suspend fun poll(scope: ProducerScope<Int>) {
        // Falls back to 10000 ms when the flag is missing or not a number.
        val pollIntervalMs = (FeatureFlags.getConfigValue("ipeResult", "pollingInterval")?.toLongOrNull()
            ?: 10000L)
        while (coroutineContext.isActive) {
            val result = owner.fetchIpePoints()

            if (result != null) {
                // Got the result, terminating
                scope.send(result)
                scope.close()
            }
            delay(pollIntervalMs)
        }
    }
}
