/*
 * Wraps the single "exploreCategory" field of ShopCategoryQuery.EDirectory, and
 * ShopMainCategoryAdapter converts the nested category in both directions. toJson writes the key
 * and delegates the value. fromJson reads while selectName returns 0 and requires the category
 * once the loop ends.
 */
package app.graphql.adapter2;

import app.graphql.ShopCategoryQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ExploreCategoryAdapter implements ResponseAdapter {

    public static final ExploreCategoryAdapter INSTANCE = new ExploreCategoryAdapter();
    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("exploreCategory");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // The cast runs before the null check, so null throws NullPointerException "value" and a
        // value of the wrong type throws ClassCastException.
        ShopCategoryQuery.EDirectory eDirectory = Objects.requireNonNull((ShopCategoryQuery.EDirectory) value, "value");
        writer.name("exploreCategory");
        Adapters.adapterOf(ShopMainCategoryAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, eDirectory.exploreCategory);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        ShopCategoryQuery.ExploreCategory exploreCategory = null;


            while (true) {
                // Only index 0, the single key, keeps the loop going. If the key repeats, the last
                // category read is kept.
                if ( reader.selectName(RESPONSE_KEYS) != 0) break;
                exploreCategory  = (ShopCategoryQuery.ExploreCategory)Adapters.adapterOf(ShopMainCategoryAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }


        // If "exploreCategory" was absent, NullPointerException is thrown here.
        return new ShopCategoryQuery.EDirectory(Objects.requireNonNull( exploreCategory));

    }
}
