/*
 * Converts pagination info between JSON and PageInfo. The data is two booleans, hasNextPage and
 * hasPreviousPage, plus a totalCount that may be null. b stores each field in a nullable local as
 * its key arrives and builds the object at default. a writes the three fields in RESPONSE_NAMES
 * order, and each following field's name comes from FieldWriter.writeThenName.
 */
package app.graphql.adapter2;

import app.graphql.RestaurantDinnerNearbyQuery.PageInfo;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import o0.FieldWriter;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class PageInfoAdapter11 implements Adapter {
    public static final PageInfoAdapter11 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public PageInfoAdapter11() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Boolean hasNextPage = null;
        Integer totalCount = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Boolean hasPreviousPage = null;
        while(true) {
            // Case numbers follow RESPONSE_NAMES: 0 is hasNextPage, 1 is hasPreviousPage and 2 is
            // totalCount; other keys go to default.
            switch(reader.p0(PageInfoAdapter11.RESPONSE_NAMES)) {
                case 0: {
                    hasNextPage = (Boolean)Adapters.e.b(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    hasPreviousPage = (Boolean)Adapters.e.b(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    // totalCount is read with a different adapter from the booleans and is never
                    // passed through Intrinsics.c, so it can reach PageInfo as null.
                    totalCount = Adapters.h.b(reader, customScalarAdapters);
                    break;
                }
                default: {
                    Intrinsics.c(hasNextPage);
                    // Unboxing a null Boolean throws NullPointerException, so both flags must have
                    // been read to produce a result.
                    boolean hasNextPageValue = ((boolean)hasNextPage);
                    Intrinsics.c(hasPreviousPage);
                    boolean hasPreviousPageValue = ((boolean)hasPreviousPage);
                    return new PageInfo(hasNextPageValue, hasPreviousPageValue, totalCount);
                }
            }
        }
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        PageInfo value = (PageInfo)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("hasNextPage");
        // Writes the value, then the name of the next field
        FieldWriter.writeThenName(value.hasNextPage, Adapters.e, writer, customScalarAdapters, "hasPreviousPage");
        // Each writeThenName call emits the name of the field that follows, which is why there is
        // no writer.E0 call for "hasPreviousPage" or "totalCount".
        FieldWriter.writeThenName(value.hasPreviousPage, Adapters.e, writer, customScalarAdapters, "totalCount");
        Adapters.h.a(writer, customScalarAdapters, value.totalCount);
    }

    static {
        INSTANCE = new PageInfoAdapter11();
        RESPONSE_NAMES = Lists.listOf(new String[]{"hasNextPage", "hasPreviousPage", "totalCount"});
    }
}
