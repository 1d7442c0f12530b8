/*
 * Builds GET requests against two injected HTTP clients for queue numbers, booking details, ticket
 * creation and queue status, and caches queueing events in preferences. The first three calls
 * share a base URL from the caller plus an endpoint name that may get an ".ashx" suffix, and
 * decode the response body straight into a model. The two food_gulu calls read the body as text
 * and decode it by hand, so blank or malformed replies become null instead of errors. The
 * companion object saves and reloads the queueing list as a double-encoded JSON array.
 */
package app.repository

import app.errors.FrontEndException
import app.errors.GeneralErrorCode
import app.http.parseUrl
import app.links.JsonHelper
import app.preferences.PreferenceManager
import app.queue.FoodGuluQueueStatusInfo
import app.queue.FoodGuluResponse
import app.queue.FoodGuluTicketDetail
import app.queue.GetTicketResponse
import app.queue.RawBookingDetail
import app.queue.ShopCurrentQueueingNumber
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import realtimeevent.RealTimeEvent
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * The clients are injected through Koin, so a matching named HttpClient must be registered before
 * any fetch runs.
 */
class RealTimeEventRepository : KoinComponent {

    /**
     * Resolved lazily by qualifier; the eat_api client serves the three ticket endpoints,
     * food_gulu the two queue endpoints.
     */
    private val eatApi by inject<HttpClient>(named("eat_api"))
    private val foodGuluApi by inject<HttpClient>(named("food_gulu"))

    /**
     * The query carries q_id and mall_id; a reply that does not decode into
     * ShopCurrentQueueingNumber throws from body() to the caller.
     */
    suspend fun fetchQueueNumber(mallId: Int, qid: String, url: String): ShopCurrentQueueingNumber {
        val request = url.parseUrl().apply {
            // The endpoint name is appended after whatever path the given url already has, as
            // "get_queue" or "get_queue.ashx" depending on that url.
            appendPathSegments(withAshxSuffix("get_queue", url))
            appendQueryParameter("q_id", qid)
            appendQueryParameter("mall_id", mallId.toString())
        }.toString()

        return eatApi.get(request).body<ShopCurrentQueueingNumber>()
    }

    /**
     * The partnerId is sent under the mall_id parameter.
     */
    suspend fun fetchBookingDetail(partnerId: Int, restaurantId: Int, url: String): RawBookingDetail {
        val request = url.parseUrl().apply {
            appendPathSegments(withAshxSuffix("get_booking", url))
            appendQueryParameter("r_id", restaurantId.toString())
            appendQueryParameter("mall_id", partnerId.toString())
        }.toString()

        return eatApi.get(request).body<RawBookingDetail>()
    }

    /**
     * Every value travels as a query parameter on a GET, including phone number and name, with
     * title and isivr fixed at "1" and "0".
     */
    suspend fun createTicket(mallId: Int, rId: Int, uid: Int, pId: Int, phoneNum: String, name: String, url: String): GetTicketResponse {
        val request = url.parseUrl().apply {
            appendPathSegments(withAshxSuffix("get_ticket", url))
            appendQueryParameter("r_id", rId.toString())
            appendQueryParameter("mall_id", mallId.toString())
            appendQueryParameter("p_id", pId.toString())
            appendQueryParameter("ppl", uid.toString())
            appendQueryParameter("phone", phoneNum)
            appendQueryParameter("title", "1")
            appendQueryParameter("name", name)
            appendQueryParameter("isivr", "0")
        }.toString()
        return eatApi.get(request).body<GetTicketResponse>()
    }

    suspend fun getFoodGuluQueueStatusList(mallId: Int, url: String): FoodGuluResponse<List<FoodGuluQueueStatusInfo>>? {
        val request = url.parseUrl().apply {
            appendPathSegments("queue")
            appendPathSegments("queueStatusList")
            appendQueryParameter("shopIdList", mallId.toString())
        }
        // The body is read as a String so that blank replies and decode errors can be handled here
        // rather than thrown.
        val body: String = foodGuluApi.get(request.toString()).body()
        println("[KMM] gulu body: $body")
        // A blank body or a failed decode both end at the final return null, so callers cannot
        // tell them apart.
        if (!body.isBlank()) {
            try {
                return JsonHelper.json.decodeFromString(
                    FoodGuluResponse.serializer(ListSerializer(FoodGuluQueueStatusInfo.serializer())).nullable,
                    body
                )
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
            }
        }
        return null
    }

    suspend fun fetchTicketDetail(ticketId: String, url: String): FoodGuluResponse<FoodGuluTicketDetail>? {
        val request = url.parseUrl().apply {
            appendPathSegments("queue")
            appendPathSegments("ticketDetail")
            appendQueryParameter("ticketId", ticketId)
        }
        // A null or blank body, a decode failure, or a JSON null literal (the serializer is
        // nullable) all yield null.
        val body: String? = foodGuluApi.get(request.toString()).body()
        return if (body != null && !body.isBlank()) {
            try {
                JsonHelper.json.decodeFromString(
                    FoodGuluResponse.serializer(FoodGuluTicketDetail.serializer()).nullable,
                    body
                )
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        } else null
    }


    companion object {
        /**
         * The first parameter is the endpoint name, not a URL; matching on fullUrl ignores case,
         * so "get_ticket" stays bare for the matching host and becomes "get_ticket.ashx" for any
         * other.
         */
        private fun withAshxSuffix(url: String, fullUrl: String): String {
            return if (fullUrl.contains("twp.ticket-easy.hk", ignoreCase = true)) {
                url
            } else {
                url.plus(".ashx")
            }
        }

        // Stored as a JSON array whose items are the JSON strings of each entry
        fun saveCachedList(list: ArrayList<RealTimeEvent.Queueing>) {
            // Any entry that fails to encode throws FrontEndException, so nothing is written for
            // that list.
            val qJsonList = list.map {
                val str = try {
                    JsonHelper.json.encodeToString(RealTimeEvent.Queueing.serializer(), it)
                } catch (e: Exception) {
                    throw FrontEndException("Json encode error", GeneralErrorCode.Json.EncodeError)
                }
                JsonPrimitive(str)
            }
            // Overwrites the previous cache under the same key; an empty list stores "[]".
            PreferenceManager.PreferenceKey.QueueingTicketInfoKey.savePreference(JsonArray(qJsonList).toString())
        }

        fun readCachedList(): ArrayList<RealTimeEvent.Queueing>? {
            val key = PreferenceManager.PreferenceKey.QueueingTicketInfoKey.key
            // A failing preference read is logged and treated as no cached value.
            val listStr: String? = try {
                PreferenceManager.settings.getStringOrNull(key)
            } catch (e: Exception) {
                println("Error get value<$key>:  $e")
                null
            }
            if (listStr == null) return null
            // A blank stored string or an outer array that fails to decode gives null, the same as
            // a missing key.
            val strList: List<String>? = if (!listStr.isBlank()) {
                try {
                    JsonHelper.json.decodeFromString(ListSerializer(String.serializer()).nullable, listStr)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else null
            // Blank or undecodable entries are dropped one by one, so a partly corrupt cache still
            // returns the good entries, possibly as an empty list.
            return strList?.mapNotNullTo(ArrayList()) { str ->
                if (!str.isBlank()) {
                    try {
                        JsonHelper.json.decodeFromString(RealTimeEvent.Queueing.serializer().nullable, str)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else null
            }
        }
    }


}
