/*
 * Maps a JSON object whose only required field is "earnCampaignBanner" to
 * CampaignBannerDetailQuery.EDirectory and back. The nested banner object is delegated in both
 * directions to DetailAdapter8 through Adapters.obj with buffering turned off.
 */
package app.graphql.adapter2;

import app.graphql.CampaignBannerDetailQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class EarnCampaignBannerWrapperAdapter implements Adapter {
    public static final EarnCampaignBannerWrapperAdapter INSTANCE;
    static {
        INSTANCE = new EarnCampaignBannerWrapperAdapter();
    }
    
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("earnCampaignBanner");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignBannerDetailQuery.EarnCampaignBanner earnCampaignBanner = null;
        // Each time the next name is "earnCampaignBanner", its object is decoded and replaces any
        // earlier value; the first name that is not in the list ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            earnCampaignBanner = (CampaignBannerDetailQuery.EarnCampaignBanner) Adapters.obj(DetailAdapter8.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws if the field was absent, because the EDirectory it builds requires a non-null
        // banner.
        Intrinsics.checkNotNull(earnCampaignBanner);
        return new CampaignBannerDetailQuery.EDirectory(earnCampaignBanner);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignBannerDetailQuery.EDirectory value = (CampaignBannerDetailQuery.EDirectory) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only this one name is written, and DetailAdapter8 then supplies the nested object's
        // contents.
        writer.name("earnCampaignBanner");
        Adapters.obj(DetailAdapter8.INSTANCE, false).toJson(writer, customScalarAdapters, value.earnCampaignBanner);
    }
}
