/*
 * A block run in a coroutine scope that emits the given UI actions to the view model's action flow
 * one at a time, in array order.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import kotlinx.coroutines.CoroutineScope

internal class SendUiActionBlock(
    private val liveUiActions: Array<LiveUiAction>,
    private val viewModel: LiveViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveUiActions.forEach {
            viewModel._uiAction.emit(it)
        }
    }
}
