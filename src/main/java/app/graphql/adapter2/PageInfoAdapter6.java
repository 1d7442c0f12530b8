/*
 * Converts a BrandListCountQuery.RewardBrandList to and from its single pageInfo key, which
 * TotalCountAdapter handles. The pageInfo object is required here, even though the totalCount it
 * wraps may be null. a writes the key and then the nested object.
 */
package app.graphql.adapter2;

import app.graphql.BrandListCountQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoAdapter6 implements i4.a_2 {
    public static final PageInfoAdapter6 INSTANCE = new PageInfoAdapter6();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("pageInfo");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandListCountQuery.BrandPageInfo brandPageInfo = null;
        // Each return of 0 triggers a fresh read, so the last pageInfo wins; other returns stop
        // the loop.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            brandPageInfo = (BrandListCountQuery.BrandPageInfo) i4.c_2.b(TotalCountAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // A missing pageInfo key throws, so RewardBrandList always holds a page info object,
        // though its totalCount can be null.
        Intrinsics.checkNotNull(brandPageInfo);
        return new BrandListCountQuery.RewardBrandList(brandPageInfo);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        BrandListCountQuery.RewardBrandList rewardBrandList = (BrandListCountQuery.RewardBrandList) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardBrandList, "value");
        writer.E0("pageInfo");
        // Same wrapping as in b, so the nested object goes out in the form it was read.
        i4.c_2.b(TotalCountAdapter.INSTANCE, false).a(writer, customScalarAdapters, rewardBrandList.pageInfo);
    }
}
