/*
 * One function object whose behaviour depends on the kind passed to it: kind 0 accepts a WebView
 * and does nothing, kind 1 answers false for a ShouldOverrideRequest, and any other kind installs
 * JSON handling on a PluginConfig.
 */
package app.profile.webview;

import android.webkit.WebView;

import app.http.PluginConfig;
import app.json.JsonFactoryKt;
import app.material.ShouldOverrideRequest;
import app.serialization.json.JsonRegistrationKt;
import app.di3.ContentNegotiationConfigurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewConfigLambda implements Function1 {
    /**
     * Fixed at construction; 0 and 1 pick the first two branches, and every other value falls
     * through to the JSON setup.
     */
    public final int kind;

    public WebViewConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((WebView) p1, "it");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((ShouldOverrideRequest) p1, "it");
                // Returns false for every request; the request is only checked for null.
                return false;
            default:
                PluginConfig install = (PluginConfig) p1;
                Intrinsics.checkNotNullParameter(install, "$this$install");
                // Registers a Json instance built with a ContentNegotiationConfigurer of kind 0 on
                // the PluginConfig being installed.
                JsonRegistrationKt.registerJson(install, JsonFactoryKt.Json(new ContentNegotiationConfigurer(0)));
                return Unit.INSTANCE;
        }
    }
}
