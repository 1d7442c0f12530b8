/*
 * Gives a default value or a fresh object for each kind, with no captured state. Many kinds, and
 * any unlisted kind, just return Unit. The factory branches build a new instance on every call, so
 * two calls with kind 15 give two separate OkHttpClient objects.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.dalnenia.shkmalls.model.payment.RedeemPaymentType
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import app.function.NoArgAction
import io.ktor.util.collections.ConcurrentSet
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.internal.createSimpleEnumSerializer
import okhttp3.OkHttpClient

/**
 * Zero-argument callbacks and factories, picked by [kind].
 */
class DefaultValueSupplier(val kind: Int) : NoArgAction<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        // Each call gives a new Mutex that starts unlocked, so callers that need one shared lock
        // must keep a single result.
        7 -> mutableStateOf<Any?>(null)
        8 -> Unit
        9 -> Unit
        10 -> Unit
        // The enum serializer gets the fully qualified class name as its serial name and lists
        // every constant of the enum.
        11 -> createSimpleEnumSerializer(
            "com.dalnenia.shkmalls.model.payment.RedeemPaymentType",
            RedeemPaymentType.values()
        )
        12 -> createSimpleEnumSerializer(
            "com.dalnenia.shkmalls.model.reward.EnqueueStatus",
            EnqueueStatus.values()
        )
        // Each call asks Android for a new view id, so the same kind gives a different number each
        // time.
        13 -> View.generateViewId()
        14 -> io.ktor.util.c_2.a(true)
        15 -> OkHttpClient()
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> GMTDate()
        20 -> io.ktor.client.plugins.cache.storage.e_2()
        21 -> Mutex()
        22 -> Mutex()
        23 -> io.ktor.client.plugins.cache.storage.d_2()
        24 -> ConcurrentSet<Any>()
        25 -> ConcurrentSet<Any>()
        26 -> ConcurrentSet<Any>()
        27 -> ConcurrentSet<Any>()
        // Returns the current wall-clock time in milliseconds as a boxed Long.
        28 -> System.currentTimeMillis()
        else -> Unit
    }
}
