/*
 * Runs one zero-argument call chosen by kind, using two captured values, first and second, each
 * cast to the type its branch needs. Kinds 0 and 1 send an event to a view model and return Unit.
 * Kinds 2 to 9 pass both values to a library helper. Any other kind returns the path part of a URL
 * as a String. A value that does not match its kind fails with ClassCastException when invoke
 * runs.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.ui.focus.FocusRequester
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModelImpl
import feedback.FeedbackTarget
import app.function.NoArgAction
import io.ktor.http.Url
import io.ktor.websocket.l_2
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import kotlinx.serialization.descriptors.SerialDescriptor
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

/**
 * Zero-argument callbacks over two captured values, picked by [kind].
 */
class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?) : NoArgAction<Any?> {

    override fun invoke(): Any? = when (kind) {
        // The focus is freed before the PinSetup event is sent.
        0 -> {
            (first as FocusRequester).freeFocus()
            (second as PaymentPinSetupViewModel).createInput(PaymentPinSetupViewModel.PaymentPinSetupEvent.PinSetup)
            Unit
        }
        1 -> {
            val target = SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsEvent
                .SelectFeedbackAndComplaintTarget(second as FeedbackTarget)
            (first as SettingFeedbacksComplaintsViewModelImpl).createInput(target)
            Unit
        }
        2 -> (first as l_2).install(second as (Any?) -> Unit)
        // The order of the arguments differs from kind to kind: kinds 3 and 5 take the String
        // first, and kind 4 takes it second. The casts of first and second must match that order.
        3 -> SealedClassSerializer.c(first as String, second as SealedClassSerializer<*>)
        4 -> EnumSerializer.a(first as EnumSerializer<*>, second as String)
        5 -> ObjectSerializer.b(first as String, second as ObjectSerializer<*>)
        6 -> JsonNamesMapKt.a(first as SerialDescriptor, second as Json)
        7 -> JsonNamesMapKt.b(first as SerialDescriptor, second as JsonNamingStrategy)
        8 -> ScopedInstanceFactory.a(first as ScopedInstanceFactory<*>, second as ResolutionContext)
        9 -> SingleInstanceFactory.a(first as SingleInstanceFactory<*>, second as ResolutionContext)
        else -> {
            // path of the URL, from the first '/' after the scheme up to any query or fragment
            var path = ""
            // When the list is empty, the result is "" and second is never read or cast.
            if (!(first as List<*>).isEmpty()) {
                val url = second as Url
                val pathStart = url.g.indexOf('/', url.k.a.length + 3)
                if (pathStart != -1) {
                    val pathEnd = url.g.indexOfAny(charArrayOf('?', '#'), pathStart)
                    // With no '?' or '#' after the slash, the path runs to the end of g.
                    path = if (pathEnd == -1) {
                        url.g.substring(pathStart)
                    } else {
                        url.g.substring(pathStart, pathEnd)
                    }
                }
            }
            path
        }
    }
}
