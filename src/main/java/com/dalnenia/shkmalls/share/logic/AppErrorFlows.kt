/*
 * Holds shared signals for the app: a maintenance error and a re-login prompt as shared flows with
 * no replay, and a loading flag as a state flow that starts at false.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent

class AppErrorFlows : KoinComponent {
    val maintenanceErrorFlow = MutableSharedFlow<MaintenanceError?>()
    val isShowReLoginError = MutableSharedFlow<Boolean>()
    val loading = MutableStateFlow(false)

    /**
     * With no replay or buffer, the value is dropped when no one is collecting, and otherwise the
     * call suspends until every current collector has received it.
     */
    suspend fun emitShowReLoginError(show: Boolean) {
        isShowReLoginError.emit(show)
    }
}
