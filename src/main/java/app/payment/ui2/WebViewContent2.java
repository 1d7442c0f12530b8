/*
 * Places an Android WebView inside the given paddings. It builds a WebViewFactory2 from the card
 * type, Json, holder, NavController and url, plus a WebViewCallback for updates, and passes both
 * to AndroidView_androidKt.a. An effect keyed on Unit receives DispatchLambda case 0, whose
 * DisposableAction destroys the held WebView and clears webViewHolder. The factory depends on
 * json, navController, eventType and url, while the update callback depends on url alone.
 */
package app.payment.ui2;

import android.webkit.WebView;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.navigation.NavController;
import ag.Json;
import app.soldato.CardType2;
import app.parking.contactless.WebViewCallback;
import app.layout.box.PaddingValues;
import cf.Unit;
import rf.Function1;
import rf.Function3;
import sf.Intrinsics;

public final class WebViewContent2 implements Function3 {
    public final CardType2 eventType;
    public final Json json;
    public final MutableState<WebView> webViewHolder;
    public final NavController navController;
    public final String url;

    public WebViewContent2(final CardType2 eventType, final Json json, final MutableState webViewHolder, final NavController navController, final String url) {
        this.json = json;
        this.navController = navController;
        this.eventType = eventType;
        this.url = url;
        this.webViewHolder = webViewHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        PaddingValues paddings = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.f(paddings, "paddings");
        // With bits 0x6 of changedArg clear, 4 or 2 is added from composer.K(paddings); otherwise
        // the incoming flags are kept.
        int dirty = (intValue & 6) == 0 ? intValue | (composer.K(paddings) ? 4 : 2) : intValue;
        // Only dirty & 0x13 == 18 combined with composer.C() being true skips the content; for
        // example, 0x12 can skip, while 0x13 always builds it.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.f();
        } else {
            // The paddings are applied first, then a background built from L0.h0_2.c and
            // L0.W0_2.a.
            final Modifier modifier = BackgroundKt.b(PaddingKt.e(Modifier.Companion.g, paddings), L0.h0_2.c, L0.W0_2.a);
            composer.L(-1224400529);
            boolean jsonChanged = composer.n(this.json);
            final NavController navController = this.navController;
            boolean navChanged = jsonChanged | composer.n(navController);
            final CardType2 eventType = this.eventType;
            // A null eventType is keyed as -1, which no enum ordinal can be, since ordinals start
            // at 0.
            boolean typeChanged = navChanged | composer.k(eventType == null ? -1 : eventType.ordinal());
            final String url = this.url;
            boolean urlChanged = typeChanged | composer.K(url);
            Object factory = composer.i();
            Object empty = Composer.Companion.a;
            if (urlChanged || factory == empty) {
                // The factory also captures webViewHolder, but the holder is not one of the change
                // checks above.
                factory = new WebViewFactory2(this.eventType, this.json, this.webViewHolder, navController, this.url);
                composer.A(factory);
            }
            Function1 viewFactory = (Function1) factory;
            composer.z();
            composer.L(5004770);
            boolean urlChangedForUpdate = composer.K(url);
            Object update = composer.i();
            // The update callback is rebuilt only when url reports a change or the slot holds the
            // value in empty.
            if (urlChangedForUpdate || update == empty) {
                update = new WebViewCallback(2, url);
                composer.A(update);
            }
            Function1 viewUpdate = (Function1) update;
            composer.z();
            AndroidView_androidKt.a(viewFactory, modifier, viewUpdate, composer, 0, 0);
            final Unit instance = Unit.INSTANCE;
            composer.L(5004770);
            Object effect = composer.i();
            // The effect lambda has no change check, so it is created once and later invocations
            // keep the webViewHolder it captured first.
            if (effect == empty) {
                effect = new DispatchLambda(0, this.webViewHolder);
                composer.A(effect);
            }
            Function1 disposeEffect = (Function1) effect;
            composer.z();
            EffectsKt.c(instance, disposeEffect, composer);
        }
        return Unit.INSTANCE;
    }

}
