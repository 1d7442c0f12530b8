/*
 * Maps the resend-OTP mutation result between JSON and ResendOtpData, which holds one otp object
 * parsed and written by ResentOtpAdapter. fromJson reads otp while selectName matches it and then
 * insists on a value. toJson writes it back under the same key.
 */
package app.graphql.adapter2;

import app.graphql.ResendOtpMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OtpAdapter2 implements Adapter {

    public static final OtpAdapter2 INSTANCE = new OtpAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("otp");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ResendOtpMutation.Otp otp = null;
        // RESPONSE_NAMES holds only index 0, so any other result from selectName ends reading.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            otp = (ResendOtpMutation.Otp) Adapters.obj(ResentOtpAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // ResendOtpData cannot be built without otp, so an absent or null value throws.
        Intrinsics.checkNotNull(otp);
        return new ResendOtpMutation.ResendOtpData(otp);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ResendOtpMutation.ResendOtpData resendOtpData = (ResendOtpMutation.ResendOtpData) obj;
        jsonWriter.name("otp");
        Adapters.obj(ResentOtpAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, resendOtpData.otp);
    }
}
