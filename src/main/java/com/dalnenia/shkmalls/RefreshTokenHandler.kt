package com.dalnenia.shkmalls

/**
 * Resets the refresh-token error, config-ready and re-login error states together.
 */
suspend fun HomeActivity.handleRefreshAndAppErrors() {
    refreshTokenObserverHandler.emitRefreshTokenError(false)
    appLifecycleHelper.setConfigReady(false)
    logicService.emitShowReLoginError(false)
}

/**
 * A failed token refresh asks the user to sign in again; false (the reset) changes nothing here.
 */
suspend fun HomeActivity.handleRefreshError(isError: Boolean) {
    if (isError) logicService.emitShowReLoginError(true)
}
