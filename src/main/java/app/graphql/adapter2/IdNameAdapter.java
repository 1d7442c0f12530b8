/*
 * Reads and writes MallNameQuery.Detail, an integer "id" via i4.c_2.b and a string "name" via
 * i4.c_2.a, and both fields are required when reading.
 */
package app.graphql.adapter2;

import app.graphql.MallNameQuery;
import collections.Lists;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IdNameAdapter implements i4.a_2 {
    public static final IdNameAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new IdNameAdapter();
        RESPONSE_NAMES = Lists.listOf(new String[]{ "id", "name" });
    }
    
    public IdNameAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer intAdapter = null;
        String s = null;
        while (true) {
            // Branch 0 fills the id and branch 1 the name, in whatever order the two arrive; any
            // other value ends the loop through the break in the else branch.
            final int selectName = jsonReader.p0(IdNameAdapter.RESPONSE_NAMES);
            if (selectName == 0) {
                intAdapter = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            }
            else {
                if (selectName != 1) {
                    break;
                }
                s = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
        // A missing "id" fails here before "name" is checked; the Integer is then unboxed to int
        // for the constructor.
        Intrinsics.checkNotNull(intAdapter);
        Intrinsics.checkNotNull(s);
        return new MallNameQuery.Detail((int)intAdapter, s);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final MallNameQuery.Detail detail = (MallNameQuery.Detail) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        jsonWriter.E0("id");
        // HashUtils.writeField gets "name" as its last argument, and the next line writes the name
        // value with no E0("name") of its own, so these two calls must keep this order.
        HashUtils.writeField(detail.id, i4.c_2.b, jsonWriter, customScalarAdapters, "name");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, detail.name);
    }
}
