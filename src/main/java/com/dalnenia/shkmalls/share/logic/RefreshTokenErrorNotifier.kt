/*
 * Broadcasts Boolean refresh-token error flags through a shared flow.
 */
package com.dalnenia.shkmalls.share.logic

import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent

class RefreshTokenErrorNotifier : KoinComponent {
    /**
     * With replay = 1, new collectors receive the latest flag.
     */
    val errors = MutableSharedFlow<Boolean>(replay = 1)

    suspend fun emitRefreshTokenError(isError: Boolean) {
        errors.emit(isError)
    }
}
