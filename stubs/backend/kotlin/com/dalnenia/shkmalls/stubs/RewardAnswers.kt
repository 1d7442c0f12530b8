package com.dalnenia.shkmalls.stubs

import okhttp3.mockwebserver.MockResponse

/** Part of the stand-in backend (not the real service): rewards, campaigns, events and the member's rewards, from [StubData]. */
class RewardAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? = when (request.operation) {
        else -> null
    }
}
