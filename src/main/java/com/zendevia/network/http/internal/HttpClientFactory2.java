/*
 * Builds an OkHttp client from a builder with a connection pool of 10 idle connections kept alive
 * for five minutes, a fresh dispatcher configured under its own lock, and several 10-second
 * settings. lazyClient exposes a shared instance that SharedOkHttpClientProvider creates on first
 * access.
 */
package com.zendevia.network.http.internal;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.Unit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import time.TimeoutUtils;

public final class HttpClientFactory2 {
    /**
     * Kotlin's lazy in its default mode synchronizes initialization, so concurrent first accesses
     * receive one and the same client.
     */
    public static final Lazy lazyClient = LazyKt__LazyJVMKt.lazy(SharedOkHttpClientProvider.INSTANCE);

    public static final OkHttpClient createClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.b = new ConnectionPool(10, 5L, TimeUnit.MINUTES);
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
            dispatcher.a = 64;
            Unit unit = Unit.INSTANCE;
        }
        dispatcher.d();
        dispatcher.f();
        builder.a = dispatcher;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(10L, timeUnit);
        builder.c(10L, timeUnit);
        builder.x = TimeoutUtils.toMillis(10L, timeUnit);
        builder.f = true;
        return new OkHttpClient(builder);
    }
}
