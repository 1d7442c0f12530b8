/*
 * Turns inbox detail events into actions. createInput pushes each event onto a shared input flow,
 * and two collectors started in init split that flow by event type. Deep-link taps are forwarded
 * to the injected deeplink view model. Back taps become a Back navigation emitted on navigate.
 * Both collectors run in viewModelScope, so they stop when the view model is cleared.
 */
package com.dalnenia.shkmalls.share.viewmodel.inbox

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class InboxDetailViewModelImpl : InboxDetailViewModel() {
    private val deeplinkViewModel: DeeplinkViewModel by inject()
    /**
     * This flow has no replay buffer, so a navigation emitted before anyone collects it is
     * dropped.
     */
    private val navigationFlow = MutableSharedFlow<InboxDetailNavigation>()
    private val inputFlow = MutableSharedFlow<InboxDetailInput>()

    override val navigate: Flow<InboxDetailNavigation>
        get() = navigationFlow

    init {
        // Repeated taps within a second are ignored
        inputFlow.filterIsInstance<InboxDetailInput.ClickDeepLinkAction>().throttleFirst(
            1000L
        )
            .onEach {
                // The link string is wrapped unchanged in a HandleDeeplink input for the deeplink
                // view model.
                val deeplinkInput = DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it.deeplink)
                deeplinkViewModel.createInput(deeplinkInput)
            }
            .launchIn(viewModelScope)

        inputFlow.filterIsInstance<InboxDetailInput.Back>().throttleFirst(1000L)
            .onEach {
                navigationFlow.emit(InboxDetailNavigation.Back)
            }
            .launchIn(viewModelScope)
    }

    override fun createInput(input: Input.Event) {
        // Callers must pass an InboxDetailInput; any other event throws ClassCastException here,
        // before anything is launched.
        val inboxInput = input as InboxDetailInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(inboxInput)
        }
    }

    override fun navigate(request: Input.Navigation) {
        val nav = request as InboxDetailNavigation
        // This emits directly, bypassing the one-second throttle that Back inputs go through.
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(nav)
        }
    }
}
