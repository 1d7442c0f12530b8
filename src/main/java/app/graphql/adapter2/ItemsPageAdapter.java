/*
 * Maps SearchShopQuery.SearchV2, which pairs an "items" list with a "pageInfo" object. Items go
 * through TypenameNodeAdapter one element at a time, bracketed on the write side by writer.u() and
 * writer.s(), while pageInfo is delegated to PageInfoAdapter. Method b reads the fields in
 * whatever order p0 reports them and builds the result once p0 returns an index outside 0 and 1.
 */
package app.graphql.adapter2;

import app.graphql.SearchShopQuery;
import app.json.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ItemsPageAdapter implements i4.a_2
{
    public static final ItemsPageAdapter instance = new ItemsPageAdapter();
    public static final List<String> fieldNames = df.n_2.m(new String[]{"items", "pageInfo"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        SearchShopQuery.SearchV2 searchV2 = (SearchShopQuery.SearchV2) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(searchV2, "value");

        writer.E0("items");
        // The second argument to i4.c_2.b is true for list elements and false for pageInfo. Keep
        // each choice matching the one that b uses for the same field.
        i4.a_2 responseAdapter = i4.c_2.b(TypenameNodeAdapter.INSTANCE, true);
        Iterable list = searchV2.items;
        writer.u();
        for (Object item : list) {
            responseAdapter.a(writer, customScalarAdapters, item);
        }
        writer.s();

        writer.E0("pageInfo");
        i4.c_2.b(PageInfoAdapter.INSTANCE, false).a(writer, customScalarAdapters, searchV2.pageInfo);
    }


    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        ArrayList items = null;
        SearchShopQuery.PageInfo pageInfo = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            switch (reader.p0(fieldNames))
            {
                case 0:
                {
                    i4.a_2 childAdapter = i4.c_2.b(TypenameNodeAdapter.INSTANCE, true);
                    // readList supplies the list. Elements are then appended in stream order until
                    // hasNext reports none left, and reader.s() follows the last element.
                    items = JsonListReader.readList(reader);

                    while (reader.hasNext())
                    {
                        items.add(childAdapter.b(reader, customScalarAdapters));
                    }

                    reader.s();

                    break;
                }
                case 1:
                    pageInfo = (SearchShopQuery.PageInfo) i4.c_2.b(PageInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;

                default:
                    sf.l_2.c(items);
                    sf.l_2.c(pageInfo);

                    return new SearchShopQuery.SearchV2(items, pageInfo);

            }
        }
    }
}
