package com.dalnenia.shkmalls.share.viewmodel.shop.detail

// Error handler of the click-queue job; the error is ignored.
internal val clickQueueJobLambda: suspend (Throwable) -> Unit = { }
