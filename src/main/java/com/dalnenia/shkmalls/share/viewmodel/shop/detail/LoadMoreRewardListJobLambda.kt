package com.dalnenia.shkmalls.share.viewmodel.shop.detail

// Error handler of the load-more-reward-list job; the error is ignored.
internal val loadMoreRewardListJobLambda: suspend (Throwable) -> Unit = { }
