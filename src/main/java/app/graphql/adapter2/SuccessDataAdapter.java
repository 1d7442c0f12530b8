/*
 * Converts a one-field object with the success flag to and from
 * CampaignEnrollMutation.EnrollResult, using the library's BooleanAdapter to read and write the
 * boolean.
 */
package app.graphql.adapter2;

import app.graphql.CampaignEnrollMutation;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class SuccessDataAdapter implements Adapter {

    public static final SuccessDataAdapter INSTANCE = new SuccessDataAdapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("success");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Only index 0, success, continues the loop. A repeated key overwrites, so the last
            // boolean wins.
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing success key leaves bool null and this check fails. Otherwise the value is
        // unboxed for the EnrollResult constructor.
        Intrinsics.checkNotNull(bool);
        return new CampaignEnrollMutation.EnrollResult(bool.booleanValue());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CampaignEnrollMutation.EnrollResult enrollResult = (CampaignEnrollMutation.EnrollResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(enrollResult, "value");
        writer.name("success");
        // The primitive success field is boxed because BooleanAdapter takes Boolean objects.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(enrollResult.success));
    }
}
