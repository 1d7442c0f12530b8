/*
 * Reads and writes BrandListCountQuery.EDirectory, an object with the single key exploreBrand. It
 * hands the nested value to RewardBrandsAdapter.INSTANCE, wrapped the same way through
 * i4.c_2.b(..., false) on both the write and read paths.
 */
package app.graphql.adapter2;

import app.graphql.BrandListCountQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBrandAdapter implements i4.a_2 {
    public static final ExploreBrandAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new ExploreBrandAdapter();
        // Because the list has one entry, p0 can only report index 0 for exploreBrand; any other
        // result ends the read loop.
        RESPONSE_NAMES = AppUtils.singletonListOf("exploreBrand");
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        BrandListCountQuery.EDirectory directory = (BrandListCountQuery.EDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(directory, "value");
        writer.E0("exploreBrand");
        i4.c_2.b(RewardBrandsAdapter.INSTANCE, false).a(writer, customScalarAdapters, directory.exploreBrand);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandListCountQuery.ExploreBrand rewardBrands = null;
        // The loop reads every exploreBrand occurrence. If the key repeats, the last parsed value
        // replaces earlier ones.
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                break;
            }
            rewardBrands = (BrandListCountQuery.ExploreBrand) i4.c_2.b(RewardBrandsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // exploreBrand is required. If the object ends without it, this check throws instead of
        // building an EDirectory with a null field.
        Intrinsics.checkNotNull(rewardBrands);
        return new BrandListCountQuery.EDirectory(rewardBrands);
    }

}
