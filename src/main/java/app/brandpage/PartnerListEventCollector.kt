/*
 * Adapts a navigation callback into a FlowCollector, passing each emitted Intent2 straight to it
 * on the collecting coroutine.
 */
package app.brandpage

import app.partner.PartnerDetailState
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerListEventCollector(
    private val navigateTo: (PartnerDetailState.Intent2) -> Unit,
) : FlowCollector<PartnerDetailState.Intent2> {
    override suspend fun emit(value: PartnerDetailState.Intent2) {
        navigateTo(value)
    }
}
