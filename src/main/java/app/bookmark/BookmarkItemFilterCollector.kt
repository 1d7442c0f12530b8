package app.bookmark

import kotlinx.coroutines.flow.FlowCollector

/** Forwards to [downstream] only the values that are [ClickReward]. */
class BookmarkItemFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<Any> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        if (value is ClickReward) {
            // Unchecked cast since T is erased; T must be ClickReward or a supertype.
            downstream.emit(value as T)
        }
    }
}
