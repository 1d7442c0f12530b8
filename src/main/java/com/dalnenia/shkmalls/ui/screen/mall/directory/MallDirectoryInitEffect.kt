/*
 * Starts the directory screen's collectors and sends its first inputs. Three child coroutines on
 * the receiver scope mirror errors, navigation events and VIP status into Compose states, then a
 * one-time step fetches the mall and selects the stored tab.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.NorroNiaDirectoryViewModel.NorroNiaDirectoryInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.mallDirectoryInitEffect(
    model: NorroNiaDirectoryViewModel,
    mallId: Int,
    outputErrorState: MutableState<Output.Error?>,
    navigationState: MutableState<NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation?>,
    vipState: MutableState<Boolean>,
    initializedState: MutableState<Boolean>,
    tabIndexState: MutableIntState,
) {
    // Each launch returns at once, so this function does not suspend and the inputs below are sent
    // without waiting for any collector.
    launch { model.errorTo.collect { outputErrorState.value = it } }
    launch { collectNavigationEffect(model, navigationState) }
    launch { collectVipStatus(vipState) }
    // With initializedState already true, a repeat call restarts the collectors but sends no Fetch
    // or SelectTab again.
    if (!initializedState.value) {
        model.createInput(NorroNiaDirectoryInput.Fetch(mallId = mallId))
        val tabIndex = tabIndexState.intValue
        // SelectTab is sent after Fetch, using the tab index read from tabIndexState at this
        // moment.
        model.createInput(NorroNiaDirectoryInput.SelectTab(tabIndex = tabIndex))
        initializedState.value = true
    }
}
