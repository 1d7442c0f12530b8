/*
 * Converts ShopDetailQuery.ExploreShop, whose only field is a required "detail" object handled by
 * BrandAdapter2 through an Adapters.obj wrapper. Both directions hand the nested object to that
 * wrapper. fromJson keeps reading while the next matched name is "detail" and fails if it never
 * appeared.
 */
package app.graphql.adapter2;

import app.graphql.ShopDetailQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailAdapter5 implements Adapter {
    public static final DetailAdapter5 INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        ShopDetailQuery.ExploreShop exploreShop = (ShopDetailQuery.ExploreShop) o;

        writer.name("detail");
        // Passes true as the wrapper's buffered flag, unlike the other nested objects in this
        // package; the read side below passes the same flag.
        Adapters.obj(BrandAdapter2.INSTANCE, true).toJson(writer, customScalarAdapters, (Object) exploreShop.detail);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ShopDetailQuery.Detail detail = null;

        // selectName returns 0 only for "detail", and any other result ends the loop; a repeated
        // "detail" replaces the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            detail = (ShopDetailQuery.Detail) Adapters.obj(BrandAdapter2.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }

        // Throws NullPointerException when no detail was read.
        Intrinsics.checkNotNull(detail);
        return new ShopDetailQuery.ExploreShop(detail);
    }

    static {
        DetailAdapter5 adapter = new DetailAdapter5();
        INSTANCE = adapter;
        FIELD_NAMES = AppUtils.singletonListOf("detail");
    }
}
