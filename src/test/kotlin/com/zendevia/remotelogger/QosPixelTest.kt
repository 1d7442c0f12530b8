/*
 * Checks that QoS entries reach the backend as tracking pixels and that the tracking level filters
 * them out. reporter starts the SDK against a local ZendeviaStubServer with the given level. It
 * then builds a QosReporter from objects taken out of the global DI scope, so the SDK start has to
 * come before any get call. Tests read the requests the server captured through takePixel and
 * expect null from it when an entry was dropped. The server is closed after each test.
 */
package com.zendevia.remotelogger

import androidx.test.core.app.ApplicationProvider
import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.qos.QosLivestreamStatus
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.remotelogger.qos.WebSocketConnected
import com.zendevia.sessionmanager.SessionManagerFactory
import com.zendevia.stubs.ZendeviaStubServer
import com.zendevia.stubs.startStandInSdk
import com.zendevia.tracking.TrackingLevel
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QosPixelTest {
    private val server = ZendeviaStubServer()

    @After
    fun tearDown() = server.close()

    /**
     * Looks a dependency up by its class with an empty qualifier. The !! turns a type the graph
     * does not bind into a NullPointerException.
     */
    private inline fun <reified T : Any> get(): T = GlobalDiScope.provide(createKey("", T::class.java), ParametersHolder())!!

    private fun reporter(level: TrackingLevel): QosReporter {
        // Runs first because the get calls below read from the global DI scope that the SDK start
        // fills in.
        startStandInSdk(ApplicationProvider.getApplicationContext(), server, trackingLevel = level)
        return QosReporterFactory.create(
            trackingFilter = get<TrackingFilter>(),
            pixelBaseUrl = server.pixelBaseUrl,
            authenticator = get<Authenticator>(),
            httpClient = get<HttpClient>(),
            clientId = "stand-in-client",
            deviceId = "stand-in-device",
            environmentInfoProvider = get<EnvironmentInfoProvider>(),
            productInfoProvider = get<ProductInfoProvider>(),
            sessionManager = SessionManagerFactory.create(),
            timeHelper = get<TimeHelper>()
        )
    }

    /**
     * One websocket-connected entry reused by every test. Its SDK version and ACTIVE status are
     * the values the first test looks for in event_properties.
     */
    private val connected = WebSocketConnected(
        phoenixSdkVersion = "1.3.1",
        elapsedTimeInMillis = 1500,
        isActive = true,
        liveStreamStatus = QosLivestreamStatus.ACTIVE,
        liveStreamId = "stream-1",
        provider = "IVS",
        liveStreamSdkVersion = "stand-in"
    )

    @Test
    fun qosEntryIsSentAsAPixel() {
        reporter(TrackingLevel.ALL).report(connected)
        val pixel = server.takePixel(10)
        assertNotNull(pixel)
        // The event name travels in the URL path. The entry's fields arrive as a JSON object in
        // the event_properties query parameter, under snake_case keys.
        assertEquals("/dx/livestream:websocket_channel_connect", pixel!!.requestUrl!!.encodedPath)
        val properties = JSONObject(pixel.requestUrl!!.queryParameter("event_properties")!!)
        assertEquals("1.3.1", properties.getString("phoenix_sdk_version"))
        assertEquals("ACTIVE", properties.getString("live_stream_status"))
        assertEquals("stand-in-client", pixel.requestUrl!!.queryParameter("oauth_app_uid"))
        // The token scheme is compared in lowercase, so only a header starting with exactly
        // "bearer " passes this check.
        assertEquals(true, pixel.getHeader("Authorization")?.startsWith("bearer "))
    }

    @Test
    fun eachEntryCarriesTheTimeItIsSent() {
        val reporter = reporter(TrackingLevel.ALL)
        reporter.report(connected)
        val first = server.takePixel(10)!!.requestUrl!!.queryParameter("displayed_at")!!
        // The next entry is sent once the clock has moved on from the first one's arrival.
        val arrived = System.currentTimeMillis()
        // Waits in 1 ms sleeps until the wall clock passes the moment the first pixel was taken,
        // so the second report happens at a strictly later millisecond.
        while (System.currentTimeMillis() <= arrived) Thread.sleep(1)
        reporter.report(connected)
        val second = server.takePixel(10)!!.requestUrl!!.queryParameter("displayed_at")!!
        // The two values are compared as strings, which orders timestamps correctly only while
        // both have the same number of digits.
        assertTrue("$second after $first", second > first)
    }

    @Test
    fun trackingLevelAndEnvironmentSettingsDropEvents() {
        // NONE drops everything; ESSENTIAL_ONLY drops what the environment settings block list
        // names ("livestream:*"), unless the allow list names it.
        reporter(TrackingLevel.NONE).report(connected)
        // With NONE no pixel is expected at all. A second reporter is then built at ESSENTIAL_ONLY
        // and is expected to drop the same entry too.
        assertNull(server.takePixel(2))
        reporter(TrackingLevel.ESSENTIAL_ONLY).report(connected)
        assertNull(server.takePixel(3))
    }
}
