package com.dalnenia.shkmalls.share.viewmodel.brand

/**
 * Completes normally for any throwable, so a failed reward fetch never reaches the caller.
 */
private class BrandDetailViewModelImplFetchRewardJob() {

    // Errors while fetching rewards are ignored
    suspend operator fun invoke(e: Throwable) {
    }

}
