/*
 * Wraps the single "earnCampaignBanner" field of TenantBannerQuery.TenantBannerEDirectory, and
 * PersonalisedListAdapter converts the nested banner in both directions. toJson writes the key and
 * delegates the value. fromJson reads while selectName returns 0 and requires the banner at the
 * end.
 */
package app.graphql.adapter2;

import app.graphql.TenantBannerQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class EarnCampaignBannerAdapter implements ResponseAdapter {

    public static final EarnCampaignBannerAdapter INSTANCE = new EarnCampaignBannerAdapter();
    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("earnCampaignBanner");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // null fails with NullPointerException "value", and a value of another type fails at the
        // cast, which runs first.
        TenantBannerQuery.TenantBannerEDirectory tenantBannerEDirectory = Objects.requireNonNull((TenantBannerQuery.TenantBannerEDirectory) value, "value");
        writer.name("earnCampaignBanner");
        Adapters.adapterOf(PersonalisedListAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, tenantBannerEDirectory._earnCampaignBanner);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        TenantBannerQuery.EarnCampaignBanner earnCampaignBanner = null;

        while (true) {
            // Only index 0 keeps the loop going. A repeated key overwrites the banner read
            // earlier.
            if (reader.selectName(RESPONSE_KEYS) != 0) break;
            earnCampaignBanner = (TenantBannerQuery.EarnCampaignBanner)Adapters.adapterOf(PersonalisedListAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }


        // If "earnCampaignBanner" never appeared, requireNonNull throws here.
        return new TenantBannerQuery.TenantBannerEDirectory(Objects.requireNonNull(earnCampaignBanner));
    }
}
