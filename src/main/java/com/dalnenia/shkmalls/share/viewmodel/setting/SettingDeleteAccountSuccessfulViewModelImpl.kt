/*
 * Turns events from the account-deletion success screen into navigation. createInput pushes each
 * event into a private shared flow. A collector started during construction throttles
 * ClickBackToHome and calls navigate, which emits Home on navigateTo.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingDeleteAccountSuccessfulViewModelImpl: SettingDeleteAccountSuccessfulViewModel() {
    /**
     * Must stay declared above backToHomeJob, whose initializer reads this flow. Properties
     * initialize in declaration order, so moving it lower would fail during construction.
     */
    private val eventFlow = MutableSharedFlow<SettingDeleteAccountSuccessfulEvent>()
    private val navigationFlow = MutableSharedFlow<SettingDeleteAccountSuccessfulNavigation>()
    override fun createInput(event: Input.Event) {
        // Any other event type throws ClassCastException here.
        event as SettingDeleteAccountSuccessfulEvent
        viewModelScope.coroutineScope.launch(mainDispatcher) {
            // The flow has no replay, so an event emitted while nothing collects it is dropped.
            eventFlow.emit(event)
        }
    }

    override val navigateTo: Flow<SettingDeleteAccountSuccessfulNavigation>
        get() = navigationFlow

    override fun navigate(navigation: Input.Navigation) {
        navigation as SettingDeleteAccountSuccessfulNavigation
        viewModelScope.coroutineScope.launch {
            // Unlike createInput, this launch uses the scope's default dispatcher, and a
            // navigation emitted while nothing collects navigateTo is lost.
            navigationFlow.emit(navigation)
        }
    }

    // Repeated taps within one second only navigate once
    private val backToHomeJob: Job = eventFlow.filterIsInstance<SettingDeleteAccountSuccessfulEvent.ClickBackToHome>()
        .throttleFirst(1000L)
        .onEach {
            navigate(SettingDeleteAccountSuccessfulNavigation.Home)
        }.launchIn(viewModelScope.coroutineScope)
}
