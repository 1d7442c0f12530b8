/*
 * Wraps the single "ksForgotPassword" field into RequestForgotPasswordMutation.Registration. In
 * both directions, the nested KsForgotPassword object is handled by RequestV2Adapter through
 * Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.RequestForgotPasswordMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordAdapter2 implements Adapter {
    public static final ForgotPasswordAdapter2 INSTANCE = new ForgotPasswordAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("ksForgotPassword");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RequestForgotPasswordMutation.KsForgotPassword ksForgotPassword = null;
        // The loop reads the nested object each time the reader reports index 0 and stops at the
        // first other index. A repeated name overwrites the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            ksForgotPassword = (RequestForgotPasswordMutation.KsForgotPassword) Adapters.obj(RequestV2Adapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // An absent "ksForgotPassword" throws NullPointerException here, so a Registration is only
        // returned when the nested object was read.
        Intrinsics.checkNotNull(ksForgotPassword);
        return new RequestForgotPasswordMutation.Registration(ksForgotPassword);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RequestForgotPasswordMutation.Registration registration = (RequestForgotPasswordMutation.Registration) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(registration, "value");
        jsonWriter.name("ksForgotPassword");
        // This is the mirror of fromJson: the field name is written first, then the nested object
        // through the same wrapped RequestV2Adapter.
        Adapters.obj(RequestV2Adapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, registration.ksForgotPassword);
    }
}
