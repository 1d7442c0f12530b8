/*
 * Wraps the nested object under the key detail into
 * BrandDetailPartnerStateQuery.BrandDetailExploreBrand. The object itself is passed to
 * AccountBindingLinkAdapter2 via Adapters.obj for both reading and writing.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.BrandDetailPartnerStateQuery;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class DetailAdapter12 implements Adapter {
    public static final DetailAdapter12 INSTANCE = new DetailAdapter12();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("detail");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandDetailPartnerStateQuery.Detail detail = null;
        // Reading repeats while selectName reports detail (index 0), so a repeated detail key
        // keeps only the last parsed object. Any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            detail = (BrandDetailPartnerStateQuery.Detail)Adapters.obj(AccountBindingLinkAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // detail is required: if the key never appeared, it is still null here and checkNotNull
        // throws instead of building the wrapper.
        Intrinsics.checkNotNull(detail);
        return new BrandDetailPartnerStateQuery.BrandDetailExploreBrand(detail);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandDetailPartnerStateQuery.BrandDetailExploreBrand brandDetailExploreBrand = (BrandDetailPartnerStateQuery.BrandDetailExploreBrand)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(brandDetailExploreBrand, "value");
        writer.name("detail");
        // The same Adapters.obj wrapping used for reading writes the nested object, so both
        // directions use the same nested adapter.
        Adapters.obj(AccountBindingLinkAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, brandDetailExploreBrand.detail);
    }
}
