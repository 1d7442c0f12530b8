/*
 * Turns a failure from the back navigation check into screen output. Each of the two
 * CyviTiaEditException cases emits a matching CyviTiaEditError with the message, then logs a
 * blocked back click and its own alert event. Any other throwable is mapped by ThrowableMapper
 * under the name fetchNavigationBack.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import analytics.ThrowableMapper
import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent
import com.dalnenia.shkmalls.share.logic.CyviTiaEditException
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditError

internal suspend fun CyviTiaEditViewModelImpl.handleNavigationBackError(it: Throwable) {
    when (it) {
        is CyviTiaEditException.UnSavedChangeError -> {
            // A null message becomes an empty string, so the error always carries text.
            errorFlow.emit(CyviTiaEditError.UnSavedChangeError(it.message ?: ""))
            // true marks this back click as blocked, unlike the false sent when navigation
            // succeeds.
            sendEventWithLogin(EditFavouriteMallEvent.EditFavouriteMallClickBackButton(navigationType.value, true))
            sendEventWithLogin(EditFavouriteMallEvent.EditFavouriteMallUnsavedAlertUnsavedAlert(navigationType.value))
        }

        is CyviTiaEditException.UnSelectCyviTiaError -> {
            errorFlow.emit(CyviTiaEditError.UnSelectCyviTiaError(it.message ?: ""))
            sendEventWithLogin(EditFavouriteMallEvent.EditFavouriteMallClickBackButton(navigationType.value, true))
            sendEventWithLogin(EditFavouriteMallEvent.EditFavouriteMallNoSelectedMallAlert(navigationType.value))
        }

        else -> {
            errorFlow.emit(
                ThrowableMapper.toOutputError(
                    it,
                    "fetchNavigationBack",
                    screenName,
                    errorMapper
                )
            )
        }
    }
}
