/*
 * Adds a bearer token to outgoing requests before passing them down the chain. The token comes
 * from a lazily resolved SessionStore or, failing that, from encrypted storage. With neither, the
 * request goes on untouched.
 */
package app.net.interceptor;

import app.config3.SessionStore;
import app.preferences.EncryptedStorage;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.support.LazyFactory;

public final class AuthorizationInterceptor implements t4.c_2, Fg.a_2 {
    /**
     * Resolved once, on first use, in synchronized mode, so concurrent first calls share one
     * SessionStore. The lookup goes through this object's own a() when it is an Fg.b_2, else
     * through the global Fg.a_2.a_3.a().
     */
    public final Object tokenStoreLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            AuthorizationInterceptor authorizationInterceptor = AuthorizationInterceptor.this;
            return ((Object) authorizationInterceptor instanceof Fg.b_2 ? ((Fg.b_2) (Object) authorizationInterceptor).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class));
        }
    });

    @Override
    public final Object b(j4.h request, U6.b_2 chain, ContinuationImpl continuation) throws IOException {
        String accessToken = ((SessionStore) ((Lazy) tokenStoreLazy).getValue()).get().accessToken;
        // Falls back to the stored token when the session has none.
        if (accessToken == null) {
            accessToken = EncryptedStorage.INSTANCE.getString(EncryptedStorage.StorageKey.AccessToken.INSTANCE);
        }
        // With no token from either source, the original request is forwarded as is.
        if (accessToken == null) {
            return chain.a(request, continuation);
        }
        // Copies the request into a builder, appends the header to its header list, then rebuilds
        // the request from the builder's method, URL, headers and body. For token abc the header
        // value is Bearer abc.
        j4.h.a_2 builder = j4.h.a(request);
        String value = "Bearer ".concat(accessToken);
        ArrayList headers = builder.d;
        headers.add(new j4.f_2("Authorization", value));
        j4.e_2 body = builder.c;
        j4.g_2 method = builder.a;
        String url = builder.b;
        return chain.a(new j4.h(method, url, headers, body), continuation);
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
