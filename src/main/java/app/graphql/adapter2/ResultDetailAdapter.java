/*
 * Writes ExploreMall as one "detail" key and reads it back, both times passing the nested PribeZa
 * through the adapter that c_2.b returns for BrandWithPhasesAdapter.INSTANCE and false. Reading
 * ends at the first index other than 0 and requires that detail was read.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

/**
 * Converts FloorPlanByMallQuery.ExploreMall. Its single detail field, a PribeZa, is handled by
 * BrandWithPhasesAdapter.
 */
public final class ResultDetailAdapter implements a_2 {
    public static final ResultDetailAdapter INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        ResultDetailAdapter resultDetailAdapter = new ResultDetailAdapter();
        INSTANCE = resultDetailAdapter;
        // The read loop in b looks only for index 0 of this list, so its one entry must equal the
        // key written in a.
        FIELD_NAMES = AppUtils.singletonListOf("detail");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        FloorPlanByMallQuery.ExploreMall exploreMall = (FloorPlanByMallQuery.ExploreMall)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreMall, "value");
        writer.E0("detail");
        c_2.b(BrandWithPhasesAdapter.INSTANCE, false).a(writer, customScalarAdapters, exploreMall.detail);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        FloorPlanByMallQuery.PribeZa pribeZa = null;
        // A repeated detail key overwrites pribeZa, and any other index leaves the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            pribeZa = (FloorPlanByMallQuery.PribeZa)c_2.b(BrandWithPhasesAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A missing detail fails here, so an ExploreMall is never built with a null PribeZa.
        Intrinsics.checkNotNull(pribeZa);
        return new FloorPlanByMallQuery.ExploreMall(pribeZa);
    }
}
