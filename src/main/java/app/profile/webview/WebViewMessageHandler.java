/*
 * Receives JSON text messages from the profile web page and either answers them directly through
 * sendEventToWeb or forwards them unchanged to the view model. The event name picks the branch:
 * the mid-tier flag, an API signature, the current language and the stored tokens are answered in
 * place, and a page-state message only updates pageReadyState. Each direct reply carries the
 * requestId taken from the incoming message.
 */
package app.profile.webview;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import app.advertise.MemberTierInfo;
import app.advertise.User;
import app.bridge.event.BridgeEvent;
import app.config3.ApiSignatureEntity;
import app.config3.Language;
import app.links.MemberTierHelper;
import app.links.TpRequestSigner;
import app.logic.UserLogic;
import app.myprofile.webview.MyProfileWebViewModel;
import app.preferences.EncryptedStorage;
import app.serialization.GsonHolder;
import app.util.NoWhenBranchException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class WebViewMessageHandler implements Function1 {
    public final WebView webView;
    public final MyProfileWebViewModel viewModel;
    /**
     * Set from the page's pageState message; other code can read it to learn whether the page is
     * ready.
     */
    public final MutableState pageReadyState;

    public WebViewMessageHandler(WebView webView, MyProfileWebViewModel viewModel, MutableState pageReadyState) {
        this.webView = webView;
        this.viewModel = viewModel;
        this.pageReadyState = pageReadyState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        String asString;
        JsonElement jsonElement;
        String message = (String) p1;
        // A null message is dropped without a reply and without forwarding.
        if (message != null) {
            // Gson returns null for empty input, which the null checks below handle; malformed
            // JSON makes fromJson throw.
            JsonObject urlObject = (JsonObject) GsonHolder.gson.fromJson(message, JsonObject.class);
            // A missing or null eventName becomes "", which matches none of the handled names, so
            // such a message is forwarded to the view model.
            String eventName = (urlObject == null || (jsonElement = urlObject.get("eventName")) == null || (asString = jsonElement.getAsString()) == null) ? "" : asString;
            JsonElement requestIdElement = urlObject != null ? urlObject.get("requestId") : null;
            // Left null when the message has no requestId; the replies then carry a null
            // requestId.
            String requestId = requestIdElement != null ? requestIdElement.getAsString() : null;
            // The switch runs on the hash code, and each case still checks the exact name with
            // equals, so a different name that shares a hash code is forwarded like any unknown
            // event.
            int hashCode = eventName.hashCode();
            WebView webView = this.webView;
            MyProfileWebViewModel myProfileWebViewModel = this.viewModel;
            // Events not answered here are passed on to the view model
            switch (hashCode) {
                case -1817873858:
                    if (eventName.equals("isMidTierActived")) {
                        Object isMidTierActived = null;
                        // Reads the current user from the logic held lazily by the view model; if
                        // there is no user or no tier info, the reply carries null for
                        // isMidTierActived.
                        User user = ((UserLogic) ((Lazy) myProfileWebViewModel.getLogic().state).getValue()).getUserState();
                        if (user != null) {
                            MemberTierInfo memberTierInfo = user.tierDetailInfo;
                            if (memberTierInfo != null) {
                                isMidTierActived = memberTierInfo.isGiftAchieved;
                            }
                        }
                        MyProfileWebViewScreenKt.sendEventToWeb(webView, "isMidTierActived", MapsKt.mapOf(new Pair("isMidTierActived", isMidTierActived), new Pair("requestId", requestId)));
                        break;
                    }
                    myProfileWebViewModel.sendInput(new BridgeEvent(message));
                    break;
                case -135464002:
                    if (eventName.equals("apiSignature")) {
                        // Defaults to "" when apiName is absent, so the reply always has the key.
                        String apiName = "";
                        if (urlObject != null) {
                            JsonElement apiNameElement = urlObject.get("apiName");
                            if (apiNameElement != null) {
                                String apiNameValue = apiNameElement.getAsString();
                                if (apiNameValue != null) {
                                    apiName = apiNameValue;
                                }
                            }
                        }
                        myProfileWebViewModel.getClass();
                        ApiSignatureEntity apiSignatureEntity = null;
                        try {
                            // Parses the whole incoming message; any exception is caught and
                            // leaves the entity null.
                            apiSignatureEntity = TpRequestSigner.fromSignatureJson(message);
                        } catch (Exception unused) {
                        }
                        if (apiSignatureEntity != null) {
                            String requestDate = apiSignatureEntity.requestDate;
                            String signature = apiSignatureEntity.signature;
                            // Sends back the apiName from the request together with the request
                            // date and signature from the parsed entity.
                            MyProfileWebViewScreenKt.sendEventToWeb(webView, "apiSignature", MapsKt.mapOf(new Pair("apiName", apiName), new Pair("requestDate", requestDate), new Pair("signature", signature), new Pair("requestId", requestId)));
                        } else {
                            // When parsing failed, only a console line is printed and no reply
                            // goes to the page for this requestId.
                            System.out.println((Object) "WebView apiSignature evaluateJavascript - apiSignatureEntity is null");
                        }
                        break;
                    } else {
                        myProfileWebViewModel.sendInput(new BridgeEvent(message));
                        break;
                    }
                case 176553403:
                    if (eventName.equals("getCurrentLanguage")) {
                        MemberTierHelper memberTierHelper = MemberTierHelper.instance;
                        String languageCode = "";
                        // A null language gives the code "", while a language other than the three
                        // listed throws NoWhenBranchException.
                        Language language = MemberTierHelper.getConfig().languageFlow.getValue();
                        if (language != null) {
                            switch (language) {
                                case English:
                                    languageCode = "en";
                                    break;
                                case ChineseSimplified:
                                    languageCode = "sc";
                                    break;
                                case ChineseTraditional:
                                    languageCode = "tc";
                                    break;
                                default:
                                    throw new NoWhenBranchException(0);
                            }
                        }
                        MyProfileWebViewScreenKt.sendEventToWeb(webView, "getCurrentLanguage", MapsKt.mapOf(new Pair("requestId", requestId), new Pair("language", languageCode)));
                        break;
                    }
                    myProfileWebViewModel.sendInput(new BridgeEvent(message));
                    break;
                case 872788802:
                    if (eventName.equals("pageState")) {
                        JsonElement isReadyElement;
                        // A missing isReady field counts as false. For example,
                        // {"eventName":"pageState","isReady":true} sets the state to true, and no
                        // reply is sent.
                        this.pageReadyState.setValue(Boolean.valueOf((urlObject == null || (isReadyElement = urlObject.get("isReady")) == null) ? false : isReadyElement.getAsBoolean()));
                        break;
                    }
                    myProfileWebViewModel.sendInput(new BridgeEvent(message));
                    break;
                case 1966366787:
                    if (eventName.equals("getToken")) {
                        myProfileWebViewModel.getClass();
                        EncryptedStorage storage = EncryptedStorage.instance;
                        // Both tokens are read from EncryptedStorage and sent to the page in one
                        // reply along with the requestId.
                        String accessToken = storage.getString(EncryptedStorage.Key.AccessToken.INSTANCE);
                        String refreshToken = storage.getString(EncryptedStorage.Key.RefreshToken.INSTANCE);
                        MyProfileWebViewScreenKt.sendEventToWeb(webView, "getToken", MapsKt.mapOf(new Pair("accessToken", accessToken), new Pair("refreshToken", refreshToken), new Pair("requestId", requestId)));
                        break;
                    }
                    myProfileWebViewModel.sendInput(new BridgeEvent(message));
                    break;
                default:
                    // Any event name whose hash matches no case is wrapped as a BridgeEvent with
                    // the raw message text.
                    myProfileWebViewModel.sendInput(new BridgeEvent(message));
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
