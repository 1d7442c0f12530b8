/*
 * Binds one SettingNavigation to a SettingViewModelImpl. Each invocation emits that same
 * navigation into its navigations, and the factory function keeps the implementation private
 * behind the interface.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

interface EmitNavigation {
    suspend operator fun invoke()
}

private class EmitNavigationImpl(
    private val viewModel: SettingViewModelImpl,
    private val navigation: SettingViewModel.SettingNavigation,
) : EmitNavigation {
    override suspend fun invoke() {
        viewModel.navigations.emit(navigation)
    }
}

fun EmitNavigation(
    viewModel: SettingViewModelImpl,
    navigation: SettingViewModel.SettingNavigation,
): EmitNavigation = EmitNavigationImpl(viewModel, navigation)
