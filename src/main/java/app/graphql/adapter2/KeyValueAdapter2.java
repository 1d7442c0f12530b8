/*
 * Reads and writes a ConfigFeature as two required string fields, "key" and "value". toJson always
 * writes key before value. fromJson accepts the two in either order and keeps the last value when
 * a name repeats. It throws unless both fields were present and non-null.
 */
package app.graphql.adapter2;

import app.graphql.GeneralAppConfigQuery.ConfigFeature;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class KeyValueAdapter2 implements Adapter {

    public static final KeyValueAdapter2 INSTANCE = new KeyValueAdapter2();

    /**
     * selectName returns 0 for "key" and 1 for "value", and the branches below depend on that
     * order.
     */
    public static final List<String> FIELD_NAMES = Lists.asList("key", "value");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConfigFeature configFeature = (ConfigFeature) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(configFeature, "value");
        writer.name("key");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, configFeature.key);
        writer.name("value");
        responseAdapter.toJson(writer, customScalarAdapters, configFeature.value);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String key = null;
        String value = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // The nested checks send 0 to key and 1 to value; any other result leaves the loop.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                value = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }

        // Example: {"value":"on"} with no "key" leaves key null, so this check throws before a
        // ConfigFeature is built.
        Intrinsics.checkNotNull(key);
        Intrinsics.checkNotNull(value);
        return new ConfigFeature(key, value);
    }
}
