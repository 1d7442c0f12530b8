package com.dalnenia.shkmalls.share.viewmodel.mall.detail

// Error handler that ignores the throwable.
internal val _fetchMallRewardListJob: suspend (Throwable) -> Unit = {}
