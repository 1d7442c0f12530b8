/*
 * Shows an optional error caption above a fixed-size WebView whose page hands a token back to the
 * caller through a JavaScript bridge. The caller supplies the WebViewState, so it decides what
 * page loads. This composable enables JavaScript, exposes onToken to page script under the name
 * Android, and can ask the page to reset. The navigator created here is shared by the reset call
 * and the WebView.
 */
package com.dalnenia.shkmalls.ui.component.iam

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewNavigator
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun TurnStileWidget(
    modifier:Modifier,
    state: WebViewState,
    showError:Boolean,
    errorText:String,
    reset:Boolean,
    tokenCallback:(String)->Unit) {
    val navigator = rememberWebViewNavigator()
    // reset is read on every recomposition, so resetWidget runs again each time this recomposes
    // while the flag stays true.
    if (reset) {
        navigator.loadUrl("javascript:resetWidget()");
    }
    Column( modifier
        .padding(top = Dimens.spacing),
        verticalArrangement=Arrangement.Top,
        horizontalAlignment=Alignment.Start
    ) {
        if(showError) {
            CaptionText(color=AppColors.Divider, text=errorText)
        }
        WebView(
            modifier= Modifier
                .size(300.dp, 65.dp)
                .focusable(false)
                .padding(top=Dimens.gap),
            state=state,
            captureBackPresses=false,
            navigator=navigator,
            // Lets the page hand the widget token back to tokenCallback
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
                webView.addJavascriptInterface(object {
                    // Page script calls this as Android.onToken(token). WebView invokes bridge
                    // methods on a background thread, so tokenCallback runs there and not on the
                    // main thread.
                    @JavascriptInterface
                    fun onToken(token: String) = tokenCallback(token)
                }, "Android")
            },
           client=object:AccompanistWebViewClient(){
               @SuppressLint("ClickableViewAccessibility")
               override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                   super.onPageStarted(view, url, favicon)
                   // A new listener is installed on each page start and replaces any earlier one.
                   view.setOnTouchListener(MoveActionTouchListener())
               }

               override fun onReceivedError(
                   view: WebView, request: WebResourceRequest?,
                   error: WebResourceError?) {
                   super.onReceivedError(view,request,error)
                   // Load errors are only printed. The caption shown above the WebView comes from
                   // the caller's showError and errorText, not from here.
                   println("onReceivedError - $error")
               }

               // Returning true cancels every navigation the page attempts, so links and redirects
               // are only logged and the WebView stays on its current page.
               override fun shouldOverrideUrlLoading(
                   view: WebView?,
                   request: WebResourceRequest?): Boolean {
                   println("shouldOverrideUrlLoading - ${request?.url}")
                   return true
               }
           },
        )
    }
}
