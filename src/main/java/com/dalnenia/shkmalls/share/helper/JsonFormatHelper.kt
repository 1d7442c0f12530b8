package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import errors.MissingDataException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object JsonFormatHelper : KoinComponent {
    /**
     * Resolved from Koin on first access of json, so this object can be loaded before Koin starts,
     * provided json is not used until after.
     */
    val jsonLazy: Lazy<Json> = inject()

    val json: Json
        get() = jsonLazy.value

    /**
     * Returns null for null or blank input and for any decode failure; the failure is only
     * printed, never thrown.
     */
    inline fun <reified T> decodeFromString(string: String?): T? {
        if(string.isNullOrBlank()) return null
        try {
            return json.decodeFromString<T>(string)
        } catch (e: Exception) {
            println("[KMM] decode exception: $e")
        }
        return null
    }

    /**
     * normal encode method with throw, do not use this method unless you know the string should be valid json value
     */
    inline fun <reified T> encodeToString(data: T): String {
        return try {
            json.encodeToString(data)
        } catch (e: Exception) {
            throw MissingDataException(errorCode = GeneralErrorCode.JsonEncodeExceptionErrorCode, msg = "Json encode error")
        }
    }

    inline fun <reified T> encodeToStringNoException(data: T): String? {
        return try {
            json.encodeToString(data)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A helper function which can be used by the shared logic to convert a json object to any kind of map
     */
    fun parseJsonObject(jsonString: String): Map<String, Any?> {
        return try {
            // Malformed input, or a top-level value that is not an object, gives an empty map, the
            // same result as "{}".
            json.parseToJsonElement(jsonString).jsonObject.toMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * A helper function which can be used by the shared logic to convert a json array to a list
     */
    fun parseJsonArray(string: String): List<Any?> {
        return try {
            // Malformed input, or a top-level value that is not an array, gives an empty list.
            json.parseToJsonElement(string).jsonArray.map {
                it.toPlainValue()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * convert the JsonObject to Map<String, Any?>
     */
    private fun JsonObject.toMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        for ((key, value) in this) {
            map[key] = value.toPlainValue()
        }
        return map
    }

    /**
     * convert JsonElement to real kotlin type
     */
    private fun JsonElement.toPlainValue(): Any? {
        return when (this) {
            is JsonObject -> this.toMap()
            is JsonArray -> this.map { it.toPlainValue() }
            is JsonPrimitive -> when {
                // isString comes first so quoted "true" or "12" stays a String. A number too large
                // for Int falls to Double, e.g. 3000000000 becomes 3.0E9. JsonNull matches no
                // branch and maps to null.
                isString -> content
                this.booleanOrNull != null -> this.boolean
                this.intOrNull != null -> this.int
                this.doubleOrNull != null -> this.double
                else -> null
            }
        }
    }
}
