/*
 * Runs a block under the mutex as the current mutator at the given priority, tied to the Job of a
 * new coroutineScope.
 */
package app.overscroll

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

suspend fun <T, R> MutatorMutex.mutateWith(
    receiver: T,
    priority: MutatePriority,
    block: suspend T.() -> R
): R = coroutineScope {
    // coroutineScope always supplies a Job, so this check does not fail here.
    val newJob = checkNotNull(coroutineContext[Job])
    val mutator = MutatorMutex.Mutator(priority, newJob)
    // The mutator is registered before waiting for the lock, and the finally block clears it only
    // if no later mutator has replaced it.
    tryMutateOrCancel(mutator)
    mutex.withLock {
        try {
            receiver.block()
        } finally {
            // Clears the current mutator only if it is still this one.
            currentMutator.compareAndSet(mutator, null)
        }
    }
}
