package com.dalnenia.shkmalls.share.logic

import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent

class RefreshTokenErrorNotifier : KoinComponent {
    /**
     * Replay of one gives late collectors the most recent error state.
     */
    val isRefreshTokenError = MutableSharedFlow<Boolean>(replay = 1)

    suspend fun emitRefreshTokenError(isError: Boolean) {
        isRefreshTokenError.emit(isError)
    }
}
