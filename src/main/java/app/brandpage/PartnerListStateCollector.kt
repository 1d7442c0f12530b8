/*
 * Adapts a callback into a FlowCollector that passes each emitted Event2 to it unchanged, whether
 * or not it is an error.
 */
package app.brandpage

import app.partner.PartnerDetailState
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerListStateCollector(
    private val errorBox: (PartnerDetailState.Event2) -> Unit,
) : FlowCollector<PartnerDetailState.Event2> {
    override suspend fun emit(value: PartnerDetailState.Event2) {
        errorBox(value)
    }
}
