/*
 * Converts FloorPlanByShopQuery.FloorPlanByShopData to and from its single eDirectory field, whose
 * contents ExploreShopAdapter5 handles under i4.c_2.b(..., false). This class only adds the
 * eDirectory name on write, and on read the loop plus the final construction.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByShopQuery;
import java.io.IOException;
import java.util.List;

public final class EDirectoryResultAdapter3 implements i4.a_2 {
    public static final EDirectoryResultAdapter3 INSTANCE = new EDirectoryResultAdapter3();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("eDirectory");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        FloorPlanByShopQuery.FloorPlanByShopData floorPlanByShopData = (FloorPlanByShopQuery.FloorPlanByShopData) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(floorPlanByShopData, "value");
        writer.E0("eDirectory");
        // i4.c_2.b is called on each write and each read, and both sides pass
        // ExploreShopAdapter5.INSTANCE with false. Changing one side without the other would make
        // them disagree.
        i4.c_2.b(ExploreShopAdapter5.INSTANCE, false).a(writer, customScalarAdapters, floorPlanByShopData.eDirectory);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        FloorPlanByShopQuery.EDirectory eDirectory = null;
        // Each result 0 replaces eDirectory, and any other result stops the loop.
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            eDirectory = (FloorPlanByShopQuery.EDirectory) i4.c_2.b(ExploreShopAdapter5.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // eDirectory is null here if the first result was not 0.
        sf.l_2.c(eDirectory);
        return new FloorPlanByShopQuery.FloorPlanByShopData(eDirectory);
    }
}
