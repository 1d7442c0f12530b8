/*
 * Reads and writes the OTP request result, which carries only remainingValidSeconds as an Int.
 * RequestOtpAdapter uses it as the nested adapter for requestOtpResult, wrapped as nullable.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinRequestIdMutation.RequestOtpResult;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class RemainingValidSecondsAdapter implements Adapter {

    public static final RemainingValidSecondsAdapter INSTANCE = new RemainingValidSecondsAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("remainingValidSeconds");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // An argument that is not a RequestOtpResult fails the cast before anything is written.
        RequestOtpResult requestOtpResult = (RequestOtpResult) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(requestOtpResult, "value");
        writer.name("remainingValidSeconds");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, requestOtpResult.remainingValidSeconds);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // Each remainingValidSeconds value overwrites the previous one, and any other index ends
        // the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // The field is required at this level: if it is absent, the null check fails before
        // intValue would unbox null.
        Intrinsics.checkNotNull(num);
        return new RequestOtpResult(num.intValue());
    }
}
