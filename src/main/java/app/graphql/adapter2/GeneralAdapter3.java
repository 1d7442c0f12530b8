/*
 * Maps the general field of a StaticContentAppTncQuery response to and from
 * StaticContentAppTncQuery.Data. AppTncAdapter parses and writes the nested object, so this
 * adapter adds only the general key.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentAppTncQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class GeneralAdapter3 implements Adapter {

    public static final GeneralAdapter3 INSTANCE = new GeneralAdapter3();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("general");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StaticContentAppTncQuery.StaticContentAppTncGeneral staticContentAppTncGeneral = null;
        // Example: {"general": {...}} yields index 0 and AppTncAdapter reads the inner object. The
        // next result is not 0, which stops the loop. A repeated general key keeps only its last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            staticContentAppTncGeneral = (StaticContentAppTncQuery.StaticContentAppTncGeneral) Adapters.obj(AppTncAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // When the general key is absent, the local remains null and this check fails.
        Intrinsics.checkNotNull(staticContentAppTncGeneral);
        return new StaticContentAppTncQuery.Data(staticContentAppTncGeneral);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        StaticContentAppTncQuery.Data data = (StaticContentAppTncQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("general");
        // The value written under general comes from the Data object's general field, the same
        // field that fromJson fills.
        Adapters.obj(AppTncAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.general);
    }
}
