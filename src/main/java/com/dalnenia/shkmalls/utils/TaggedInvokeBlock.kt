/*
 * Implements one single-argument function whose behaviour is fixed by the kind given at
 * construction. invoke casts its untyped argument to the type the selected branch expects and
 * returns that branch's result. Branches range from date arithmetic and a null-id test to mutating
 * OkHttp and JSON builders. Many branches only cast, then return Unit or a constant. An argument
 * of the wrong type throws ClassCastException at the cast. Any kind outside 0 to 28 falls through
 * to the JSON builder branch.
 */
package com.dalnenia.shkmalls.utils

import com.dalnenia.shkmalls.model.mall.MallPhaseItem
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultTransformKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient
import org.koin.androidx.fragment.koin.KoinApplicationExtKt
import org.koin.core.module.Module

// Single-argument callbacks sharing one class; [kind] selects which one runs.
class TaggedInvokeBlock(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Stateless; depending on kind, the result is a LocalDate, Boolean, Int, String or Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val date = value as LocalDate
                // Returns a new date seven calendar days later, rolling over month and year ends.
                date.plus(DatePeriod(days = 7))
            }

            1 -> {
                val item = value as MallPhaseItem
                // True exactly when the item has no id.
                item.id == null
            }

            2 -> KoinApplicationExtKt.a(value as Module)

            3 -> {
                val client = value as HttpClient
                // The call's result is discarded and Unit returned.
                DefaultTransformKt.a(client)
                Unit
            }

            4 -> Unit

            5 -> {
                // Kinds 5 to 8, 10 and 15 to 22 only check the argument's type and return Unit.
                value as io.ktor.client.engine.f_2
                Unit
            }

            6 -> {
                value as io.ktor.client.b_2
                Unit
            }

            7 -> {
                value as io.ktor.client.b_2
                Unit
            }

            8 -> {
                value as io.ktor.client.engine.f_2
                Unit
            }

            9 -> {
                val builder = value as OkHttpClient.Builder
                // Mutates the passed builder in place: two fields set false, one set true.
                builder.h = false
                builder.i = false
                builder.f = true
                Unit
            }

            10 -> {
                value as OkHttpClient
                Unit
            }

            11 -> {
                value as HttpRequestBuilder
                // Kinds 11 to 13 ignore the request. 11 always answers false, 12 and 13 always
                // answer true.
                false
            }

            12 -> {
                value as HttpRequestBuilder
                true
            }

            13 -> {
                value as HttpRequestBuilder
                true
            }

            14 -> {
                value as io.ktor.client.plugins.cache.storage.a_2
                // Always throws NullPointerException after the cast, so kind 14 never returns
                // normally.
                throw NullPointerException()
            }

            15 -> {
                value as HttpRequestBuilder
                Unit
            }

            16 -> {
                value as HttpRequestBuilder
                Unit
            }

            17 -> {
                value as HttpRequestBuilder
                Unit
            }

            18 -> {
                value as HttpRequestBuilder
                Unit
            }

            19 -> {
                value as HttpRequestBuilder
                Unit
            }

            20 -> {
                value as HttpRequestBuilder
                Unit
            }

            21 -> {
                value as HttpRequestBuilder
                Unit
            }

            22 -> {
                value as HttpRequestBuilder
                Unit
            }

            23 -> {
                value as CharSequence
                // Kind 23 copies the characters into a String. Kind 24 returns their count, e.g.
                // "abc" gives 3.
                value.toString()
            }

            24 -> {
                value as CharSequence
                value.length
            }

            25 -> {
                val method = value as HttpMethod
                // Returns the method name's character count, e.g. GET gives 3 and DELETE gives 6.
                method.value.length
            }

            26 -> {
                // The nullable cast lets null through without an exception.
                value as Throwable?
                Unit
            }

            27 -> {
                value as Throwable?
                Unit
            }

            28 -> {
                value as io.ktor.serialization.b_2
                Unit
            }

            else -> {
                // Configures the JSON settings: encode default values, parse leniently, allow NaN
                // and Infinity, allow structured map keys, write compact output, and use a class
                // discriminator instead of array polymorphism.
                value as JsonBuilder
                value.encodeDefaults = true
                value.isLenient = true
                value.allowSpecialFloatingPointValues = true
                value.allowStructuredMapKeys = true
                value.prettyPrint = false
                value.useArrayPolymorphism = false
                Unit
            }
        }
    }
}
