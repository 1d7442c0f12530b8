package com.dalnenia.shkmalls.share.logic

/**
 * Runs the point balance dirty handling whenever a dirty flag value arrives; the value itself is ignored.
 */
internal suspend fun UserLogic.markDirtyCleanJobHandler(dirty: Boolean) {
    // Every emission, including false or a repeated value, triggers another run.
    handleFetchPointBalanceDirtyJob()
}
