/*
 * A single function object whose behaviour is picked by kind, with payload cast to a different
 * type in each case. The cases build a serial descriptor, load a WebView, dispatch a shortcut
 * click to a MallStore, pull a token from a posted JSON message, render a collection element, fill
 * a list with three page items, or store a packed size. A payload of the wrong type for its kind
 * fails with ClassCastException when that case runs.
 */
package app.callbacks;

import L0.g1_2;

import Zf.G0_2;
import Zf.y0_2;

import android.webkit.WebView;

import androidx.compose.runtime.n0_2;

import app.advertise.HomeShortcutFeature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import home.viewmodel.jobs.MallStore;

import json.GsonHolder;

public final class DispatchLambda implements rf.l_2 {
    public final int kind;
    public final Object payload;

    public DispatchLambda(int value, Object closure) {
        this.kind = value;
        this.payload = closure;
    }

    @Override
    public final Object m(Object object) {
        switch (this.kind) {
            case 1: {
                Xf.a_2 buildSerialDescriptor = (Xf.a_2) object;
                sf.l_2.f(buildSerialDescriptor, "$this$buildSerialDescriptor");
                y0_2 stringDescriptor = G0_2.b;
                df.w_2 emptyList = df.w_2.g;
                // The "type" element is declared before "value", so the elements are registered in
                // that order.
                buildSerialDescriptor.a("type", stringDescriptor, emptyList, false);
                Vf.f_2 serializer = (Vf.f_2) payload;
                // The value element's name wraps serializer.a.b() in the Polymorphic<...> text,
                // and the element declares no child descriptors.
                buildSerialDescriptor.a("value", Xf.i_2.d("kotlinx.serialization.Polymorphic<" + serializer.a.b() + ">", Xf.j_2.a_2.a, new Xf.e_2[0]), emptyList, false);
                df.w_2 annotations = serializer.b;
                sf.l_2.f(annotations, "<set-?>");
                // The descriptor's annotations are replaced by the serializer's list, not merged
                // with it.
                buildSerialDescriptor.b = annotations;
                return cf.E_2.a;
            }

            case 2: {
                WebView webView = (WebView) object;
                sf.l_2.f(webView, "it");
                String str = (String) payload;
                // Plain HTML content is loaded inline, anything starting with a web scheme as a URL
                if (Af.r_2.B(str, "https://", false) || Af.r_2.B(str, "http://", false)) {
                    webView.loadUrl(str);
                } else {
                    webView.loadDataWithBaseURL(null, str, "text/html; charset=utf-8", "utf8", null);
                }
                return cf.E_2.a;
            }

            case 3: {
                HomeShortcutFeature homeShortcutFeature = (HomeShortcutFeature) object;
                sf.l_2.f(homeShortcutFeature, "homeShortcutFeature");
                ((MallStore) payload).dispatch(new MallStore.Action.ClickShortcutAction(homeShortcutFeature));
                return cf.E_2.a;
            }

            case 4: {
                String message = (String) object;
                System.out.println("TurnStileWidget - onPostMessageReceive");
                // A null message skips the callback entirely.
                if (message != null) {
                    // Malformed JSON makes Gson throw. A JSON null literal yields a null object,
                    // which then flows through as an empty token.
                    JsonObject jsonObject = GsonHolder.gson.fromJson(message, JsonObject.class);
                    String asString = null;
                    JsonElement jsonElement = jsonObject != null ? jsonObject.get("token") : null;
                    if (jsonElement != null) {
                        asString = jsonElement.getAsString();
                    }
                    // A message without a token key still reaches payload, with an empty string;
                    // for example {"id":1} delivers "".
                    if (asString == null) {
                        asString = "";
                    }
                    ((rf.l_2) payload).m(asString);
                }
                return cf.E_2.a;
            }

            case 5:
                // An element identical to payload prints as the placeholder instead of through
                // String.valueOf, so a collection that contains itself is not rendered
                // recursively.
                return object == ((df.a_2) payload) ? "(this Collection)" : String.valueOf(object);

            case 0: {
                d0.B_2 listScope = (d0.B_2) object;
                sf.l_2.f(listScope, "$this$LazyColumn");
                CloseButtonItem closeButtonItem = new CloseButtonItem((androidx.navigation.e_2) payload);
                // Items are added in this order: the close button for payload's entry, then the
                // title text, then the action icons.
                g1_2.b(listScope, null, new A0.d_2(-775103980, closeButtonItem, true), 3);
                g1_2.b(listScope, null, PageComposables.textItem, 3);
                g1_2.b(listScope, null, PageComposables.iconsItem, 3);
                return cf.E_2.a;
            }

            default: {
                // Lower 32 bits of the packed size value
                int nextValue = (int) (((A1.r_2) object).a & 0xffffffffL);
                ((n0_2) payload).setIntValue(nextValue);
                return cf.E_2.a;
            }
        }
    }
}
