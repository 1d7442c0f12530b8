/*
 * Binds one setting event to a SettingViewModelImpl. Each invocation emits that same event into
 * its clickEvents and suspends for as long as that emit does.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

interface EmitClickEvent {
    suspend operator fun invoke()
}

private class EmitClickEventImpl(
    private val viewModel: SettingViewModelImpl,
    private val event: SettingViewModel.SettingEvent,
) : EmitClickEvent {
    override suspend fun invoke() {
        viewModel.clickEvents.emit(event)
    }
}

fun EmitClickEvent(
    viewModel: SettingViewModelImpl,
    event: SettingViewModel.SettingEvent,
): EmitClickEvent = EmitClickEventImpl(viewModel, event)
