/*
 * Builds GET requests for two Koin-injected Ktor clients: one for booking, ticket and
 * current-number calls, and one for queue status and ticket detail. It also keeps the user's queue
 * tickets in a persisted setting. The booking-side calls decode the response straight into their
 * typed result, so a request or decode failure reaches the caller. The other two calls read the
 * body as text and return null instead. saveQueueingTickets writes the tickets as a JSON array of
 * strings, one separately encoded ticket per string. loadQueueingTickets undoes both layers, and
 * onUserLogout removes that same setting.
 */
package com.dalnenia.shkmalls.share.repository

import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.queueing.FoodGuluQueueStatusInfo
import com.dalnenia.shkmalls.share.data.queueing.FoodGuluResponse
import com.dalnenia.shkmalls.share.data.queueing.FoodGuluTicketDetail
import com.dalnenia.shkmalls.share.data.queueing.GetTicketResponse
import com.dalnenia.shkmalls.share.data.queueing.RawBookingDetail
import com.dalnenia.shkmalls.share.data.queueing.ShopCurrentQueueingNumber
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import errors.MissingDataException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import restaurant.ProgressEvent

class RealTimeEventRepository : KoinComponent {

    /**
     * Both clients are resolved lazily by qualifier, so a missing Koin definition only fails on
     * the first request that uses that client.
     */
    private val eatApiClient by inject<HttpClient>(named("eat_api"))
    private val foodGuluClient by inject<HttpClient>(named("food_gulu"))

    /** Recently queued restaurants, emitted after a ticket is taken; no replay. */
    val eventFlow = MutableSharedFlow<ProgressEvent>()

    /**
     * A logged-out user keeps no queue tickets on the device.
     */
    fun onUserLogout() {
        NormalSettingHelper.Key.QueueingTicketInfo.remove()
    }

    /**
     * The path segment comes from appendAshxSuffix, so one call serves hosts with and without the
     * suffix. body() must match RawBookingDetail or it throws.
     */
    suspend fun getShopBookingDetail(mallId: Int, rId: Int, baseUrl: String): RawBookingDetail {
        return eatApiClient
            .get(
                baseUrl.toUriBuilder().appendPath(appendAshxSuffix("get_booking",baseUrl)).appendQueryParameter(
                    "r_id", rId.toString()
                ).appendQueryParameter(
                    "mall_id", mallId.toString()
                ).toString()
            )
            .body()
    }

    suspend fun getTicket(
        mallId: Int,
        rId: Int,
        ppl: Int,
        pId: Int,
        phone: String,
        name: String,
        baseUrl: String
    ): GetTicketResponse {
        // title and isivr are sent as the fixed values "1" and "0" on every call. Only the other
        // parameters come from the arguments.
        return eatApiClient.get(
            baseUrl.toUriBuilder().appendPath(appendAshxSuffix("get_ticket",baseUrl)).appendQueryParameter(
                "r_id", rId.toString()
            ).appendQueryParameter(
                "mall_id", mallId.toString()
            ).appendQueryParameter(
                "p_id", pId.toString()
            ).appendQueryParameter("ppl", ppl.toString())
                .appendQueryParameter("phone", phone).appendQueryParameter("title", "1")
                .appendQueryParameter("name", name).appendQueryParameter("isivr", "0")
                .toString()
        )
            .body()
    }

    suspend fun getCurrentShopQueueingNumber(
        mallId: Int, queueId: String, baseUrl: String
    ): ShopCurrentQueueingNumber {
        // queueId is passed through unchanged as q_id, while mallId is converted to text.
        return eatApiClient.get(
            baseUrl.toUriBuilder().appendPath(appendAshxSuffix("get_queue",baseUrl)).appendQueryParameter("q_id", queueId)
                .appendQueryParameter("mall_id", mallId.toString())
                .toString()
        )
            .body()
    }

    suspend fun getFoodGuluQueueStatusList(
        baseUrl: String, shopId: Int
    ): FoodGuluResponse<List<FoodGuluQueueStatusInfo>>? {
        // The body is read as plain text rather than a typed body, so a blank response can become
        // null instead of throwing.
        val str = foodGuluClient.get(
            baseUrl.toUriBuilder().appendPath("queue").appendPath("queueStatusList")
                .appendQueryParameter("shopIdList", shopId.toString())
                .toString()
        )
            .body<String>()
        println("[KMM] gulu body: $str")
        // Null covers three cases: a blank body, a JSON null decoded through the nullable
        // serializer, and any decode exception. Callers cannot tell these apart.
        return if (str.isBlank()) {
            null
        } else {
            try {
                JsonFormatHelper.json.decodeFromString(
                    FoodGuluResponse.serializer(ListSerializer(FoodGuluQueueStatusInfo.serializer())).nullable, str
                )
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        }
    }

    suspend fun getFoodGuluTicketDetail(
        ticketId: String, baseUrl: String
    ): FoodGuluResponse<FoodGuluTicketDetail>? {
        // This follows the same pattern as the status list, except the body is read as String? and
        // checked with isNullOrBlank.
        val str = foodGuluClient.get(
            baseUrl.toUriBuilder().appendPath("queue").appendPath("ticketDetail")
                .appendQueryParameter("ticketId", ticketId)
                .toString()
        )
            .body<String?>()
        return if (str.isNullOrBlank()) {
            null
        } else {
            try {
                JsonFormatHelper.json.decodeFromString(
                    FoodGuluResponse.serializer(FoodGuluTicketDetail.serializer()).nullable, str
                )
            } catch (e: Exception) {
                println("[KMM] decode exception: $e")
                null
            }
        }
    }


        // Hosts other than twp.ticket-easy.hk take the ".ashx" handler suffix
        fun appendAshxSuffix(path:String, baseUrl: String): String{
            // The host check is case-insensitive and matches anywhere in baseUrl. For a base
            // containing that host, get_booking stays get_booking; for any other base it becomes
            // get_booking.ashx.
            return if (baseUrl.contains("twp.ticket-easy.hk", true)){
                path
            } else {
                "${path}.ashx"
            }
        }

        fun loadQueueingTickets(): ArrayList<RealTimeEvent.Queueing>? {
            // Decoding happens in two layers: first the outer list of strings, then each element
            // on its own. An unreadable element is dropped and the others are kept. An unreadable
            // outer array, a missing setting or a blank setting makes the whole result null. A
            // stored "[]" gives an empty list, not null.
            return (NormalSettingHelper.Key.QueueingTicketInfo.getValue<String>()?.takeIf { it.isNotBlank() }?.let {
                try {
                    JsonFormatHelper.json.decodeFromString(
                        ListSerializer(String.serializer()).nullable, it
                    )
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            })?.map {
                if(it.isNullOrBlank()){
                    null
                } else {
                    try {
                        JsonFormatHelper.json.decodeFromString(RealTimeEvent.Queueing.serializer().nullable, it)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                }
            }?.filterNotNull()?.let {
                // The filtered list is copied into a new ArrayList to match the mutable return
                // type that saveQueueingTickets takes back.
                ArrayList(it)
            }
        }

        fun saveQueueingTickets(list: ArrayList<RealTimeEvent.Queueing>) {
            // Each ticket is encoded to JSON text and wrapped in a JsonPrimitive, giving the
            // array-of-strings shape that loadQueueingTickets expects. An empty list is stored as
            // "[]".
            NormalSettingHelper.Key.QueueingTicketInfo.storeValue(
                JsonArray(list.map {
                    JsonPrimitive(
                        try {
                            JsonFormatHelper.json.encodeToString(
                                RealTimeEvent.Queueing.serializer(), it
                            )
                        } catch (e: Exception) {
                            // Any encode failure is rethrown as MissingDataException carrying the
                            // JSON-encode error code. This happens while the array is being built,
                            // before storeValue runs, so the previously stored tickets stay as
                            // they were.
                            throw MissingDataException(
                                "Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode.code
                            )
                        }
                    )
                }).toString()
            )
        }
}
