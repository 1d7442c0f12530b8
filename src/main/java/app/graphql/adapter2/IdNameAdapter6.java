/*
 * Converts CampaignProcessQuery.Category to and from the keys id and name. id is read through
 * c_2.b as an Integer and name through c_2.a as a String. a handles id before name, while b
 * accepts the two keys in any order and requires both before building the Category.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import app.util.HashUtils;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class IdNameAdapter6 implements a_2 {
    public static final IdNameAdapter6 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        IdNameAdapter6 idNameAdapter6 = new IdNameAdapter6();
        INSTANCE = idNameAdapter6;
        FIELD_NAMES = Lists.listOf("id", "name");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        CampaignProcessQuery.Category category = (CampaignProcessQuery.Category)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(category, "value");
        writer.E0("id");
        a_2 intAdapter = c_2.b;

        // HashUtils.writeField is given the id value, intAdapter and the next key "name". The name
        // value is written directly after it, with no separate key call for "name" in this method.
        HashUtils.writeField(category.id, intAdapter, writer, customScalarAdapters, "name");
        c_2.a.a(writer, customScalarAdapters, category.name);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required: a missing id or name fails its check. id is
                    // unboxed to an int only after its own check passes.
                    Intrinsics.checkNotNull(id);
                    int intValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    return new CampaignProcessQuery.Category(intValue, name);
                }
                name = (String)c_2.a.b(reader, customScalarAdapters);
                continue;
            }
            id = (Integer)c_2.b.b(reader, customScalarAdapters);
        }
    }
}
