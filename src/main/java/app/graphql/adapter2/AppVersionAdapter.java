/*
 * Reads and writes the app-config object: three optional strings (minVersion, targetVersion,
 * redirectLink) and a required nested config object, which SectionAdapter handles. fromJson
 * collects the fields in whatever order they arrive. It builds a GeneralAppConfigQuery.AppConfig
 * once no listed field remains. toJson emits the four fields in a fixed order. The shared INSTANCE
 * holds no state.
 */
package app.graphql.adapter2;

import app.graphql.GeneralAppConfigQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppVersionAdapter implements Adapter {
    public static final AppVersionAdapter INSTANCE = new AppVersionAdapter();
    /**
     * A name's position here is the index selectName returns, and the branches below test for it:
     * 0 minVersion, 1 targetVersion, 2 redirectLink, 3 config.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"minVersion", "targetVersion", "redirectLink", "config"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String minVersion = null;
        String targetVersion = null;
        String redirectLink = null;
        GeneralAppConfigQuery.ConfigBlock configBlock = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                // The nullable adapter lets a JSON null through, and an absent field also leaves
                // the local null; the constructor accepts either.
                minVersion = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                targetVersion = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                redirectLink = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Only config is checked, because the three strings may legitimately stay null.
                // For example, a response carrying only config yields an AppConfig with three null
                // strings, while one lacking config throws NullPointerException.
                if (fieldIndex != 3) {
                    Intrinsics.checkNotNull(configBlock);
                    return new GeneralAppConfigQuery.AppConfig(minVersion, targetVersion, redirectLink, configBlock);
                }
                // Adapters.obj wraps SectionAdapter so the nested JSON object is entered and left
                // around its fields; false reads the stream directly instead of buffering it
                // first.
                configBlock = (GeneralAppConfigQuery.ConfigBlock) Adapters.obj(SectionAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GeneralAppConfigQuery.AppConfig appConfig = (GeneralAppConfigQuery.AppConfig) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(appConfig, "value");
        jsonWriter.name("minVersion");
        // One nullable string adapter serves all three optional fields, and a null value is
        // written as JSON null.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, appConfig.minVersion);
        jsonWriter.name("targetVersion");
        adapter.toJson(jsonWriter, customScalarAdapters, appConfig.targetVersion);
        jsonWriter.name("redirectLink");
        adapter.toJson(jsonWriter, customScalarAdapters, appConfig.redirectLink);
        jsonWriter.name("config");
        // This is the same wrapped SectionAdapter used by fromJson, so the nested config object
        // reads back exactly as it is written.
        Adapters.obj(SectionAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, appConfig.config);
    }
}
