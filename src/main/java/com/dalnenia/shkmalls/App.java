/*
 * Sets up process-wide services in onCreate and gives Coil its image loader. onCreate runs in a
 * fixed order: WebView directory setup and a throwaway WebView, then the static app context,
 * dependency injection and the video SDK, then the Adobe Mobile Core events and extension
 * registration, and last the process lifecycle observer. Any Throwable from onCreate leaves
 * unchanged through rethrow.
 */
package com.dalnenia.shkmalls;

import com.dalnenia.shkmalls.utils.MallUtilsKt;

import com.dalnenia.shkmalls.share.di.AppModuleKt;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricAuthHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import com.dalnenia.shkmalls.utils.AppLifecycleObserver;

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

import com.zendevia.sdk.FireworkSdk;
import com.zendevia.sdk.FireworkSdkConfig;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application implements ImageLoaderFactory {
    public static final int DEFAULT_VALUE;
    /**
     * Created on its first getValue, which onCreate makes only after all SDK setup.
     */
    public final Lazy lazyObserver;

    static {
        DEFAULT_VALUE = 0;
    }

    public App() {
        super();
        this.lazyObserver = LazyKt.lazy(AppLifecycleObserver::new);
    }

    @Override
    public final ImageLoader newImageLoader() {
        final ImageLoader.Builder builder = new ImageLoader.Builder(this);
        // Both caches come from the same factory class; the second argument, 0 here and 1 below,
        // is all that separates the memory-cache supplier from the disk-cache one.
        builder.memoryCache((Function0) new CacheFactory(this, 0));
        builder.diskCache((Function0) new CacheFactory(this, 1));
        return builder.build();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Give each secondary process its own WebView data directory.
            if (Build.VERSION.SDK_INT >= 28) {
                final String processName = Application.getProcessName();
                if (!Intrinsics.areEqual(this.getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
            // Android requires setDataDirectorySuffix before any WebView exists in the process, so
            // this instance must come after the check above; nothing else uses it, so it is
            // destroyed at once.
            final WebView webView = new WebView(this);
            webView.destroy();
            // Lasts only until setLogLevel(ERROR) further down, so verbose logging covers just the
            // steps in between.
            MobileCore.setLogLevel(LoggingMode.VERBOSE);
            MallUtilsKt.setAppContext(this.getApplicationContext());
            // appInit (logger, context, the app's modules) runs before the shared modules are
            // added; a second start in the same process throws KoinApplicationAlreadyStartedException.
            final KoinSetup appInit = new KoinSetup(this);
            AppModuleKt.initKoin(appInit);
            // Static field, so the helper reaches this Application without being handed it.
            BiometricAuthHelper.application = this;
            // The video SDK serves every activity (HomeActivity registers its analytics and shopping
            // listeners, BaseActivity its livestream user), so it starts once with the process.
            FireworkSdk.init(new FireworkSdkConfig.Builder(this).clientId(BuildConfig.FW_CLIENT_ID).build());
            // Must precede extension registration: without it registerExtensions below skips
            // every extension and only logs.
            MobileCore.setApplication(this);
            MobileCore.setLogLevel(LoggingMode.ERROR);
            // Configuration request carrying the app ID under config.appId, dispatched before any
            // extension is registered.
            final HashMap hashMap = new HashMap();
            hashMap.put("config.appId", "your-launch-app-id");
            MobileCore.dispatchEvent(new Event.Builder("Configure with AppID", "com.adobe.eventType.configuration", "com.adobe.eventSource.requestContent").setEventData(hashMap).build());
            final HashMap hashMap2 = new HashMap();
            hashMap2.put("action", "start");
            // HashMap allows the null value, so the key is sent with no context data.
            hashMap2.put("additionalcontextdata", null);
            MobileCore.dispatchEvent(new Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle", "com.adobe.eventSource.requestContent").setEventData(hashMap2).build());
            final List asList = Arrays.asList(new Class[] { PlacesExtension.class, AssuranceExtension.class, AnalyticsExtension.class, CampaignExtension.class, IdentityExtension.class, LifecycleExtension.class, SignalExtension.class, UserProfileExtension.class });
            // Needs setApplication above: without it registration is skipped and only logged.
            MobileCore.registerExtensions(asList, new AdobeInitCallback(this));
            // Added last, after every SDK above is set up.
            ProcessLifecycleOwner.get().getLifecycle().addObserver((AppLifecycleObserver) this.lazyObserver.getValue());
        }
        catch (Throwable t) {
            // rethrow never returns; this throw only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
