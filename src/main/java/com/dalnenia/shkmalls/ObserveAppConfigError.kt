/*
 * Records an app config failure on appLifecycleHelper. Network and general errors also set the
 * relaunch state to HitAppConfigError.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.extensions.toErrors
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.utils.AppLifecycleState

suspend fun BaseActivity.observeAppConfigError(error: Output.Error) {
    if (
        error is Output.Error.NetworkError ||
        error is Output.Error.GeneralError
    ) {
        appLifecycleHelper.updateRelaunchState(AppLifecycleState.HitAppConfigError)
    }
    // Every error kind is stored, not only the two above.
    appLifecycleHelper.appConfigError.value = error.toErrors()
    // This runs after the error is stored, with updateConfigLoaded false.
    appLifecycleHelper.handleJobAfterAppConfig(updateConfigLoaded = false)
}
