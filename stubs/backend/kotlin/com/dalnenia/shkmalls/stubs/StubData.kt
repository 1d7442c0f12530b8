package com.dalnenia.shkmalls.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * The stand-in backend's data set (part of the stand-in, not the real service): the app's items, one file a kind in
 * stubs/backend/data (data/<kind>.json). Each [StubBackend] reads its own copy on first use; the writes that the app
 * sends change that copy for as long as the server runs, and [reset] reads the files again.
 */
class StubData(private val dir: File) {
    private val kinds = ConcurrentHashMap<String, JsonElement>()

    /** The kind [name] (data/<name>.json) as the writes so far left it; change it in place to write. */
    operator fun get(name: String): JsonElement = kinds.getOrPut(name) { JsonParser.parseString(File(dir, "$name.json").readText()) }

    fun array(name: String): JsonArray = get(name).asJsonArray

    fun obj(name: String): JsonObject = get(name).asJsonObject

    /**
     * Takes [points] from the member's balance (data/member.json "point": its "balance" lots, the soonest to expire
     * first); false, and nothing taken, when the balance is short.
     */
    fun spendPoints(points: Int): Boolean {
        val lots = obj("member").getAsJsonObject("point").getAsJsonArray("balance").map { it.asJsonObject }
        if (lots.sumOf { it.get("amount").asInt } < points) return false
        var left = points
        lots.sortedBy { it.get("expireDate").asLong }.forEach { lot ->
            val take = minOf(left, lot.get("amount").asInt)
            lot.addProperty("amount", lot.get("amount").asInt - take)
            left -= take
        }
        return true
    }

    /** Forgets every write: the next read takes the files again. */
    fun reset() = kinds.clear()
}

/** One GraphQL request ([operation] and its [variables]) or REST request ([path], no operation) to the stand-in. */
class StubRequest(val path: String, val operation: String?, val variables: JsonObject, val raw: RecordedRequest)

/** A part of the stand-in that computes its answers from [StubData]. */
fun interface Answers {
    /** The answer to [request], or null when this part doesn't answer it. */
    fun answer(request: StubRequest): MockResponse?
}

/** A GraphQL answer: {"data": [data]}. */
fun graphqlData(data: JsonElement): MockResponse = json(JsonObject().apply { add("data", data) })

/** A GraphQL error answer: {"errors": [{"message", "extensions": {"errorCode"}}], "data": null}, the code where the app reads it. */
fun graphqlError(message: String, code: String? = null): MockResponse = json(JsonObject().apply {
    add("errors", JsonArray().apply { add(JsonObject().apply {
        addProperty("message", message)
        if (code != null) add("extensions", JsonObject().apply { addProperty("errorCode", code) })
    }) })
    add("data", com.google.gson.JsonNull.INSTANCE)
})

fun json(body: JsonElement, status: Int = 200): MockResponse =
    MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body.toString())

/** Builds {"a": {"b": ... [leaf]}} from the names [path] (an answer's nesting: "reward", "detail"). */
fun nest(leaf: JsonElement, vararg path: String): JsonObject =
    path.reversed().fold(leaf) { inner, name -> JsonObject().apply { add(name, inner) } } as JsonObject

/** A variable's value as text, looked up at any depth of [variables] (e.g. "id" inside "input"); null when absent. */
fun JsonObject.find(name: String): String? {
    get(name)?.takeIf { it.isJsonPrimitive }?.let { return it.asString }
    return entrySet().asSequence().mapNotNull { (_, v) -> (v as? JsonObject)?.find(name) }.firstOrNull()
}
