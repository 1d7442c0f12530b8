/*
 * Wraps Compose State reads in Boolean lambdas, so each value is read on every call, not at
 * creation.
 */
package com.dalnenia.shkmalls.ui.screen.setting.tnc

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel

/**
 * Only LoadingShow gives true; every other loading value gives false.
 */
fun LoadingShowSupplier(
    loading: State<SettingFenlaTroViewModel.SettingFenlaTroLoading>,
): () -> Boolean = {
    loading.value == SettingFenlaTroViewModel.SettingFenlaTroLoading.LoadingShow
}

fun LoadingStateSupplier(
    states: State<Boolean>,
): () -> Boolean = {
    states.value
}
