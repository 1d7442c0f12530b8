package com.dalnenia.shkmalls;

import helpers.ObjectHashHelper;

import app.addcard.DeferredAction;

import app.support.LazyFactory;

import app.parking.contactless.ConfigSupplier;
import app.parking.contactless.DefaultValueSupplier;

import visioninternal.AppContextHolder;

import koin.KoinAppBuilder;

import app.callbacks.AppInitLambda;

import koincontext.KoinContextHolder;

import koinerrors.KoinAlreadyStartedException;

import logging.AdobeLogger;

import koinmodules.KoinModule;

import app.di3.AppModuleKt;
import di.CommonModuleKt;

import collections.Lists;

import adobecore.ExtensionRegistry;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.C_2;

import biometric.BiometricAppHolder;

import base.Lazy;
import base.Unit;

import app.navigation.AppLifecycleObserver;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.analytics.internal.AnalyticsExtension;
import com.adobe.marketing.mobile.assurance.AssuranceExtension;
import com.adobe.marketing.mobile.campaign.CampaignExtension;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;
import com.adobe.marketing.mobile.places.PlacesExtension;
import com.adobe.marketing.mobile.signal.internal.SignalExtension;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;

import images.ImageLoader;
import images.ImageLoaderConfig;
import images.ImageLoaderProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jvminternal.Intrinsics;

public final class App extends Application implements ImageLoaderProvider {
    public static final int DEFAULT_VALUE;
    public final Lazy lazyObserver;

    static {
        DEFAULT_VALUE = 0;
    }

    public App() {
        super();
        // Built on the first getValue, which happens only at the end of onCreate when the observer
        // is registered.
        this.lazyObserver = LazyFactory.lazy(new DefaultValueSupplier(3));
    }

    @Override
    public final ImageLoader newImageLoader() {
        final ImageLoaderConfig.Builder builder = new ImageLoaderConfig.Builder(this);
        builder.memoryCacheFactory = LazyFactory.lazy(new ConfigSupplier(4, this));
        builder.diskCacheFactory = LazyFactory.lazy(new DeferredAction(3, this));
        return builder.build();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Give each secondary process its own WebView data directory.
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 WebView will not share one data directory across processes, so the
                // main process keeps the default and each other process gets a suffix named after
                // itself.
                final String processName = Application.getProcessName();
                if (!Intrinsics.areEqual(this.getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            // Must stay after setDataDirectorySuffix, which has to run before the first WebView in
            // the process is created.
            final WebView webView = new WebView(this);
            webView.destroy();
            // Verbose logging covers startup until the level is lowered to ERROR after
            // setApplication below.
            final LoggingMode verbose = LoggingMode.VERBOSE;
            final AtomicBoolean applicationSet = MobileCore.a;
            if (verbose == null) {
                AdobeLogger.log("MobileCore", "MobileCore", "setLogLevel failed - mode is null");
            }
            else {
                AdobeLogger.logLevel = verbose;
            }
            AppContextHolder.context = this.getApplicationContext();
            final AppInitLambda appInit = new AppInitLambda(2, this);
            final KoinModule module = AppModuleKt.coreModule;
            // The lock makes the check and the start atomic; a second start in the same process
            // throws KoinAlreadyStartedException.
            synchronized (KoinContextHolder.lock) {
                final KoinAppBuilder koinAppBuilder = new KoinAppBuilder();
                if (KoinContextHolder.koin != null) {
                    throw new KoinAlreadyStartedException("A Koin Application has already been started");
                }
                // The holder is set before modules load, so a later start attempt is rejected even
                // if loading below fails.
                KoinContextHolder.koin = koinAppBuilder.koin;
                koinAppBuilder.modules(CommonModuleKt.serviceModule);
                koinAppBuilder.modules(AppModuleKt.coreModule);
                koinAppBuilder.modules(AppModuleKt.dataModule);
                koinAppBuilder.modules(CommonModuleKt.storageModule);
                koinAppBuilder.modules(AppModuleKt.repositoryModule);
                koinAppBuilder.modules(AppModuleKt.networkModule);
                koinAppBuilder.modules(AppModuleKt.viewModelModule);
                koinAppBuilder.modules(CommonModuleKt.utilityModule);
                // appInit runs after every module is added and before start.
                appInit.invoke(koinAppBuilder);
                final Unit unit = Unit.INSTANCE;
                koinAppBuilder.koin.start();
            }
            BiometricAppHolder.application = this;
            // Must precede extension registration: without it the MobileCore.a check below skips
            // every extension and only logs.
            MobileCore.setApplication(this);
            final LoggingMode error = LoggingMode.ERROR;
            if (error == null) {
                AdobeLogger.log("MobileCore", "MobileCore", "setLogLevel failed - mode is null");
            }
            else {
                AdobeLogger.logLevel = error;
            }
            final HashMap hashMap = new HashMap();
            hashMap.put("config.appId", "your-launch-app-id");
            MobileCore.dispatchEvent(new Event.Builder("Configure with AppID", "com.adobe.eventType.configuration", "com.adobe.eventSource.requestContent").setEventData(hashMap).build());
            final HashMap hashMap2 = new HashMap();
            hashMap2.put("action", "start");
            hashMap2.put("additionalcontextdata", null);
            MobileCore.dispatchEvent(new Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent").setEventData(hashMap2).build());
            final List asList = Lists.asList(new Class[] { PlacesExtension.class, AssuranceExtension.class, AnalyticsExtension.class, CampaignExtension.class, IdentityExtension.class, LifecycleExtension.class, SignalExtension.class, UserProfileExtension.class });
            final ObjectHashHelper anObject = new ObjectHashHelper();
            if (!MobileCore.a.get()) {
                AdobeLogger.log("MobileCore", "MobileCore", "Failed to registerExtensions - setApplication not called");
            }
            else {
                final ArrayList<Class> list = new ArrayList<Class>();
                final Iterator iterator = asList.iterator();
                while (iterator.hasNext()) {
                    final Class clazz = (Class) iterator.next();
                    // Null classes are dropped; every registration callback shares the same
                    // counter and the filtered list.
                    if (clazz != null) {
                        list.add(clazz);
                    }
                }
                final AtomicInteger atomicInteger = new AtomicInteger(0);
                final Iterator<Class> iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    ExtensionRegistry.shared.register(iterator2.next(), new com.adobe.marketing.mobile.b_2(atomicInteger, list, anObject));
                }
            }
            C_2.B.y.a((AppLifecycleObserver) this.lazyObserver.getValue());
        }
        catch (Throwable t) {
            // Rethrows checked exceptions unchanged instead of wrapping them.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
