/*
 * Converts HomePromotionDetailQuery.EDirectory to and from JSON. Its only field is
 * exploreLandingBanner, whose object body is handled by DetailAdapter7. fromJson loops on
 * selectName until the key stops matching, then wraps the banner. toJson emits the key followed by
 * the nested object.
 */
package app.graphql.adapter2;

import app.graphql.HomePromotionDetailQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreLandingBannerAdapter implements Adapter {

    public static final ExploreLandingBannerAdapter INSTANCE = new ExploreLandingBannerAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("exploreLandingBanner");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HomePromotionDetailQuery.ExploreLandingBanner exploreLandingBanner = null;
        // If the key is repeated, each pass replaces the banner, so the last one is returned.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            exploreLandingBanner = (HomePromotionDetailQuery.ExploreLandingBanner) Adapters.obj(DetailAdapter7.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A response that lacks exploreLandingBanner, or has null for it, fails here with an
        // exception.
        Intrinsics.checkNotNull(exploreLandingBanner);
        return new HomePromotionDetailQuery.EDirectory(exploreLandingBanner);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        HomePromotionDetailQuery.EDirectory eDirectory = (HomePromotionDetailQuery.EDirectory) obj;
        jsonWriter.name("exploreLandingBanner");
        // Uses the same wrapped adapter as fromJson, so reading and writing agree on the nested
        // shape.
        Adapters.obj(DetailAdapter7.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, eDirectory.exploreLandingBanner);
    }
}
