/*
 * Converts a BrandRewardListQuery EDirectory to and from an object with the single field
 * exploreBrand. In both directions, that field's value is handed to a wrapper built around
 * RewardBrandListAdapter.INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.BrandRewardListQuery.EDirectory;
import app.graphql.BrandRewardListQuery.ExploreBrand;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBrandAdapter2 implements i4.a_2 {
    public static final ExploreBrandAdapter2 INSTANCE = new ExploreBrandAdapter2();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("exploreBrand");

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        EDirectory data = (EDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.E0("exploreBrand");
        i4.c_2.b(RewardBrandListAdapter.INSTANCE, false).a(writer, customScalarAdapters, data.exploreBrand);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExploreBrand exploreBrand = null;
        // Each time reader.p0 returns 0, the nested value is read again and replaces the previous
        // one. Any other result stops the loop.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            exploreBrand = (ExploreBrand) i4.c_2.b(RewardBrandListAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // exploreBrand is required: if the field never arrived, the variable is still null and
        // checkNotNull throws instead of building an EDirectory.
        Intrinsics.checkNotNull(exploreBrand);
        return new EDirectory(exploreBrand);
    }
}
