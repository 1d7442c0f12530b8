/*
 * Function1 with two bodies chosen by classId: 0 sets a kotlinx JsonBuilder's c to true and j to
 * false, and any other id fills a Ktor ClientPluginBuilder. The plugin body reads converter, entry
 * lists, options and engine kind from the builder's ze.i_2 config and registers four handlers in a
 * fixed order. It adds one prepare hook only when the engine is not OkHttp and options.v is set.
 */
package app.di3;

import app.converter.JsonConverter;
import app.payment.ui2.PaymentItemMapper;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonBuilder;
import ze.k_2$b;
import ze.k_2$c;
import ze.k_2$d;
import ze.k_2$e;
import ze.k_2$f;

public final class ContentNegotiationConfigurer implements Function1 {
    public final int classId;

    public ContentNegotiationConfigurer(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isOkHttp = false;
        switch (this.classId) {
            case 0:
            JsonBuilder Json = (JsonBuilder) obj;
            Intrinsics.checkNotNullParameter(Json, "$this$Json");
            Json.c = true;
            Json.j = false;
            return Unit.INSTANCE;
            default:
            ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
            Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
            ze.i_2 clientConfig = (ze.i_2) createClientPlugin.b;
            ze.g_2 converter = clientConfig.c;
            // With no converter configured a new JsonConverter(6) is used, so the handlers below
            // never receive a null converter.
            if (converter == null) {
                int unused = ze.h.a;
                converter = new JsonConverter(6);
            }
            ze.e_2 options = clientConfig.e;
            ArrayList entries = clientConfig.a;
            ArrayList extraEntries = clientConfig.b;
            ze.j_2 okHttp = ze.j_2.OkHttp;
            // isOkHttp starts false and becomes true only when d is exactly ze.j_2.OkHttp; each
            // handler below receives it.
            if (clientConfig.d == okHttp) {
                isOkHttp = true;
            }
            createClientPlugin.a(ze.I_2.a, new k_2$b(isOkHttp, converter, entries, extraEntries, options, createClientPlugin, null));
            createClientPlugin.a(ze.D_2.a, new k_2$c(isOkHttp, converter, extraEntries, options, createClientPlugin, null));
            createClientPlugin.a(ze.F_2.a, new k_2$d(isOkHttp, options, extraEntries, null));
            createClientPlugin.a(ze.B_2.a, new k_2$e(isOkHttp, options, null));
            Unit result;
            // Example: d is OkHttp, or v is false, so only the four handlers exist and Unit is
            // returned; with another engine and v true the prepare hook is added as well.
            if (isOkHttp) {
                result = Unit.INSTANCE;
            } else if (!options.v) {
                result = Unit.INSTANCE;
            } else {
                we.c_2 prepareHook = Ae.e_2.a_5;
                Object config = prepareHook.a.b();
                Ae.c_2 prepare = (Ae.c_2) config;
                Intrinsics.checkNotNullParameter(prepare, "$this$prepare");
                prepare.b = new PaymentItemMapper(1);
                prepare.a = new k_2$f(options, null);
                Unit prepared = Unit.INSTANCE;
                Function1 hookHandler = prepareHook.b;
                Re.a_2 hookKey = prepareHook.c;
                prepareHook.b(new we.d_2<>(hookKey, config, hookHandler), createClientPlugin.a);
                result = Unit.INSTANCE;
            }
            return result;
        }
    }
}
