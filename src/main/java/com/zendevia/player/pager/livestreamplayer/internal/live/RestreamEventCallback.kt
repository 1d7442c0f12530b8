/*
 * Acts as a function taking an event id; each call launches a coroutine in viewModelScope that
 * asks the restream repository to proceed to that event.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RestreamEventCallback(private val viewModel: LiveViewModel) : (Long) -> Unit {

    override fun invoke(eventId: Long) {
        viewModel.viewModelScope.launch {
            viewModel.restreamEventRepository.proceedTo(eventId)
        }
    }
}
