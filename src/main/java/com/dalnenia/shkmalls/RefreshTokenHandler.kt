/*
 * Sets the refresh-token error, the config-ready and the re-login error signals to false, in that
 * order.
 */
package com.dalnenia.shkmalls

suspend fun HomeActivity.handleRefreshAndAppErrors() {
    refreshTokenObserverHandler.emitRefreshTokenError(false)
    appLifecycleHelper.setConfigReady(false)
    logicService.emitShowReLoginError(false)
}
