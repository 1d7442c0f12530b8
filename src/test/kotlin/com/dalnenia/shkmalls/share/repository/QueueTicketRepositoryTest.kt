/*
 * Exercises RealTimeEventRepository against a local MockWebServer. A Koin graph supplies the
 * clients that defineGuestNetworkModule registers, plus a CompositeLogger with no sinks. Each test
 * queues canned responses, calls a repository method with the server's "/eat" URL as the base, and
 * checks both the decoded result and the request the server recorded. setUp must start the server
 * before Koin and the repository exist. tearDown stops Koin so the next test can call startKoin
 * again.
 */
package com.dalnenia.shkmalls.share.repository

import analytics.CompositeLogger
import android.app.Application
import com.dalnenia.shkmalls.share.data.queueing.ShopCurrentQueueingNumber
import com.dalnenia.shkmalls.share.di.defineGuestNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The queue-ticket repository on the graph's "eat_api" and "food_gulu" Ktor clients, against a
 * local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QueueTicketRepositoryTest {
    /**
     * One server per test instance. Its port is only known once start() runs in setUp, which is
     * why baseUrl is a getter and not a stored value.
     */
    private val server = MockWebServer()
    private lateinit var repository: RealTimeEventRepository
    /**
     * Every path asserted below begins with this "/eat" prefix, so the repository appends its own
     * path segment to the base it is given.
     */
    private val baseUrl get() = server.url("/eat").toString()

    @Before
    fun setUp() {
        server.start()
        startKoin {
            modules(module {
                single { CompositeLogger(emptyList()) }
                defineGuestNetworkModule(this)
            })
        }
        // Created after startKoin because the repository resolves its HTTP clients from the graph
        // when it is built or used.
        repository = RealTimeEventRepository()
    }

    @After
    fun tearDown() {
        // Koin's global context is stopped first. Without this, the next test's startKoin fails
        // because an application is already started.
        stopKoin()
        server.shutdown()
    }

    @Test
    fun queueNumberIsAskedOnTheAshxPathAndDecoded() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"currentQueue":"A12","remarkTextEn":"wait","remarkTextTc":"等","remarkTextZh":"等"}""")
        )
        // The mall id 7 and queue id "q-1" are checked below as the mall_id and q_id query
        // parameters, so this call sends them in the URL and not in a body.
        val number = repository.getCurrentShopQueueingNumber(7, "q-1", baseUrl)

        assertEquals(ShopCurrentQueueingNumber("A12", "wait", "等", "等"), number)
        // takeRequest returns the oldest recorded request. Each test here makes one call per
        // enqueued response, so this is the request for the call above.
        val sent = server.takeRequest().requestUrl!!
        assertEquals("/eat/get_queue.ashx", sent.encodedPath)
        assertEquals("q-1", sent.queryParameter("q_id"))
        assertEquals("7", sent.queryParameter("mall_id"))
    }

    @Test
    fun queueStatusListDecodesAndBlankOrBrokenBodiesGiveNull() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"returnCode":0,"msg":"ok","errorCode":0,"payLoad":[{"shopId":"12","status":"OPEN"}]}"""
            )
        )
        // The !! makes the test fail outright if a well-formed body decodes to null instead of a
        // status list.
        val statuses = repository.getFoodGuluQueueStatusList(baseUrl, 12)!!
        assertEquals("OPEN", statuses.payLoad.single().status)
        assertEquals("/eat/queue/queueStatusList", server.takeRequest().requestUrl!!.encodedPath)

        // Each call consumes the next enqueued response in order. Both an empty body and malformed
        // JSON make getFoodGuluQueueStatusList return null rather than throw, so its callers must
        // handle null.
        server.enqueue(MockResponse().setBody(""))
        assertNull(repository.getFoodGuluQueueStatusList(baseUrl, 12))
        server.enqueue(MockResponse().setBody("{not json"))
        assertNull(repository.getFoodGuluQueueStatusList(baseUrl, 12))
    }
}
