package app.reward3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Passes on only the values for which [predicate] returns true.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Flow<Any?>.requireKSRewardTransform(
    noinline predicate: (Any?) -> Boolean
): Flow<Any?> {
    // Rejected values are dropped, null reaches predicate like any value, and order is kept.
    return transform { value ->
        if (predicate(value)) {
            emit(value)
        }
    }
}
