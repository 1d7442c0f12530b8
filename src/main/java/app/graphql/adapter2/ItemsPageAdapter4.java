/*
 * Converts a ShopCategoryQuery.ShopMainCategory to and from two keys: items, a list with each
 * element handled by NamedTypeAdapter, and pageInfo, handled by PageInfoAdapter5. b accepts the
 * keys in any order, dispatching on the value reader.p0 returns. It returns only when that value
 * is neither 0 nor 1, and both fields must be present at that point. a writes items before
 * pageInfo.
 */
package app.graphql.adapter2;

import app.graphql.ShopCategoryQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listing.JsonListReader;

public final class ItemsPageAdapter4 implements i4.a_2 {
    public static final ItemsPageAdapter4 INSTANCE = new ItemsPageAdapter4();
    /**
     * b's branch numbers follow this order: 0 is items and 1 is pageInfo.
     */
    public static final List<String> RESPONSE_KEYS = df.n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List taggedList = null;
        ShopCategoryQuery.PageInfo pageInfo = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_KEYS);
            if (selectName == 0) {
                // One element adapter is built for the array and reused for every element in it.
                i4.a_2 responseAdapterAdapterOf = i4.c_2.b(NamedTypeAdapter.INSTANCE, false);
                // opens the array and returns the list to fill
                taggedList = JsonListReader.readList(reader);
                // Each element is decoded and appended in stream order; an empty array leaves an
                // empty list, which is still non-null.
                while (reader.hasNext()) {
                    taggedList.add(responseAdapterAdapterOf.b(reader, customScalarAdapters));
                }
                // The list is finished only after the last element has been consumed; a repeated
                // items key starts a new list and drops the old one.
                reader.s();
            } else {
                // Any value other than 0 or 1 ends the object; 1 falls through to the pageInfo
                // read below.
                if (selectName != 1) {
                    // Both fields are mandatory: a missing items list or pageInfo throws instead
                    // of building a partial result.
                    Intrinsics.checkNotNull(taggedList);
                    Intrinsics.checkNotNull(pageInfo);
                    return new ShopCategoryQuery.ShopMainCategory(taggedList, pageInfo);
                }
                pageInfo = (ShopCategoryQuery.PageInfo) i4.c_2.b(PageInfoAdapter5.INSTANCE, false).b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        ShopCategoryQuery.ShopMainCategory value = (ShopCategoryQuery.ShopMainCategory) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("items");
        i4.a_2 responseAdapterAdapterOf = i4.c_2.b(NamedTypeAdapter.INSTANCE, false);
        Iterable items = value.items;
        // Elements are written one by one between u() and s(), keeping list order.
        writer.u();
        for (Object item : items) {
            responseAdapterAdapterOf.a(writer, customScalarAdapters, item);
        }
        writer.s();
        writer.E0("pageInfo");
        i4.c_2.b(PageInfoAdapter5.INSTANCE, false).a(writer, customScalarAdapters, value.pageInfo);
    }
}
