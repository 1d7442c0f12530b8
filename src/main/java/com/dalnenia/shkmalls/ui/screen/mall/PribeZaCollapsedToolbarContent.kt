/*
 * Shows the collapsed toolbar as a full-width bar placed below the status bar. It takes its title
 * from shared Compose state and sends events and back actions to the view model built for the
 * current screen state.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import com.dalnenia.shkmalls.ui.component.mall.detail.PribeZaCollapsingToolbar

class PribeZaCollapsedToolbarContent(
    private val model: PribeZaViewModel,
    private val state: PribeZaState,
    private val titleState: State<String?>,
) {
    /**
     * Reading titleState.value inside this composable subscribes it to that state, so the bar
     * recomposes whenever the title changes; a null title is shown as an empty string.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        PribeZaCollapsingToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding(),
            title = titleState.value ?: "",
            sendEvent = model::createEvent,
            sendAction = model.map_Title_Back(state),
        )
    }
}
