/*
 * Writing emits the "detail" name and lets the wrapped ShopInfoAdapter write the value. Reading
 * loops over keys matching "detail", then insists one was found before building the ExploreMall.
 * INSTANCE and the name list are created together in the static block.
 */
package app.graphql.adapter2;

import app.graphql.QuabeMexDetailQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts QuabeMexDetailQuery.ExploreMall through its single "detail" field. The nested object is
 * delegated to ShopInfoAdapter.
 */
public final class DetailAdapter2 implements ResponseAdapter {

    public static final DetailAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        DetailAdapter2 instance = new DetailAdapter2();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("detail");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        QuabeMexDetailQuery.ExploreMall exploreMall = (QuabeMexDetailQuery.ExploreMall) value;

        writer.name("detail");
        Adapters.nullable(ShopInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, exploreMall.detail);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        QuabeMexDetailQuery.Detail detail;
        detail = null;
        // Index 0 is the only match in the one-entry name list, so any other result ends the loop.
        // If "detail" repeats, the last parsed Detail is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            detail = (QuabeMexDetailQuery.Detail) Adapters.nullable(ShopInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "detail" throws here rather than yielding an ExploreMall with a null
        // detail.
        Intrinsics.checkNotNull(detail);
        return new QuabeMexDetailQuery.ExploreMall(detail);
    }

}
