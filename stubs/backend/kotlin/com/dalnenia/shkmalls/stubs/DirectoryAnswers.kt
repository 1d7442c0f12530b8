package com.dalnenia.shkmalls.stubs

import okhttp3.mockwebserver.MockResponse

/** Part of the stand-in backend (not the real service): malls, shops, brands, restaurants and queues, from [StubData]. */
class DirectoryAnswers(private val data: StubData) : Answers {
    override fun answer(request: StubRequest): MockResponse? = when (request.operation) {
        else -> null
    }
}
