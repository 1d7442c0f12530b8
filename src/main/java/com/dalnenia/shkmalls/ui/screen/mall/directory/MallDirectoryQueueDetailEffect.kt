/*
 * Navigates once to the queue detail screen for a pending id held in shared state, entering from
 * the mall directory, then clears that id.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.queue.QueueDetailEntrance
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import kotlinx.coroutines.CoroutineScope

internal class MallDirectoryQueueDetailEffect(
    private val state: MutableState<Int?>,
    private val controller: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = state.value
        if (value != null) {
            controller.navigate(
                QueueDetailScreenNavDestination.getDestination(
                    value,
                    QueueDetailEntrance.MallDirectory,
                ),
            )
            // Resetting to null marks the request handled, so a rerun with the same state does not
            // navigate again.
            state.value = null
        }
    }
}
