/*
 * Converts RewardBrandNameQuery.ExploreBrand, which holds one detail object. a writes the key
 * detail and hands the nested RewardBrandNameQuery.Detail to the adapter c_2.b returns for
 * NameAdapter2.INSTANCE and false. b reads through the same adapter and wraps the result.
 */
package app.graphql.adapter2;

import app.graphql.RewardBrandNameQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class WrappedDetailAdapter implements a_2 {
    public static final WrappedDetailAdapter INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        WrappedDetailAdapter wrappedDetailAdapter = new WrappedDetailAdapter();
        INSTANCE = wrappedDetailAdapter;
        FIELD_NAMES = AppUtils.singletonListOf("detail");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RewardBrandNameQuery.ExploreBrand exploreBrand = (RewardBrandNameQuery.ExploreBrand)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreBrand, "value");
        writer.E0("detail");
        c_2.b(NameAdapter2.INSTANCE, false).a(writer, customScalarAdapters, exploreBrand.detail);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardBrandNameQuery.Detail detail = null;
        // Loops while index 0 comes back, keeping the last detail read; any other index ends the
        // object.
        while (reader.p0(FIELD_NAMES) == 0) {
            detail = (RewardBrandNameQuery.Detail)c_2.b(NameAdapter2.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A missing detail key fails here, so the returned ExploreBrand never has a null detail.
        Intrinsics.checkNotNull(detail);
        return new RewardBrandNameQuery.ExploreBrand(detail);
    }
}
