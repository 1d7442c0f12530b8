/*
 * Turns a JSON object holding only "name" into a Mall and back; the read loop consumes key 0 and
 * stops at the first key that is not 0.
 */
package app.graphql.adapter2;

import app.graphql.MyBookmarkShopListQuery.Mall;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class NameDataAdapter implements Adapter {
    public static final NameDataAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public NameDataAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String name = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Key 0 is "name", the only entry in RESPONSE_NAMES. A repeated name overwrites the
        // earlier one, and name is still null when it reaches Intrinsics.c if it never appeared.
        while(reader.p0(NameDataAdapter.RESPONSE_NAMES) == 0) {
            name = (String)Adapters.a.b(reader, customScalarAdapters);
        }
        Intrinsics.c(name);
        return new Mall(name);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Mall value = (Mall)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("name");
        // Writes exactly the one key that b looks for.
        Adapters.a.a(writer, customScalarAdapters, value.name);
    }

    static {
        INSTANCE = new NameDataAdapter();
        RESPONSE_NAMES = AppUtils.listOf("name");
    }
}
