/*
 * Passes the errorJob flag to appLifecycleHelper as its config-ready state.
 */
package com.dalnenia.shkmalls

suspend fun HomeActivity.handleErrorJobEnabled(
    errorJob: Boolean,
) {
    appLifecycleHelper.setConfigReady(errorJob)
}
