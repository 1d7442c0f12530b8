/*
 * Turns failures from the add-to-favourite flow into errors on the view model's error flow. A
 * limit error gets its own error type and also sends an analytics event carrying the current
 * navigation type.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.logic.CyviTiaEditException
import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent
import analytics.toOutputError

internal class AddCyviTiaEditErrorHandler(
    private val impl: CyviTiaEditViewModelImpl,
) {
    suspend operator fun invoke(cause: Throwable) {
        when (cause) {
            is CyviTiaEditException.AmountLimitException -> {
                impl.errorFlow.emit(CyviTiaEditViewModel.CyviTiaEditError.AmountLimitError(cause.message))
                impl.sendEventWithLogin(EditFavouriteMallEvent.EditFavouriteMallLimitAlert(impl.navigationType.value))
            }
            else -> {
                // Every other failure goes through toOutputError, labelled with the operation name
                // and the screen.
                impl.errorFlow.emit(
                    cause.toOutputError(
                        "fetchMallListByAdditionEditResult",
                        impl.screenName,
                        impl.errorMapper
                    )
                )
            }
        }
    }
}
