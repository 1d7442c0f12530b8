/*
 * Converts YearRoundOfferQuery.ExploreBrand, which holds only a detail object. a writes the
 * "detail" key and hands the nested YearRoundOfferQuery.Detail to the adapter from c_2.b with
 * YearRoundOfferAdapter.INSTANCE and false. b reads it back through the same adapter before
 * wrapping it.
 */
package app.graphql.adapter2;

import app.graphql.YearRoundOfferQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class DetailWrapperAdapter3 implements a_2 {
    public static final DetailWrapperAdapter3 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        DetailWrapperAdapter3 detailWrapperAdapter3 = new DetailWrapperAdapter3();
        INSTANCE = detailWrapperAdapter3;
        FIELD_NAMES = AppUtils.singletonListOf("detail");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        YearRoundOfferQuery.ExploreBrand exploreBrand = (YearRoundOfferQuery.ExploreBrand)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreBrand, "value");
        writer.E0("detail");
        c_2.b(YearRoundOfferAdapter.INSTANCE, false).a(writer, customScalarAdapters, exploreBrand.detail);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        YearRoundOfferQuery.Detail detail = null;
        // Only index 0 continues the loop. If the key repeats, the last detail read wins, and any
        // other result stops reading.
        while (reader.p0(FIELD_NAMES) == 0) {
            detail = (YearRoundOfferQuery.Detail)c_2.b(YearRoundOfferAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // Fails when no detail key was read, so ExploreBrand is never built with a null detail.
        Intrinsics.checkNotNull(detail);
        return new YearRoundOfferQuery.ExploreBrand(detail);
    }
}
