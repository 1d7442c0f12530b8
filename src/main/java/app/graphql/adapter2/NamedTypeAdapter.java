/*
 * Serialises ShopCategoryQuery.Item as JSON with the keys id, name and type. The enum type is
 * written as its rawValue. On read, type is mapped back by scanning CategoryType constants,
 * falling back to UNKNOWN__. The reader gathers each key by its index in RESPONSE_NAMES and builds
 * the Item once p0 returns an index outside 0 to 2.
 */
package app.graphql.adapter2;

import app.gql.input.CategoryType;
import app.graphql.ShopCategoryQuery;
import app.util.HashUtils;
import app.util3.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NamedTypeAdapter implements i4.a_2 {
    public static final NamedTypeAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new NamedTypeAdapter();
        // Indices 0, 1 and 2 from p0 select id, name and type in the reader's nested branches.
        RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "type"});
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        ShopCategoryQuery.Item item = (ShopCategoryQuery.Item) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        writer.E0("id");
        // This call also receives "name", the next key, which is why only the value is written on
        // the following line.
        HashUtils.writeField(item.id, i4.c_2.b, writer, customScalarAdapters, "name");
        i4.c_2.a.a(writer, customScalarAdapters, item.name);
        writer.E0("type");
        // Only the enum's rawValue text is written, so the reader must find a constant with the
        // same rawValue to restore it.
        writer.a0(item.type.rawValue);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        CategoryType categoryType = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // All three fields are required. If any key was missing, its check throws.
                        // A repeated key keeps the last value.
                        Intrinsics.checkNotNull(num);
                        int intValue = num.intValue();
                        Intrinsics.checkNotNull(str);
                        Intrinsics.checkNotNull(categoryType);
                        return new ShopCategoryQuery.Item(intValue, str, categoryType);
                    }
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNull(nextString);

                    CategoryType.Companion.getClass();
                    // Unknown raw values map to UNKNOWN__.
                    CategoryType[] values = CategoryType.values();
                    int length = values.length;
                    int i = 0;
                    // This linear scan stops on the first constant whose rawValue equals the text.
                    // When i reaches length, categoryType is set back to null, which makes the
                    // fallback below apply.
                    while (true) {
                        if (i >= length) {
                            categoryType = null;
                            break;
                        }
                        categoryType = values[i];
                        if (categoryType.rawValue.equals(nextString)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (categoryType == null) {
                        categoryType = CategoryType.UNKNOWN__;
                    }
                } else {
                    str = (String) i4.c_2.a.b(reader, customScalarAdapters);
                }
            } else {
                // Index 0 is the id, read as an Integer and unboxed only when the Item is built.
                num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            }
        }
    }

}
