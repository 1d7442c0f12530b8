/*
 * Converts between a JSON object with "id", "name" and "logoUrl" and BrandDetailQuery.Mall; the id
 * goes through the integer adapter i4.c_2.b and both strings through i4.c_2.a. Reading returns
 * straight from inside the loop rather than breaking out of it, and writing emits the fields in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import collections.Lists;
import hashing.HashUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallAdapter2 implements i4.a_2 {
    public static final MallAdapter2 INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new MallAdapter2();
        RESPONSE_NAMES = Lists.listOf(new String[]{ "id", "name", "logoUrl" });
    }
    
    public MallAdapter2() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer integer = null;
        String s = null;
        String logoUrl = null;
        // Fields may come in any order; a repeated one overwrites its earlier value.
        while (true) {
            final int selectName = jsonReader.p0(MallAdapter2.RESPONSE_NAMES);
            if (selectName == 0) {
                integer = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 1) {
                s = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 2) {
                logoUrl = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else {
                // The else branch is the only exit from the loop. It checks id, name and logoUrl
                // in that order, so a body lacking "name" fails at the second check, and then it
                // unboxes id for the constructor.
                Intrinsics.checkNotNull(integer);
                Intrinsics.checkNotNull(s);
                Intrinsics.checkNotNull(logoUrl);
                return new BrandDetailQuery.Mall((int)integer, s, logoUrl);
            }
        }
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final BrandDetailQuery.Mall mall = (BrandDetailQuery.Mall) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mall, "value");
        jsonWriter.E0("id");
        final i4.a_2 intAdapter = i4.c_2.b;
        // "name" is passed as writeField's last argument and is not written separately, so the
        // name value on the next line follows directly; logoUrl, by contrast, gets its own E0
        // call.
        HashUtils.writeField(mall.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        // The same string adapter is reused for name and logoUrl.
        final i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, mall.name);
        jsonWriter.E0("logoUrl");
        stringAdapter.a(jsonWriter, customScalarAdapters, mall.logoUrl);
    }
}
