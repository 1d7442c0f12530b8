/*
 * Adds GraphQL request headers: the operation's query text, a request date and signature from
 * TpRequestSigner, and Accept-Language when a language is set. The incoming request is copied into
 * a builder, extended with headers, rebuilt and forwarded. The language comes from a
 * LanguageDataStore resolved lazily on first use and held in remoteConfigLazy despite its name.
 */
package app.net.interceptor;

import app.config3.Language;
import app.config3.SignedRequest;
import app.error.ErrorMessages;
import app.links.TpRequestSigner;
import app.settings.LanguageDataStore;

import i4.q_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import app.support.LazyFactory;

public final class GraphQlHeaderInterceptor implements p4.a_2, Fg.a_2 {
    public final Object remoteConfigLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            GraphQlHeaderInterceptor graphQlHeaderInterceptor = GraphQlHeaderInterceptor.this;
            return ((Object) graphQlHeaderInterceptor instanceof Fg.b_2 ? ((Fg.b_2) (Object) graphQlHeaderInterceptor).a() : Fg.a_2.a_3.a().c.d)
                    .c(null, null, Reflection.getOrCreateKotlinClass(LanguageDataStore.class));
        }
    });

    @Override
    public final Flow b(i4.d_2 request, p4.b_2 chain) throws IOException {
        q_2 operation = request.a;
        // The builder starts from the same operation and takes the request's id, execution context
        // and header list, so headers already present are kept.
        i4.d_2.a_2 builder = new i4.d_2.a_2<>(operation);
        UUID requestUuid = request.b;
        builder.b = requestUuid;
        i4.l_2 executionContext = request.c;
        builder.c = executionContext;
        builder.d = request.d;
        String query = operation.e();
        // The query header is added before signing, so it is still sent when signing fails. The
        // same query string is the input that gets signed.
        builder.a("x-gql-query", query);
        // A signing failure is only logged; the request then goes on without the signature headers.
        try {
            SignedRequest signedRequest = TpRequestSigner.INSTANCE.createSignedRequest(query);
            String date = signedRequest.date;
            String signature = signedRequest.signature;
            builder.a("x-request-date", date);
            builder.a("x-api-sign", signature);
        } catch (Exception e) {
            String message = ErrorMessages.format(e, "APISignatureHelper: ");
            System.out.println((Object) message);
        }
        // Only the language's current value is read, not later updates. A null language leaves
        // Accept-Language off.
        Language language = ((LanguageDataStore) ((Lazy) remoteConfigLazy).getValue()).languageFlow.getValue();
        if (language != null) {
            builder.a("Accept-Language", language.getCode());
        }
        UUID uuid = builder.b;
        i4.l_2 context = builder.c;
        ArrayList headers = builder.d;
        q_2 builtOperation = builder.a;
        return chain.a(new i4.d_2<>(builtOperation, uuid, context, headers));
    }

    @Override
    public final Eg.a_2 h() {
        return Fg.a_2.a_3.a();
    }
}
