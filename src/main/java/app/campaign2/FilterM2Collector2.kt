package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. filterIsInstance<GrantAction>()
 */
class FilterM2Collector2(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    /**
     * Pass-through for [GrantAction]; drop all other events.
     */
    override suspend fun emit(value: Any?) {
        // Null fails the is check and is dropped. Emit suspends until downstream returns.
        if (value is GrantAction) {
            downstream.emit(value)
        }
    }
}
