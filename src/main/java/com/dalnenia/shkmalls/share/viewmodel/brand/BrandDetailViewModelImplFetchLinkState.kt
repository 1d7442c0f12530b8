package com.dalnenia.shkmalls.share.viewmodel.brand

/**
 * Completes normally for any throwable, so a failed link-state fetch never reaches the caller.
 */
private class BrandDetailViewModelImplFetchLinkState() {

    // Errors while fetching the link state are ignored
    suspend operator fun invoke(e: Throwable) {
    }
}
