/*
 * Connects to the install referrer service and reports the outcome to a callback as an int result
 * code. startConnection builds a new client on each call and stores it in the static
 * referrerClient. It then either answers at once from the client's state, or checks that the
 * service resolves to the expected package with a high enough version code and binds to it. Each
 * failure sets the client's g to 0 and reports a code, while a successful bind reports nothing
 * here. The static block also creates a disabled logger and a lazily resolved CrashlyticsUtil.
 */
package com.dalnenia.shkmalls.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import callbacks.SearchDataAdapter;

import helpers.AppContextHolder;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.navigation.CrashlyticsUtil;

public final class InstallReferrerHelper implements KoinComponent {

    /**
     * Replaced on every startConnection call, so it holds the most recent client.
     */
    public static f4.a_2 referrerClient;
    public static final DebugLogger logger;
    public static final Object lazyService;

    public static void startConnection(Context context, Function1<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        f4.a_2 referrerClient = new f4.a_2(context);

        InstallReferrerHelper.referrerClient = referrerClient;
        // Every result below is reported through onResult on this one wrapper of the callback.
        SearchDataAdapter installReferrerStateListener = new SearchDataAdapter(callback);

        // Each early branch logs its reason first: 0 when the connection is already valid, and 3
        // while connecting or after close.
        if (referrerClient.g == 2 && referrerClient.v != null && referrerClient.w != null) {
            AppContextHolder.logInfo("Service connection is valid. No need to re-initialize.");
            installReferrerStateListener.onResult(0);
        } else if (referrerClient.g == 1) {
            AppContextHolder.logWarning("Client is already in the process of connecting to the service.");
            installReferrerStateListener.onResult(3);
        } else if (referrerClient.g == 3) {
            AppContextHolder.logWarning("Client was already closed and can't be reused. Please create another instance.");
            installReferrerStateListener.onResult(3);
        } else {
            AppContextHolder.logInfo("Starting install referrer service setup.");

            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
            intent.setComponent(new ComponentName("com.android.vending",
                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));

            Context appContext = referrerClient.u;
            List<ResolveInfo> resolveInfos = appContext.getPackageManager().queryIntentServices(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                ResolveInfo resolveInfo = resolveInfos.get(0);
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String serviceName = serviceInfo.name;
                    // Without the expected package or a service name, control falls through to the
                    // incompatible branch, which reports 2.
                    if ("com.android.vending".equals(packageName) && serviceName != null) {
                        try {
                            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.android.vending", 128);
                            int versionCode = packageInfo.versionCode;
                            // Example: a version code of 80837299 fails and reports 2 with the
                            // 8.3.73 message, while 80837300 goes on to bind.
                            if (versionCode >= 80837300) {
                                Intent intent2 = new Intent(intent);
                                // The connection object is given the listener and stored in w
                                // before binding.
                                f4.a_2.a_3 serviceConnection = referrerClient.new a_3(installReferrerStateListener);
                                referrerClient.w = serviceConnection;
                                boolean bindResult;
                                try {
                                    bindResult = appContext.bindService(intent2, serviceConnection, Context.BIND_AUTO_CREATE);
                                } catch (SecurityException e) {
                                    AppContextHolder.logWarning("No permission to connect to service.");
                                    referrerClient.g = 0;
                                    installReferrerStateListener.onResult(4);
                                    return;
                                }
                                // After a successful bind no result is reported here, since the
                                // listener went to the connection object.
                                if (bindResult) {
                                    AppContextHolder.logInfo("Service was bonded successfully.");
                                    return;
                                } else {
                                    AppContextHolder.logWarning("Connection to service is blocked.");
                                    referrerClient.g = 0;
                                    installReferrerStateListener.onResult(1);
                                    return;
                                }
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {

                        }
                    }

                    AppContextHolder.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.");
                    referrerClient.g = 0;
                    installReferrerStateListener.onResult(2);
                    return;
                }
            }
            // Reached when no service resolves or the first match has no serviceInfo; it reports 2
            // with a different message from the incompatible case.
            referrerClient.g = 0;
            AppContextHolder.logInfo("Install Referrer service unavailable on device.");
            installReferrerStateListener.onResult(2);
        }
    }

    static {
        InstallReferrerHelper instance = new InstallReferrerHelper();
        logger = DebugLogger.LoggerFactory.create("ReferralAppHelper");
        // SYNCHRONIZED mode resolves CrashlyticsUtil once, on first access from any thread, and
        // lazyService is typed Object, so callers must cast it to Lazy.
        lazyService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<CrashlyticsUtil>() {
            @Override
            public final CrashlyticsUtil invoke() {
                KoinComponent component = instance;
                // InstallReferrerHelper is not a KoinScopeComponent, so the lookup uses the root
                // scope of the default Koin.
                return (component instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) component).getScope()
                        : KoinComponent.DefaultImpls.getKoin(component).getScopeRegistry().getRootScope())
                        .get(Reflection.getOrCreateKotlinClass(CrashlyticsUtil.class), null, null);
            }
        });
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
