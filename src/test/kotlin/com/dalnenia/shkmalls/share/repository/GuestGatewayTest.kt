/*
 * Exercises GuestRequestRepository, the guest GraphQL gateway, on the graph built by
 * defineGuestNetworkModule against a local MockWebServer. The language store and the error flows
 * are fields, and the graph registers those same objects, so a test can switch the language and
 * listen to the maintenance flow directly. The three tests cover the headers on a sent request,
 * the mapping of HTTP failures to exceptions, and the maintenance content emitted for status 510
 * and 520 answers.
 */
package com.dalnenia.shkmalls.share.repository

import analytics.CompositeLogger
import android.app.Application
import app.analytics.ConfigRepository
import app.config.APISignature
import app.config.BuildConfig
import app.config.DeviceConfig
import app.config.DomainConfig
import app.config.FoodGuluConfig
import app.config.ParkingChargeConfig
import app.config.RoyalConfig
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.StaticContentSettingQuery
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.errors.MaintenanceError
import com.dalnenia.shkmalls.share.di.defineGuestNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.repository.base.repository.GuestRequestRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The guest GraphQL gateway on the Koin graph's "preLogon" client, against a local server: the
 * headers it signs, how it maps failures, and the maintenance answers 510 and 520.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestGatewayTest {
    /**
     * JUnit builds a new instance per test, so each test gets a new server, language store and
     * error flows.
     */
    private val server = MockWebServer()
    private val language = LanguageDataStore()
    private val errorFlows = AppErrorFlows()
    /**
     * Assigned in setUp after the graph is started. lateinit because it cannot be built when the
     * field is initialised.
     */
    private lateinit var gateway: GuestRequestRepository

    /**
     * The smallest StaticContentSettingQuery answer the tests need. appTnc is "a".
     */
    private val settingData = """{"data":{"general":{"disclaimerTnc":"d","appTnc":"a","faq":{"content":"f"}}}}"""

    @Before
    fun setUp() {
        server.start()
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(server.url("/graphql").toString(), "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // The graph gets the field instances of language and errorFlows rather than new ones, so
        // the tests' changes reach the gateway and its emissions reach the tests.
        startKoin {
            modules(module {
                single { buildConfig }
                single { language }
                single { errorFlows }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                defineGuestNetworkModule(this)
            })
        }
        // A new gateway for each test, built once the graph is running.
        gateway = GuestRequestRepository()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun requestCarriesOperationSigningAndLanguageHeadersAndAnswerKeepsTraceId() = runBlocking {
        // The trace-id header is set on the answer so the test can check that it reaches the
        // response.
        server.enqueue(MockResponse().setBody(settingData).setHeader("x-tp-trace-id", "trace-1"))
        val response = gateway.sendQuery(StaticContentSettingQuery())

        assertEquals("a", response.data!!.general.appTnc)
        // The x-tp-trace-id response header is copied into response.extensions under the same key.
        assertEquals("trace-1", response.extensions["x-tp-trace-id"])
        val sent = server.takeRequest()
        // The Apollo operation-name header carries the query's class name.
        assertEquals("StaticContentSettingQuery", sent.getHeader("X-APOLLO-OPERATION-NAME"))
        // The request date must have the shape of eight digits, T, six digits, Z: a UTC date and
        // time with no separators.
        val date = sent.getHeader("x-request-date")!!
        assertTrue(date, Regex("""\d{8}T\d{6}Z""").matches(date))
        // The signature header's credential scope repeats the first eight characters of
        // x-request-date, so the scope's date must match the date header. The Signature is 64
        // hexadecimal characters, the length of a hex-encoded HMAC-SHA256 digest. SignedHeaders is
        // empty.
        val sign = sent.getHeader("x-api-sign")!!
        // APISignatureHelper is an object: it keeps the key id of the first graph that used it in this JVM.
        assertTrue(sign, Regex("""HMAC-SHA256 Credential=[^/]*/${date.take(8)}/thepoint-app/tp_request, SignedHeaders=, Signature=[0-9a-f]{64}""").matches(sign))
        // No Accept-Language header is sent until a language is set in languageFlow.
        assertNull(sent.getHeader("Accept-Language"))

        // Setting the language on the same store the graph holds changes the header of the next
        // request, with no rebuild.
        language.languageFlow.value = Language.EN
        server.enqueue(MockResponse().setBody(settingData))
        gateway.sendQuery(StaticContentSettingQuery())
        assertEquals("en", server.takeRequest().getHeader("Accept-Language"))
    }

    @Test
    fun failuresMapToApiExceptionsAndErrorsOnlyAnswersComeBack() = runBlocking {
        // A 500 answer with no body still carries a trace id, which the exception must keep.
        server.enqueue(MockResponse().setResponseCode(500).setHeader("x-tp-trace-id", "trace-2"))
        try {
            gateway.sendQuery(StaticContentSettingQuery())
            fail("a 500 must throw")
        } catch (e: APIExceptions.ServerException) {
            assertEquals(500, e.code)
            assertEquals("trace-2", e.traceId)
        }

        // An answer with status 200 whose body holds only errors is returned to the caller, not
        // thrown. data is null and the errors list is passed through.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"no","extensions":{"code":"KS1"}}]}"""))
        val errorsOnly = gateway.sendQuery(StaticContentSettingQuery())
        assertNull(errorsOnly.data)
        assertEquals("no", errorsOnly.errors!!.single().message)

        // Shutting the server down in the middle of the test turns the next call into a connection
        // failure.
        server.shutdown()
        try {
            gateway.sendQuery(StaticContentSettingQuery())
            fail("an unreachable server must throw")
        } catch (e: APIExceptions.NetworkException) {
            // A connection failure is mapped to NetworkException with type Other.
            assertTrue(e.type is NetworkExceptionType.Other)
        }
    }

    @Test
    fun maintenanceAnswersEmitTheContentOfTheCurrentLanguage() = runBlocking {
        // The maintenance body holds title, description and description_2 for each of en, tc and
        // sc. The language chosen decides which block is emitted.
        val info = """{"default_content":false,
            "en":{"title":"Down","description":"Back soon","description_2":"OK"},
            "tc":{"title":"維修","description":"稍後","description_2":"確定"},
            "sc":{"title":"维修","description":"稍后","description_2":"确定"}}"""

        // UNDISPATCHED runs the collector at once on this thread until first() suspends, so it is
        // already waiting on maintenanceErrorFlow before the request goes out.
        val first = async(start = CoroutineStart.UNDISPATCHED) { errorFlows.maintenanceErrorFlow.first() }
        server.enqueue(MockResponse().setResponseCode(510).setBody(info))
        // Whether the call itself throws is ignored. Only the emission on the flow is checked.
        runCatching { gateway.sendQuery(StaticContentSettingQuery()) }
        // Before any language is set, a 510 emits the tc title and description. A 510 carries only
        // these two fields.
        assertEquals(MaintenanceError.ErrorStatus510("維修", "稍後"), first.await())

        // Switching to EN makes the next maintenance emission use the en block.
        language.languageFlow.value = Language.EN
        val second = async(start = CoroutineStart.UNDISPATCHED) { errorFlows.maintenanceErrorFlow.first() }
        server.enqueue(MockResponse().setResponseCode(520).setBody(info))
        runCatching { gateway.sendQuery(StaticContentSettingQuery()) }
        // A 520 carries all three fields, description_2 included: "Down", "Back soon", "OK".
        assertEquals(MaintenanceError.ErrorStatus520("Down", "Back soon", "OK"), second.await())
    }
}
