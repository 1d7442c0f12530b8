/*
 * Runs generated GraphQL operations through a real ApolloClient pointed at a StubBackend created
 * fresh for each test. The tests cover what the client sends (operation name and variables) and
 * how Apollo's parsing treats optional inputs, enum values unknown to the app, and missing
 * required fields. The last two tests need no network: one serializes variables straight into a
 * buffer, and the other parses a JSON string in memory.
 */
package com.dalnenia.shkmalls.share

import app.gql.input.GqlNearestParkingLotInput
import app.gql.input.ParkingPaymentStatusInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseResponse
import com.dalnenia.shkmalls.share.type.GqlCarParkType
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlFreezeStatus
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import com.dalnenia.shkmalls.stubs.StubBackend
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The GraphQL operations run through the real ApolloClient against the stand-in backend.
 */
class GraphqlLayerTest {
    /**
     * Each test instance gets its own backend, so recorded requests and answer files never carry
     * over between tests.
     */
    private val backend = StubBackend()
    private val client = ApolloClient.Builder().serverUrl(backend.graphqlUrl).build()

    @After
    fun tearDown() {
        // The client is closed before the backend it points at.
        client.close()
        backend.close()
    }

    @Test
    fun operationSendsItsNameAndVariablesAndParsesTheAnswer() = runBlocking {
        val response = client.query(CheckParkingWeChatPaymentQuery(ParkingPaymentStatusInput("ORD-1"))).execute()

        // takeRequest returns the recorded request, and its body is the JSON envelope the client
        // sent.
        val sent = Json.parseToJsonElement(backend.takeRequest()!!.body.readUtf8()).jsonObject
        assertEquals("CheckParkingWeChatPaymentQuery", sent["operationName"]!!.jsonPrimitive.content)
        // Variables are sent as compact JSON, with the input's one field nested under input.
        assertEquals("""{"input":{"orderId":"ORD-1"}}""", sent["variables"].toString())
        // The answer is parsed into the generated data class, and it must equal these exact values
        // from the backend's reply.
        assertEquals(
            CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus(gracePeriod = 15, success = true),
            response.dataOrThrow().carPark.checkWeChatPaymentStatus,
        )
    }

    @Test
    fun absentOptionalInputsAreLeftOutAndPresentNullIsSent() {
        // Only two fields are set. An absent Optional is left out of the JSON, while
        // Optional.present(null) is written as an explicit null.
        val input = GqlNearestParkingLotInput(carParkType = Optional.present(GqlCarParkType.MALL), favouriteMallIds = Optional.present(null))
        val buffer = Buffer()
        // serializeVariables writes only the fields, so the writer opens and closes the enclosing
        // object itself and is flushed before the buffer is read.
        BufferedSinkJsonWriter(buffer).apply {
            beginObject()
            // The final false asks Apollo not to write default values for variables that were not
            // set.
            NearestParkingLotQuery(input).serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
            flush()
        }

        assertEquals("""{"input":{"carParkType":"MALL","favouriteMallIds":null}}""", buffer.readUtf8())
    }

    // An expired default card and a contactless state the app's enum lacks (AutoPayStatusQuery.expiredCard).
    @Test
    fun enumsParseTheirRawValueAndAnUnknownValueBecomesUnknown() = runBlocking {
        // Maps the operation name to the file whose contents the backend returns for it.
        backend.answerFiles["AutoPayStatusQuery"] = "AutoPayStatusQuery.expiredCard"
        val data = client.query(AutoPayStatusQuery()).execute().dataOrThrow()

        assertEquals(GqlFreezeAutoPay.ACTIVE, data.myProfile.carParkAutoPayStatus.freezeAutoPay)
        // A raw value that the generated enum lacks parses as UNKNOWN__ instead of failing the
        // response.
        assertEquals(GqlFreezeStatus.UNKNOWN__, data.myProfile.carParkAutoPayStatus.freezeContactless)
        // single() also requires exactly one payment mean in the answer.
        assertEquals(GqlPaymentMeanStatus.EXPIRED, data.payment.myPaymentMean.single().status)
        assertEquals(listOf(true, false), data.myProfile.vehicleList.map { it.validationStatus })
    }

    @Test
    fun missingRequiredFieldIsAnErrorNotData() {
        // The required success field is missing from the answer.
        val json = """{"data": {"carPark": {"checkWeChatPaymentStatus": {"gracePeriod": 15}}}}"""
        val response = CheckParkingWeChatPaymentQuery(ParkingPaymentStatusInput("ORD-1"))
            .parseResponse(Buffer().writeUtf8(json).jsonReader())

        // The response carries no data at all, and its exception message names the missing field.
        assertNull(response.data)
        assertTrue(response.exception!!.message!!.contains("success"))
    }
}
