/*
 * Converts FloorPlanByMallQuery.MallFloor to and from five keyed fields: an id, two strings and
 * two flags. Writing chains each value into the next key, with HashUtils.hash carrying "name" and
 * BooleanFieldWriter.write carrying "isPhaseDefault". Reading takes keys in any order and, on the
 * first index with no case, passes all five through sf.l_2.c and unboxes the id and both flags.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import collections.Lists;
import helper.HashUtils;
import java.io.IOException;
import java.util.List;
import output.BooleanFieldWriter;

public final class PhaseAdapter2 implements i4.a_2 {

    public static final PhaseAdapter2 instance = new PhaseAdapter2();


    public static final List<String> fieldNames = Lists.listOf("id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        FloorPlanByMallQuery.MallFloor value = (FloorPlanByMallQuery.MallFloor) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("id");
        // "name" is handed to HashUtils.hash rather than written with E0, so the name value has to
        // follow this call directly.
        HashUtils.hash(value.id, i4.c_2.b, writer, customScalarAdapters, "name");
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.name);
        writer.E0("imageUrl");

        stringAdapter.a(writer, customScalarAdapters, value.imageUrl);
        writer.E0("isShopCurrent");

        // The adapter held here writes both flags, and b reads both through the same i4.c_2.e.
        i4.a_2 booleanAdapter = i4.c_2.e;
        // As with HashUtils.hash above, the next key, "isPhaseDefault", is passed here rather than
        // through E0.
        BooleanFieldWriter.write(value.isShopCurrent, booleanAdapter, writer, customScalarAdapters, "isPhaseDefault");
        booleanAdapter.a(writer, customScalarAdapters, value.isPhaseDefault);


    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Boolean isShopCurrent = null;
        Boolean isPhaseDefault = null;
        String name = null;
        String imageUrl = null;

        while (true) {
            // Case numbers are positions in fieldNames, which differ from the order of the local
            // declarations above.
            switch (reader.p0(fieldNames)) {
                case 0:
                    id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    imageUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    isShopCurrent = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    break;
                case 4:
                    isPhaseDefault = (Boolean) i4.c_2.e.b(reader, customScalarAdapters);
                    break;
                default:
                    sf.l_2.c(id);
                    int idValue = id;
                    sf.l_2.c(name);
                    sf.l_2.c(imageUrl);
                    sf.l_2.c(isShopCurrent);
                    // Unboxing throws NullPointerException if isShopCurrent never arrived. The
                    // same holds for id above and isPhaseDefault below.
                    boolean isShopCurrentValue = isShopCurrent;
                    sf.l_2.c(isPhaseDefault);
                    boolean isPhaseDefaultValue = isPhaseDefault;
                    return new FloorPlanByMallQuery.MallFloor(idValue, name, imageUrl, isShopCurrentValue, isPhaseDefaultValue);
            }
        }
    }
}
