/*
 * Converts PartnerListQuery.ExploreBrand to and from an object with a single "partnerList" field.
 * The nested PartnerList is written and read through ItemsPageInfoAdapter2, wrapped by c_2.b(…,
 * false).
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.PartnerListQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class PartnerListAdapter implements a_2 {
    public static final PartnerListAdapter INSTANCE;
    public static final List<String> PARTNER_LIST_NAMES;

    static {
        // The static block creates the instance first and the names list second. Neither depends
        // on the other.
        INSTANCE = new PartnerListAdapter();
        PARTNER_LIST_NAMES = b_2.f("partnerList");
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        PartnerListQuery.ExploreBrand brand = (PartnerListQuery.ExploreBrand) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(brand, "value");
        jsonWriter.E0("partnerList");
        // b reads this field through the same wrapped ItemsPageInfoAdapter2, so the two must
        // change together.
        c_2.b(ItemsPageInfoAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, brand.partnerList);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PartnerListQuery.PartnerList partnerList = null;
        // Each index of 0 reads a new PartnerList that replaces the last one. Any other index ends
        // the loop.
        while (jsonReader.p0(PARTNER_LIST_NAMES) == 0) {
            partnerList = (PartnerListQuery.PartnerList) c_2.b(ItemsPageInfoAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // partnerList is required: a missing field throws a NullPointerException and no
        // ExploreBrand is built.
        Intrinsics.checkNotNull(partnerList);
        return new PartnerListQuery.ExploreBrand(partnerList);
    }
}
