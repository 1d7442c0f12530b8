/*
 * Turns many small UI and networking callbacks into one callable, picking the behaviour by caseId.
 * The owner and payload fields hold values captured when the handler is built, and their real
 * types depend on the case. A wrong type throws ClassCastException at the cast. Most cases return
 * Unit. Cases 0, 10 and 11 return a dispose result, case 16 returns a Boolean filter verdict, the
 * fallback returns a formatted header parameter, and case 18 returns whatever KoinPlatform.a
 * gives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalnenia.shkmalls.ui.screen.queue

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinOTPViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinSetupViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel
import com.dalnenia.shkmalls.share.viewmodel.queueing.detail.QueueDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardSearchingViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingLanguageModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingPaymentPreferenceViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingViewModelImpl
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionDrawerItem
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import com.dalnenia.shkmalls.utils.ImeVisibilityListener
import com.dalnenia.shkmalls.utils.createOnResumeLifecycleObserver
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.AuthCircuitBreaker
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.HttpResponseCancelled
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform
import app.reward.model.RedeemStock

class ScreenEventHandler(val caseId: Int, val owner: Any?, val payload: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // Each DisposableEffect case registers on entry and hands back an onDispose that
                // removes that same instance, so the observer leaves the lifecycle when the effect
                // leaves composition.
                val scope = p1 as DisposableEffectScope
                val model = payload as QueueDetailViewModel
                val lifecycle = owner as Lifecycle
                val observer = createOnResumeLifecycleObserver(model)
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
            1 -> {
                val item = p1 as RedemptionOptionDrawerItem
                if (item is RedemptionOptionDrawerItem.RedemptionOptionLocationDrawerItem) {
                    val state = payload as State<List<RedeemStock>?>
                    // Falls back to the first stock when no location matches
                    var selected = 0
                    state.value?.forEachIndexed { position, stock ->
                        if (item.locationId == stock.locationId) {
                            selected = position
                        }
                    }
                    val stock = state.value!![selected]
                    val location = RewardDetailViewModel.RewardDetailInput.ClickRedeemLocation(stock)
                    (owner as RewardDetailViewModelImpl).createInput(location)
                }
                return Unit
            }
            2 -> {
                val text = p1 as String
                // The text state is written before the view model gets the keyword, so the field
                // shows the new text even if the input handling lags.
                val state = payload as MutableState<String>
                state.value = text
                val keyword = RewardSearchingViewModel.SearchRewardsInput.InputRewardKeyword(state.value)
                (owner as RewardSearchingViewModelImpl).createInput(keyword)
                return Unit
            }
            3 -> {
                val language = p1 as SettingLanguageModel
                (owner as AppLifecycleHelper).showLanguageSelection.value = false
                (payload as SettingViewModelImpl).createInput(SettingViewModel.SettingEvent.ClickSettingLanguage(language))
                return Unit
            }
            4 -> {
                val offset = p1 as Int
                // Only an annotation tagged "setupPin" that covers exactly the tapped offset
                // triggers setup. For example, a tap at offset 12 inside a setupPin range from 10
                // to 20 sends ClickSetupPaymentPin, and a tap outside it does nothing.
                if ((owner as AnnotatedString).getStringAnnotations("setupPin", offset, offset).firstOrNull() != null) {
                    (payload as SettingPaymentPreferenceViewModel).createInput(SettingPaymentPreferenceViewModel.SettingPaymentPreferenceInput.ClickSetupPaymentPin)
                }
                return Unit
            }
            5 -> {
                (owner as PaymentPinOTPViewModel).createInput(PaymentPinOTPViewModel.PaymentPinOTPInput.ResendOTP)
                (payload as MutableState<Boolean>).value = false
                return Unit
            }
            6 -> {
                val otp = p1 as String
                (owner as PaymentPinOTPViewModel).createInput(PaymentPinOTPViewModel.PaymentPinOTPInput.OTPInput(otp))
                // The keyboard hides once four OTP characters are entered; a null controller skips
                // hiding, but the input is still sent.
                if (otp.length == 4) {
                    (payload as SoftwareKeyboardController?)?.hide()
                }
                return Unit
            }
            7 -> {
                val pin = p1 as String
                (owner as PaymentPinSetupViewModel).createInput(PaymentPinSetupViewModel.PaymentPinSetupEvent.PinInput(pin))
                // The same pattern applies to PIN setup at six characters.
                if (pin.length == 6) {
                    (payload as SoftwareKeyboardController?)?.hide()
                }
                return Unit
            }
            8 -> {
                val token = p1 as String
                // An empty token is ignored entirely, so the flag stays set and the view model
                // gets no update.
                if (token.isNotEmpty()) {
                    (owner as PaymentPinTurnstileViewModel).createInput(PaymentPinTurnstileViewModel.PaymentPinTurnstileInput.UpdateTurnstile(token))
                    (payload as MutableState<Boolean>).value = false
                }
                return Unit
            }
            9 -> {
                val input = p1 as String
                val state = payload as MutableState<String>
                state.value = input
                val password = SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationEvent.InputPassword(state.value)
                (owner as SettingDeleteAccountConfirmationViewModelImpl).createInput(password)
                return Unit
            }
            10 -> {
                val scope = p1 as DisposableEffectScope
                // The lifecycle comes from the owner state's value at the moment the effect
                // starts.
                val lifecycle = (owner as State<LifecycleOwner>).value.lifecycle
                val state = payload as State<(LifecycleOwner, Lifecycle.Event) -> Unit>
                // The observer reads state.value on each event, so the latest callback runs
                // without re-registering.
                val observer = LifecycleEventObserver { source, event -> state.value(source, event) }
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
            11 -> {
                val scope = p1 as DisposableEffectScope
                val view = owner as View
                val state = payload as MutableState<Boolean>
                // The listener is added to the view's tree observer and removed with that same
                // instance on dispose.
                val listener = ImeVisibilityListener(view, state)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return scope.onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
            }
            12 -> {
                // The cancellation event is raised on the client's monitor only when the argument
                // is non-null.
                if (p1 != null) {
                    (owner as HttpClient).monitor.raise(HttpResponseCancelled, payload as HttpResponse)
                }
                return Unit
            }
            13 -> {
                val headers = p1 as HeadersBuilder
                // For example, an access token "abc" yields "Bearer abc".
                val tokenValue = "Bearer " + (owner as BearerTokens).accessToken
                // Any existing Authorization header is removed first, so the request never carries
                // two values.
                if (headers.contains(HttpHeaders.Authorization)) {
                    headers.remove(HttpHeaders.Authorization)
                }
                // Requests marked with AuthCircuitBreaker end up with no Authorization header at
                // all.
                if (!(payload as HttpRequestBuilder).attributes.contains(AuthCircuitBreaker)) {
                    headers.append(HttpHeaders.Authorization, tokenValue)
                }
                return Unit
            }
            14 -> {
                val builder = p1 as HttpRequestBuilder
                val url = builder.url
                // The scheme is forced to WSS, and the port changes only when one was captured.
                // Otherwise the URL keeps its current port.
                url.protocol = URLProtocol.WSS
                val port = owner as Int?
                if (port != null) {
                    url.port = port
                }
                (payload as (HttpRequestBuilder) -> Unit).invoke(builder)
                return Unit
            }
            15 -> {
                val buffer = p1 as ByteBuffer
                // The byte count is stored in the shared IntRef for the caller to read. Under the
                // ReadableByteChannel contract it may be 0, or -1 at end of stream.
                val read = (payload as ReadableByteChannel).read(buffer)
                (owner as Ref.IntRef).element = read
                return Unit
            }
            16 -> {
                // Drops only the first element equal to the payload
                val ref = owner as Ref.BooleanRef
                var keep = true
                if (!ref.element && p1 == payload) {
                    ref.element = true
                    keep = false
                }
                return keep
            }
            17 -> {
                (owner as HandlerContext).handler.removeCallbacks(payload as Runnable)
                return Unit
            }
            18 -> {
                // The case passes the captured level, the list and the KoinApplication straight
                // through.
                return KoinPlatform.a(owner as Level, payload as List<*>, p1 as KoinApplication)
            }
            else -> {
                // Every caseId outside 0 to 18, including negatives, lands here, and the argument
                // must be a HeaderValueParam.
                val param = p1 as HeaderValueParam
                val builder = StringBuilder().append(param.name).append('=')
                var value = param.value
                // The output is name=value encoded by the captured mode. QUOTED_WHEN_REQUIRED
                // escapes only when needed, QUOTED_ALWAYS wraps in quotes, and URI_ENCODE
                // percent-encodes. For example, realm with value "a b" under QUOTED_ALWAYS gives
                // realm="a b".
                value = when (payload as HeaderValueEncoding) {
                    HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> value.escapeIfNeeded()
                    HeaderValueEncoding.QUOTED_ALWAYS -> value.quote()
                    HeaderValueEncoding.URI_ENCODE -> value.encodeURLParameter()
                }
                return builder.append(value).toString()
            }
        }
    }
}
