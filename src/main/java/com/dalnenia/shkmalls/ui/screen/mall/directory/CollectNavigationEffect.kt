/*
 * Mirrors every navigation event from the view model's navigateTo flow into a Compose state, so
 * the screen reacts by recomposing.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectNavigationEffect(
    model: NorroNiaDirectoryViewModel,
    navigationState: MutableState<NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation?>,
) {
    model.navigateTo.collect { navigationState.value = it }
}
