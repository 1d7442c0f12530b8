/*
 * Converts RequestForgotPasswordMutation.KsForgotPassword, whose single required field "requestV2"
 * is an object handled by SmsVerificationAdapter through an unbuffered Adapters.obj wrapper.
 * toJson writes that name and hands over the value. fromJson reads while the matched index is 0
 * and builds KsForgotPassword from the last value read.
 */
package app.graphql.adapter2;

import app.graphql.RequestForgotPasswordMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestV2Adapter implements Adapter {
    public static final RequestV2Adapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        RequestForgotPasswordMutation.KsForgotPassword forgotPassword = (RequestForgotPasswordMutation.KsForgotPassword) o;

        writer.name("requestV2");
        // The wrapper supplies the nested object's braces, so only the field name is written here.
        Adapters.obj(SmsVerificationAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, forgotPassword.requestV2);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RequestForgotPasswordMutation.RequestV2 requestV2 = null;

        // Exits as soon as selectName reports anything other than requestV2; a duplicate key
        // replaces the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            requestV2 = (RequestForgotPasswordMutation.RequestV2) Adapters.obj(SmsVerificationAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // No requestV2 key leaves the value null and throws NullPointerException here.
        Intrinsics.checkNotNull(requestV2);
        return new RequestForgotPasswordMutation.KsForgotPassword(requestV2);
    }

    static {
        RequestV2Adapter adapter = new RequestV2Adapter();
        INSTANCE = adapter;
        FIELD_NAMES = AppUtils.singletonListOf("requestV2");
    }
}
