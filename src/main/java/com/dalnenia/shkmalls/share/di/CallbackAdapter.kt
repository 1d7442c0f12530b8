/*
 * Adapts one single-argument callback type to many call sites. The case number fixed at
 * construction decides how the incoming value is cast, whether it is reshaped first, and what is
 * returned. Most cases cast the argument and hand it, or one of its fields, to the wrapped
 * delegate, then return Unit. Case 0 loads Koin modules. Cases 16 and 18 build and return a
 * configured WebView. Case 7 wires a web page back into a new adapter fixed at case 8. The
 * fallback case filters a Throwable through the delegate and may return null.
 */
package com.dalnenia.shkmalls.share.di

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import campaign.CampaignReward
import com.google.gson.JsonObject
import com.dalnenia.shkmalls.ui.screen.brand.BrandDetailWebChromeClient
import com.dalnenia.shkmalls.ui.screen.brand.BrandDetailWebViewClient
import com.dalnenia.shkmalls.ui.screen.brand.PartnerDetailWebChromeClient
import com.dalnenia.shkmalls.ui.screen.brand.PartnerDetailWebViewClient
import com.dalnenia.shkmalls.utils.WebJavaScriptInterface
import app.loyalty.TelneRa
import org.koin.core.KoinApplication
import app.reward.model.DetailAction
import model.parking.SegmentedItem

/**
 * Single-argument callback whose behaviour is selected by [caseIndex];
 * most cases forward the argument (or a value derived from it) to [delegate].
 */
class CallbackAdapter(
    val delegate: kotlin.Function1<Any?, Any?>,
    val caseIndex: kotlin.Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type that branch expects, so a value of another type throws
     * ClassCastException before the delegate is reached. Callers must pair each case index with
     * its matching argument type.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                val application = p1 as KoinApplication
                // Modules are loaded one after another in the listed order. Only after all eight
                // are loaded is the application passed to the delegate.
                application.modules(platformModule)
                application.modules(appModule)
                application.modules(dataStoreModule)
                application.modules(sharedModule)
                application.modules(helperModule)
                application.modules(repositoryModule)
                application.modules(viewModelModule)
                application.modules(scopeModule)
                delegate(application)
                return Unit
            }
            1 -> {
                val arg = p1 as Int
                delegate(arg)
                return Unit
            }
            2 -> {
                val arg = p1 as CampaignReward
                delegate(arg)
                return Unit
            }
            3 -> {
                val arg = p1 as TelneRa
                // Only the conversion content URL reaches the delegate, not the TelneRa
                // itself.
                delegate(arg.conversionContentURL)
                return Unit
            }
            4 -> {
                val arg = p1 as LayoutCoordinates
                delegate(arg)
                return Unit
            }
            5 -> {
                delegate(p1 as IntSize)
                return Unit
            }
            6 -> {
                delegate(p1 as LazyListScope)
                return Unit
            }
            7 -> {
                val arg = p1 as WebView
                // JavaScript and DOM storage are switched on before the bridge is added and before
                // the script below runs, because that injected script needs JavaScript enabled.
                arg.settings.javaScriptEnabled = true
                arg.settings.domStorageEnabled = true
                // Messages posted by the page are parsed by case 8 before reaching the delegate.
                arg.addJavascriptInterface(
                    WebJavaScriptInterface(CallbackAdapter(delegate, 8)), "NativeWebView")
                // Replaces window.NativeWebView with an object whose postMessage converts its
                // argument with String(data) and passes it to the previously registered
                // NativeWebView bridge.
                arg.loadUrl("""javascript:(function(bridge) {
    window.NativeWebView = {
        postMessage: function(data) {
            bridge.postMessage(String(data))
        }
    }
})(window.NativeWebView)""")
                return Unit
            }
            8 -> {
                val arg = p1 as String?
                println("TurnStileWidget - onPostMessageReceive")
                // A null message is dropped without calling the delegate.
                if (arg != null) {
                    val json = com.compose.type_safe_args.annotation.a
                        .fromJson(arg, JsonObject::class.java)
                    // When the parsed object is null or has no token field, the delegate still
                    // runs, receiving an empty string instead of a token. For the input
                    // {"token":"abc"} it receives abc.
                    val token = json?.get("token")?.asString ?: ""
                    delegate(token)
                }
                return Unit
            }
            9 -> {
                val arg = p1 as Boolean
                delegate(arg)
                return Unit
            }
            10 -> {
                val arg = p1 as Boolean
                delegate(arg)
                return Unit
            }
            11 -> {
                val arg = p1 as DetailAction
                delegate(arg)
                return Unit
            }
            12 -> {
                val arg = p1 as String
                delegate(arg)
                return Unit
            }
            13 -> {
                val arg = p1 as Boolean
                delegate(arg)
                return Unit
            }
            14 -> {
                // This is a nullable cast: a null selection skips the delegate, and otherwise only
                // the item's value is forwarded.
                val arg = p1 as SegmentedItem?
                if (arg != null) {
                    delegate(arg.value)
                }

                return Unit
            }
            15 -> {
                val arg = p1 as Boolean
                delegate(arg)
                return Unit
            }
            16 -> {
                val arg = p1 as Context
                // Unlike most branches, this one returns the created view, so the caller uses the
                // adapter as a view factory. The delegate is not called here; it is handed to
                // BrandDetailWebViewClient, which decides when to invoke it.
                val webView = WebView(arg)
                webView.alpha = 0.99f
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webViewClient = BrandDetailWebViewClient(delegate)
                webView.webChromeClient = BrandDetailWebChromeClient()
                return webView
            }
            17 -> {
                val arg = p1 as Int
                delegate(arg)
                return Unit
            }
            18 -> {
                val arg = p1 as Context
                // The setup matches case 16 except that the partner-detail clients are installed,
                // and PartnerDetailWebViewClient is the one that receives the delegate.
                val webView = WebView(arg)
                webView.alpha = 0.99f
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.webViewClient = PartnerDetailWebViewClient(delegate)
                webView.webChromeClient = PartnerDetailWebChromeClient()
                return webView
            }
            else -> {
                // Keeps the copied exception only if it preserves the original message.
                val arg = p1 as Throwable
                // The delegate's result is cast to Throwable, so a throwing delegate, a null
                // result or a non-Throwable result all land in the catch and yield null. For
                // example, with arg message "timeout", a result whose message is "timeout" is
                // returned, while one whose message is "other" gives null.
                return try {
                    val result = delegate(arg) as Throwable
                    if (result.message == arg.message || result.message == arg.toString()) result else null
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }
}
