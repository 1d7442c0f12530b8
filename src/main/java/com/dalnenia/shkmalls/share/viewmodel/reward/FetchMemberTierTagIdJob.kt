package com.dalnenia.shkmalls.share.viewmodel.reward

// Failures of the member tier tag lookup are ignored.
internal suspend fun fetchMemberTierTagIdJob(error: Throwable) {
}
