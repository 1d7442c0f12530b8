/*
 * Maps BrandDetailQuery.EDirectory, built from two nested objects: "exploreBrand" handled by
 * DetailAdapter and "exploreShop" handled by SearchV2Adapter. Method a writes the two keys in
 * fieldNames order. Method b collects each key into a local until p0 returns an index outside the
 * two cases, then builds the result.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery;
import java.io.IOException;
import java.util.List;

public final class ExploreAdapter implements i4.a_2
{
    public static final ExploreAdapter instance = new ExploreAdapter();
    /**
     * The case numbers in b are positions in this list, so reordering or inserting names means
     * renumbering the switch.
     */
    public static final List<String> fieldNames = df.n_2.m(new String[]{"exploreBrand", "exploreShop"});

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException 
    {
        BrandDetailQuery.EDirectory eDirectory = (BrandDetailQuery.EDirectory) value;

        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(eDirectory, "value");

        writer.E0("exploreBrand");
        i4.c_2.b(DetailAdapter.INSTANCE, false).a(writer, customScalarAdapters, eDirectory.exploreBrand);

        writer.E0("exploreShop");
        i4.c_2.b(SearchV2Adapter.INSTANCE, false).a(writer, customScalarAdapters, eDirectory.exploreShop);
    }


    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException 
    {
        BrandDetailQuery.ExploreBrand exploreBrand = null;
        BrandDetailQuery.ExploreShop exploreShop = null;

        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");

        while (true)
        {
            switch (reader.p0(fieldNames))
            {
                case 0:
                    exploreBrand = (BrandDetailQuery.ExploreBrand) i4.c_2.b(DetailAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                case 1:
                    exploreShop = (BrandDetailQuery.ExploreShop) i4.c_2.b(SearchV2Adapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;
                // Any p0 result other than 0 or 1 ends the object. Both locals start null, so a
                // key that never arrived is still null when it is passed to sf.l_2.c.
                default:
                    sf.l_2.c(exploreBrand);
                    sf.l_2.c(exploreShop);

                    return new BrandDetailQuery.EDirectory(exploreBrand, exploreShop);
            }
        }
    }
}
