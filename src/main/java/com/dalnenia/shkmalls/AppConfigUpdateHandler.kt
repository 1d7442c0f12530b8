/*
 * Sends the general view model an UpdateAppConfig input, but only on a cool start and only when
 * the caller reports readiness.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModelImpl
import com.dalnenia.shkmalls.utils.AppLifecycleState

suspend fun HomeActivity.updateAppConfigOnCoolStart(
    isReady: Boolean,
    startState: AppLifecycleState
) {
    // Both conditions must hold, so a warm start, or a cool start that is not yet ready, sends
    // nothing.
    if (isReady && startState == AppLifecycleState.CoolStart) {
        (appLifecycleHelper.generalViewModel as GeneralViewModelImpl)
            .createInput(
                GeneralViewModel.GeneralEventInput.UpdateAppConfig
            )
    }
}
