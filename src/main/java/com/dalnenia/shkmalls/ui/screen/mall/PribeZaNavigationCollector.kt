/*
 * Copies each navigation target emitted by the view model into Compose state. Only the latest
 * target is kept.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import kotlinx.coroutines.flow.FlowCollector

class PribeZaNavigationCollector(
    private val state: MutableState<PribeZaViewModel.PribeZaNavigation>
): FlowCollector<PribeZaViewModel.PribeZaNavigation> {
    override suspend fun emit(value: PribeZaViewModel.PribeZaNavigation) {
        state.value = value
    }
}
