/*
 * Converts CampaignBannerDetailQuery.Data to and from an object with one "eDirectory" field. The
 * nested value goes through EarnCampaignBannerWrapperAdapter, wrapped by c_2.b(…, false), when
 * writing and again when reading.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.CampaignBannerDetailQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class EDirectoryAdapter10 implements a_2 {
    public static final EDirectoryAdapter10 INSTANCE = new EDirectoryAdapter10();
    /**
     * This single-entry list is what the read loop checks against, with index 0 standing for
     * "eDirectory".
     */
    public static final List<String> EDIRECTORY_NAMES = b_2.f("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        CampaignBannerDetailQuery.Data data = (CampaignBannerDetailQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(EarnCampaignBannerWrapperAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignBannerDetailQuery.EDirectory eDirectory = null;
        // Each pass that sees index 0 replaces eDirectory, so the last occurrence wins. Any other
        // index stops the loop.
        while (jsonReader.p0(EDIRECTORY_NAMES) == 0) {
            eDirectory = (CampaignBannerDetailQuery.EDirectory) c_2.b(EarnCampaignBannerWrapperAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // eDirectory is required. If the field never appeared, this throws a NullPointerException
        // instead of returning Data.
        Intrinsics.checkNotNull(eDirectory);
        return new CampaignBannerDetailQuery.Data(eDirectory);
    }
}
