package com.dalnenia.shkmalls.share.viewmodel.reward

// Failures while updating the sorting type are ignored.
internal suspend fun updateSortingTypeJob(error: Throwable) {
}
