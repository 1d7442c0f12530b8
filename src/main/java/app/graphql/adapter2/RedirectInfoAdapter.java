/*
 * Converts TelneRaV2 to and from JSON, using the built-in StringAdapter for every field. toJson
 * writes the fields in FIELD_NAMES order. fromJson takes incoming names in any order and stores
 * each by its index. It returns only after the reader gives a name outside the list and every
 * field has been filled. Adding a field means changing the list, the switch, the null checks and
 * the constructor call together.
 */
package app.graphql.adapter2;

import app.graphql.BrandDetailQuery.TelneRaV2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

/**
 * Maps TelneRaV2 as five required strings: from and to title and value, plus redirectLink.
 */
public final class RedirectInfoAdapter implements Adapter {

    public static final RedirectInfoAdapter INSTANCE = new RedirectInfoAdapter();

    /**
     * Positions 0 to 4 in this list are the switch cases in fromJson; reordering the list without
     * the cases would store values in the wrong fields.
     */
    public static final List<String> FIELD_NAMES = Lists.asList("fromTitle", "fromValue", "toTitle", "toValue", "redirectLink");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TelneRaV2 telneRaV2 = (TelneRaV2) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(telneRaV2, "value");
        writer.name("fromTitle");
        // Held in one local and reused, because all five fields are plain strings.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, telneRaV2.fromTitle);
        writer.name("fromValue");
        responseAdapter.toJson(writer, customScalarAdapters, telneRaV2.fromValue);
        writer.name("toTitle");
        responseAdapter.toJson(writer, customScalarAdapters, telneRaV2.toTitle);
        writer.name("toValue");
        responseAdapter.toJson(writer, customScalarAdapters, telneRaV2.toValue);
        writer.name("redirectLink");
        responseAdapter.toJson(writer, customScalarAdapters, telneRaV2.redirectLink);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String fromTitle = null;
        String fromValue = null;
        String toTitle = null;
        String toValue = null;
        String redirectLink = null;
        while (true) {
            // Example: if a reply lists "redirectLink" first, selectName returns 4 and that value
            // is stored before the others are read.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    fromTitle = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    fromValue = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    toTitle = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    toValue = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    redirectLink = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 4, including the end of the object's fields, lands here;
                // the checks then throw on the first field that is still null.
                default:
                    Intrinsics.checkNotNull(fromTitle);
                    Intrinsics.checkNotNull(fromValue);
                    Intrinsics.checkNotNull(toTitle);
                    Intrinsics.checkNotNull(toValue);
                    Intrinsics.checkNotNull(redirectLink);
                    // The arguments follow the same order as FIELD_NAMES.
                    return new TelneRaV2(fromTitle, fromValue, toTitle, toValue, redirectLink);
            }
        }
    }
}
