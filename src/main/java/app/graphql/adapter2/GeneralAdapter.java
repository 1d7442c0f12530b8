/*
 * Converts RegistrationAgeRange.Data to and from a JSON object with a single "general" field,
 * whose nested values go through RegistrationAgeRangeAdapter. The static block creates INSTANCE
 * and the one-name list used by fromJson.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationAgeRange;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAdapter implements ResponseAdapter {

    public static final GeneralAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        GeneralAdapter instance = new GeneralAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("general");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RegistrationAgeRange.Data data = (RegistrationAgeRange.Data) value;

        writer.name("general");
        Adapters.nullable(RegistrationAgeRangeAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.general);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RegistrationAgeRange.General general;
        general = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Reading wraps RegistrationAgeRangeAdapter in Adapters.obj before Adapters.nullable,
            // while toJson passes it to Adapters.nullable directly. The loop runs only for index 0
            // and keeps the last value read.
            general = (RegistrationAgeRange.General) Adapters.nullable(Adapters.obj(RegistrationAgeRangeAdapter.INSTANCE, false), false).fromJson(reader, customScalarAdapters);
        }
        // Throws when "general" was missing, so Data is only built with a non-null General.
        Intrinsics.checkNotNull(general);
        return new RegistrationAgeRange.Data(general);
    }

}
