/*
 * One-argument callback with three modes: storing an int in a MutableIntState and forwarding it,
 * storing a string and sending it to a parking view model as an update action, or configuring a
 * WebView. The WebView mode turns on JavaScript and DOM storage, blocks mixed content, adds a
 * script interface backed by the view model, then passes a GuluEventDispatch block to Df.g_2.c
 * with the scope held in target.
 */
package app.restaurant.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import parking.ContactlessParkingAddCarViewModel;
import parking.ContactlessParkingRegisterViewModel2;
import app.webview.foodgulu.FoodGuluWebViewModel;
import app.navigation.WebJavaScriptInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import restaurant.GuluEventDispatch;
import restaurant.ScreenCallbacks;

public final class WebViewSetupCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object target;
    public final Object valueState;

    /**
     * Arguments arrive as target, mode, valueState.
     */
    public WebViewSetupCallback(Object target, int mode, Object valueState) {
        this.mode = mode;
        this.target = target;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                Integer integer = (Integer) o;
                int intValue = integer;
                MutableIntState mutableIntState = (MutableIntState) this.valueState;
                // State is written before the callback runs, so a callback that reads the state
                // sees the new value.
                mutableIntState.setIntValue(intValue);
                Function1 callback = (Function1) this.target;
                callback.invoke(integer);
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String) o;
                Intrinsics.checkNotNullParameter(string, "it");
                MutableState mutableState = (MutableState) this.valueState;
                mutableState.setValue(string);
                // The event carries the value read back from state after the write.
                String currentOctopusNumber = (String) mutableState.getValue();
                ContactlessParkingAddCarViewModel.ContactlessParkingAction.UpdateOctopusNumber event = new ContactlessParkingAddCarViewModel.ContactlessParkingAction.UpdateOctopusNumber(currentOctopusNumber);
                ((ContactlessParkingRegisterViewModel2) (ContactlessParkingAddCarViewModel) this.target).handleInput(event);
                return Unit.INSTANCE;
            }
            default: {
                WebView webView = (WebView) o;
                Intrinsics.checkNotNullParameter(webView, "webview");
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                WebSettings webSettings1 = webView.getSettings();
                webSettings1.setDomStorageEnabled(true);
                WebSettings webSettings2 = webView.getSettings();
                // With this mode, a page loaded over HTTPS cannot load HTTP subresources.
                webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                FoodGuluWebViewModel vm = (FoodGuluWebViewModel) this.valueState;
                ScreenCallbacks callbacks = new ScreenCallbacks(0, vm);
                WebJavaScriptInterface javaScriptInterface = new WebJavaScriptInterface(callbacks);
                // WebView exposes an added interface only to pages loaded after this call, so it
                // has to be registered before the page loads.
                webView.addJavascriptInterface(javaScriptInterface, "ReactNativeWebView");
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                // The dispatch block receives the view model, the WebView and the same scope that
                // is passed to Df.g_2.c.
                Df.g_2.c(coroutineScope, null, null, new GuluEventDispatch(vm, webView, coroutineScope, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
