package app.pribeza

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class AutoRefreshQueueRecordFlow(private val logic: QueueingLogic) {
    /**
     * Each check emits Loading, then either CheckResult or Error, then Idle, so collectors see
     * every cycle end back at Idle.
     */
    private suspend fun FlowCollector<QueueingCheckState>.doCheck(){
        emit(QueueingCheckState.Loading)
        val state = try {
            val result = logic.fetchRecords()
            QueueingCheckState.CheckResult(result)
        } catch (e: Exception) {
            // A failed fetch becomes an Error state instead of ending the flow; a null message
            // falls back to fixed text.
            QueueingCheckState.Error(e.message ?: "unknown exception throw in autoRefreshQueueRecordFlow")
        }
        emit(state)
        emit(QueueingCheckState.Idle)

    }
    // Polls the queue records until the collecting coroutine is no longer active.
    operator fun invoke(): Flow<QueueingCheckState> = flow {
        while (coroutineContext.isActive) {
            doCheck()
            // The delay comes after each check, so the first fetch runs immediately on collection.
            delay(logic.refreshDelay)
        }
    }
}
