/*
 * Converts ValidateOtpMutation.Otp, whose one required field "validateOtp" is an object handled by
 * RequestStatusAdapter inside an unbuffered Adapters.obj wrapper. toJson writes the name and hands
 * over the value. fromJson loops while the matched index is 0 and builds Otp from the last
 * ValidatedOtp read.
 */
package app.graphql.adapter2;

import app.graphql.ValidateOtpMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOtpAdapter implements Adapter {
    public static final ValidateOtpAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        ValidateOtpMutation.Otp otp = (ValidateOtpMutation.Otp) o;

        writer.name("validateOtp");
        // The wrapper writes the nested object's braces; this adapter writes only the field name.
        Adapters.obj(RequestStatusAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, (Object)otp.validateOtp);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ValidateOtpMutation.ValidatedOtp validatedOtp = null;

        // Ends when selectName reports no further validateOtp key; a repeated key replaces the
        // earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            validatedOtp = (ValidateOtpMutation.ValidatedOtp) Adapters.obj(RequestStatusAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // Without a validateOtp key the value stays null, and this throws NullPointerException.
        Intrinsics.checkNotNull(validatedOtp);
        return new ValidateOtpMutation.Otp(validatedOtp);
    }

    static {
        ValidateOtpAdapter adapter = new ValidateOtpAdapter();
        INSTANCE = adapter;
        FIELD_NAMES = AppUtils.singletonListOf("validateOtp");
    }
}
