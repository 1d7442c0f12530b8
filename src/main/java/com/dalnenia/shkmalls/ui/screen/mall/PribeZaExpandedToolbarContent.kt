/*
 * Shows the expanded toolbar as a full-width bar placed below the status bar. Its title comes from
 * shared Compose state, and two region-click senders come from the view model for the same screen
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.component.mall.detail.PribeZaExpandToolbar

class PribeZaExpandedToolbarContent(
    private val model: PribeZaViewModel,
    private val state: PribeZaState,
    private val titleState: State<String?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        PribeZaExpandToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = titleState.value ?: "",
            sendEvent = model::createEvent,
            sendAction = model.regionClickActionSender(state),
            sendActionOther = model.mallRegionClickActionSender(state),
        )
    }
}
