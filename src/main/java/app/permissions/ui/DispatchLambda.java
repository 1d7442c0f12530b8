/*
 * A one-argument lambda whose kind chooses what to do with the argument and the single captured
 * object. Kind 0 falls out of the switch to the navigate-builder code at the end. Default adds an
 * Accept-Language header during client installation. Kinds 1 to 4 start parking payment, record an
 * x offset, build a WebView and flag a permission result.
 */
package app.permissions.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;

import app.brandpage.EmptyChromeClient;
import app.brandpage.UrlOverrideClient;
import app.config3.Language;
import app.payment3.InitParkingPaymentStart;
import app.payment3.ParkingPaymentViewModelBase;
import app.settings.LanguageDataStore;

import cf.Lazy;
import cf.Unit;

import java.util.Map;

import rf.Function1;

import sf.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object object2) {
        switch (this.kind) {
            default: {
                ve.h.a_2 builder = (ve.h.a_2)object2;
                Intrinsics.checkNotNullParameter(builder, "$this$install");
                // Reading the Lazy resolves the data store on first use; a null language leaves
                // the request untouched.
                Language language = ((LanguageDataStore)((Lazy)this.captured).getValue()).language.getValue();
                // Only add the header when the request does not set one already.
                if (!builder.a.g("Accept-Language") && language != null) {
                    D5.o_2.j(builder, "Accept-Language", language.getCode());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The permission map is only checked for null; any result, granted or not, sets
                // the flag to true.
                Intrinsics.checkNotNullParameter((Map)object2, "permissionMap");
                ((p0_2)this.captured).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                WebSettings webSettings;
                Context context = (Context)object2;
                Intrinsics.checkNotNullParameter(context, "it");
                WebView webView = new WebView(context);
                // Width matches the parent (-1) and height wraps its content (-2).
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                webView.setAlpha(0.99f);
                // URL loading decisions are handed to the captured callback through
                // UrlOverrideClient.
                webView.setWebViewClient(new UrlOverrideClient((Function1)this.captured));
                webView.setWebChromeClient(new EmptyChromeClient());
                webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                return webView;
            }
            // For example, a packed value of 0x0000000500000003 shifts down to x = 5, and the
            // lower half is dropped.
            case 2: {
                // The x coordinate is packed into the upper 32 bits.
                int x = (int)(((A1.r_2)object2).a >> 32);
                ((n0_2)this.captured).setIntValue(x);
                return Unit.INSTANCE;
            }
            // The boolean argument is unboxed but ignored, so a null argument throws, while either
            // true or false starts payment.
            case 1: {
                ((Boolean)object2).booleanValue();
                InitParkingPaymentStart start = InitParkingPaymentStart.INSTANCE;
                ((ParkingPaymentViewModelBase)this.captured).dispatch(start);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter((androidx.navigation.n_2)object2, "$this$navigate");
        ((androidx.navigation.e_2)this.captured).s();
        return Unit.INSTANCE;
    }
}
