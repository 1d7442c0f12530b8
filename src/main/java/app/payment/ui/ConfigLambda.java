/*
 * Implements one Function1 whose single argument means something different for each variant.
 * Variant 0 sets up a WebView, variant 1 turns a string-keyed map entry into a Pair with a parsed
 * Key, and variant 2 answers false for any WebResourceRequest. Any other variant fills a
 * ModuleDefinition with three singleton definitions of Service. Each path first checks that its
 * argument is non-null, so a null argument throws before any work is done.
 */
package app.payment.ui;

import android.graphics.Color;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.di3.DefaultServiceDefinition;
import app.di3.IoServiceDefinition;
import app.di3.MainServiceDefinition;

import core.KeyParser;
import core.Service;

import definitions.BeanDefinition;
import definitions.Kind;

import entries.Key;
import entries.Pair;

import functions.Function1;

import helpers.BottomSheetHelper;

import java.util.Map;

import jvm.Intrinsics;
import jvm.KClass;
import jvm.Reflection;

import modules.ModuleDefinition;

import qualifiers.QualifierName;

import registry.Registration;

import results.Unit;

import scopes.ScopeDefaults;

public final class ConfigLambda implements Function1 {
    public final int variant;

    public ConfigLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                WebView webView = (WebView) obj;
                // JavaScript and DOM storage are both switched on, and scroll bars are hidden on
                // both axes.
                Intrinsics.checkNotNullParameter(webView, "it");
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                // With zero alpha in the ARGB string, the WebView's own background does not cover
                // whatever is drawn behind it.
                webView.setBackgroundColor(Color.parseColor("#00000000"));
                return Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
                // The entry key must be a String or the cast throws; the value is carried over
                // unchanged, so an entry ("a", 1) becomes Pair(KeyParser.parse("a"), 1).
                Key parse = KeyParser.parse((String) entry.getKey());
                Object value = entry.getValue();
                Pair mapEntry = new Pair<>(parse, value);
                return mapEntry;
            }
            case 2: {
                // The request is only null-checked and never read, so every request gets the same
                // false answer.
                Intrinsics.checkNotNullParameter((WebResourceRequest) obj, "it");
                Boolean bool = Boolean.FALSE;
                return bool;
            }
            default: {
                // Any variant other than 0, 1 or 2 takes this path, so a wrong variant number
                // silently registers definitions instead of failing.
                ModuleDefinition module = (ModuleDefinition) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers the "main", "default" and "io" singletons
                QualifierName qualifier = new QualifierName("main");
                MainServiceDefinition definition = new MainServiceDefinition(3);
                Kind kind = Kind.Singleton;
                KClass serviceClass = Reflection.getOrCreateKotlinClass(Service.class);
                QualifierName rootScope = ScopeDefaults.RootScope;
                Registration mainDefinition = BottomSheetHelper.registerDefinition(new BeanDefinition<>(rootScope, serviceClass, qualifier, definition, kind), module);
                // The flag is read once and then used for all three definitions; when it is false
                // each definition is still built and passed to registerDefinition, but none is
                // added to module.definitions.
                boolean registerDefinitions = module.registerDefinitions;
                if (registerDefinitions) {
                    module.definitions.add(mainDefinition);
                }
                // The three definitions differ only in qualifier and factory; all use Service as
                // the type, the root scope and the Singleton kind.
                QualifierName defaultQualifier = new QualifierName("default");
                DefaultServiceDefinition defaultFactory = new DefaultServiceDefinition(3);
                KClass defaultServiceClass = Reflection.getOrCreateKotlinClass(Service.class);
                Registration defaultDefinition = BottomSheetHelper.registerDefinition(new BeanDefinition<>(rootScope, defaultServiceClass, defaultQualifier, defaultFactory, kind), module);
                if (registerDefinitions) {
                    module.definitions.add(defaultDefinition);
                }
                QualifierName ioQualifier = new QualifierName("io");
                IoServiceDefinition ioFactory = new IoServiceDefinition(3);
                KClass ioServiceClass = Reflection.getOrCreateKotlinClass(Service.class);
                Registration ioDefinition = BottomSheetHelper.registerDefinition(new BeanDefinition<>(rootScope, ioServiceClass, ioQualifier, ioFactory, kind), module);
                if (registerDefinitions) {
                    module.definitions.add(ioDefinition);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
