/*
 * Binds one setting event to a SettingViewModelImpl. Each invocation emits that same event into
 * its events property, while EmitClickEvent targets clickEvents instead.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

interface EmitSettingEvent {
    suspend operator fun invoke()
}

private class EmitSettingEventImpl(
    private val viewModel: SettingViewModelImpl,
    private val event: SettingViewModel.SettingEvent,
) : EmitSettingEvent {
    override suspend fun invoke() {
        viewModel.events.emit(event)
    }
}

fun EmitSettingEvent(
    viewModel: SettingViewModelImpl,
    event: SettingViewModel.SettingEvent,
): EmitSettingEvent = EmitSettingEventImpl(viewModel, event)
