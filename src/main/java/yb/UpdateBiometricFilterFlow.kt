/*
 * Narrows the upstream Intent2 stream to UpdateBiometric values by wrapping the caller's collector
 * in an UpdateBiometricFilterFlowCollector each time collection starts.
 */
package yb

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the UpdateBiometric intents of the upstream flow. */
public class UpdateBiometricFilterFlow(
    private val upstream: j0_2<NotificationSettingsViewModel.Intent2>,
) : Flow<NotificationSettingsViewModel.Intent2.UpdateBiometric> {
    public override suspend fun collect(collector: FlowCollector<NotificationSettingsViewModel.Intent2.UpdateBiometric>) {
        // A new filtering collector is made on every collect call, so separate collections share
        // no state here.
        upstream.collect(UpdateBiometricFilterFlowCollector(collector))
    }
}
