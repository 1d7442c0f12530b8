/*
 * Writes a RewardCategoryListQuery.RewardCategoryListItem through a writer and builds one back
 * from a reader, as the a and b methods of i4.a_2. Writing emits the four names in
 * RESPONSE_FIELDS, each followed by its value, in list order. Reading loops on
 * reader.p0(RESPONSE_FIELDS) and stores a value for each result 0 to 3, until any other result
 * ends the loop and builds the item. Every working value is a local, and the class has no instance
 * fields, so the shared INSTANCE carries no state between calls.
 */
package app.graphql.adapter2;

import app.graphql.RewardCategoryListQuery;
import java.io.IOException;
import java.util.List;

public final class CategoryInfoAdapter implements i4.a_2 {
    public static final CategoryInfoAdapter INSTANCE = new CategoryInfoAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = df.n_2.m(new String[]{"categoryId", "name", "logoImgUrl", "status"});
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RewardCategoryListQuery.RewardCategoryListItem rewardCategoryListItem = (RewardCategoryListQuery.RewardCategoryListItem) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(rewardCategoryListItem, "value");
        writer.E0("categoryId");
        i4.c_2.a.a(writer, customScalarAdapters, rewardCategoryListItem.categoryId);
        writer.E0("name");
        i4.c_2.a.a(writer, customScalarAdapters, rewardCategoryListItem.name);
        writer.E0("logoImgUrl");
        i4.c_2.a.a(writer, customScalarAdapters, rewardCategoryListItem.logoImgUrl);
        writer.E0("status");
        // status is an int, so it is boxed with Integer.valueOf before going through i4.c_2.b, the
        // same adapter the read side uses for it in branch 3.
        i4.c_2.b.a(writer, customScalarAdapters, Integer.valueOf(rewardCategoryListItem.status));
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int p0 = reader.p0(RESPONSE_FIELDS);
            if (p0 == 0) {
                str = (String) i4.c_2.a.b(reader, customScalarAdapters);
            } else if (p0 == 1) {
                str2 = (String) i4.c_2.a.b(reader, customScalarAdapters);
            } else if (p0 == 2) {
                str3 = (String) i4.c_2.a.b(reader, customScalarAdapters);
            } else {
                // Result 3 reads status into num. Any other result past 0 to 2 finishes the
                // object, so this test is also the loop's only exit.
                if (p0 != 3) {
                    sf.l_2.c(str);
                    sf.l_2.c(str2);
                    sf.l_2.c(str3);
                    sf.l_2.c(num);
                    // If result 3 never came, num is still null and num.intValue() throws
                    // NullPointerException.
                    int intValue = num.intValue();
                    // The constructor takes status first and then str, str2 and str3, which is not
                    // the order of RESPONSE_FIELDS.
                    return new RewardCategoryListQuery.RewardCategoryListItem(intValue, str, str2, str3);
                }
                num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
            }
        }
    }
}
