/*
 * Converts a YearRoundOfferQuery detail object, with a required integer id and an optional
 * yearRoundOffer object, into YearRoundOfferQuery.Detail and back. BannerAdapter5, wrapped in
 * Adapters.nullable, parses and writes the offer object. A null offer is carried through in both
 * directions, while a missing id stops parsing.
 */
package app.graphql.adapter2;

import app.common.HashUtils;
import app.graphql.YearRoundOfferQuery;
import df.n_2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class YearRoundOfferAdapter implements Adapter {

    public static final YearRoundOfferAdapter INSTANCE = new YearRoundOfferAdapter();

    /**
     * fromJson branches on these positions: 0 is id and 1 is yearRoundOffer.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "yearRoundOffer"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        YearRoundOfferQuery.YearRoundOffer yearRoundOffer = null;
        // Keys may arrive in either order; any index other than 0 or 1 builds the result.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Only id is checked. If yearRoundOffer was absent or JSON null, the Detail gets a
                // null offer. Example: {"id": 7} returns a Detail with id 7 and a null offer.
                Intrinsics.checkNotNull(num);
                return new YearRoundOfferQuery.Detail(num.intValue(), yearRoundOffer);
            } else {
                // Adapters.nullable lets a JSON null produce null instead of passing it on to
                // BannerAdapter5.
                yearRoundOffer = (YearRoundOfferQuery.YearRoundOffer) Adapters.nullable(Adapters.obj(BannerAdapter5.instance, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        YearRoundOfferQuery.Detail detail = (YearRoundOfferQuery.Detail) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        writer.name("id");
        // The offer's key is passed into HashUtils.writeField together with the id; this method
        // makes no separate name call for yearRoundOffer.
        HashUtils.writeField(detail.id, Adapters.IntAdapter, writer, customScalarAdapters, "yearRoundOffer");
        Adapters.nullable(Adapters.obj(BannerAdapter5.instance, false)).toJson(writer, customScalarAdapters, detail.yearRoundOffer);
    }
}
