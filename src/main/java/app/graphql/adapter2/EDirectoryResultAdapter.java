/*
 * Reads and writes TenantBannerQuery.TenantBannerData, which carries one "eDirectory" member. That
 * member's value is a TenantBannerEDirectory handled by EarnCampaignBannerAdapter.INSTANCE through
 * c_2.b with false. Writing emits the key and the nested value. Reading keeps the last nested
 * value seen while p0 returns 0, then constructs the TenantBannerData.
 */
package app.graphql.adapter2;

import app.graphql.TenantBannerQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class EDirectoryResultAdapter implements a_2 {
    public static final EDirectoryResultAdapter INSTANCE = new EDirectoryResultAdapter();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        TenantBannerQuery.TenantBannerData tenantBannerData = (TenantBannerQuery.TenantBannerData) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(tenantBannerData, "value");
        jsonWriter.E0("eDirectory");
        c_2.b(EarnCampaignBannerAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, tenantBannerData.eDirectory);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        // Remains null unless the loop reads at least once, and that null is then what l_2.c
        // receives. A second "eDirectory" key would replace the first value.
        TenantBannerQuery.TenantBannerEDirectory tenantBannerEDirectory = null;
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            tenantBannerEDirectory = (TenantBannerQuery.TenantBannerEDirectory) c_2.b(EarnCampaignBannerAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(tenantBannerEDirectory);
        return new TenantBannerQuery.TenantBannerData(tenantBannerEDirectory);
    }
}
