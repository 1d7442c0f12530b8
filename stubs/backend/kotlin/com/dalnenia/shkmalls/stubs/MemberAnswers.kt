package com.dalnenia.shkmalls.stubs

import okhttp3.mockwebserver.MockResponse

/** Part of the stand-in backend (not the real service): the member's profile, points, cards, vehicles, inbox and sign-in, from [StubData]. */
class MemberAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? = when (request.operation) {
        else -> null
    }
}
