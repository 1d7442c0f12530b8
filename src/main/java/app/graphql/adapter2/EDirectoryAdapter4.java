/*
 * Wraps the single "eDirectory" field of EStampMissionQuery.EStampMissionData, with
 * EStampBannerAdapter converting the nested object in both directions. fromJson loops while
 * selectName reports index 0, keeps the last value read, and refuses to build the data if the key
 * never appeared.
 */
package app.graphql.adapter2;

import app.graphql.EStampMissionQuery;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.network.Adapters;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class EDirectoryAdapter4 implements ResponseAdapter {

    public static final EDirectoryAdapter4 INSTANCE = new EDirectoryAdapter4();

    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("eDirectory");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // The cast comes first and the null check second, so null gives NullPointerException
        // "value" and a value of the wrong type gives ClassCastException.
        EStampMissionQuery.EStampMissionData eStampMissionData = Objects.requireNonNull((EStampMissionQuery.EStampMissionData) value, "value");
        writer.name("eDirectory");
        Adapters.adapterOf(EStampBannerAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, eStampMissionData._eDirectory);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        EStampMissionQuery.EStampMissionEDirectory eStampMissionEDirectory = null;

        while (true) {
            int m = reader.selectName(RESPONSE_KEYS);
            // Any result other than 0, the index of the only key, ends the loop. A repeated key
            // overwrites the earlier value.
            if (m != 0) break;
            eStampMissionEDirectory = (EStampMissionQuery.EStampMissionEDirectory)Adapters.adapterOf(EStampBannerAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }


        // A response without "eDirectory" throws NullPointerException here instead of producing
        // data with a null field.
        return new EStampMissionQuery.EStampMissionData( Objects.requireNonNull(eStampMissionEDirectory));

    }
}
