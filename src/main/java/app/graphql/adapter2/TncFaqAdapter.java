/*
 * Converts StaticContentSettingQuery.General to and from a JSON object with two strings,
 * "disclaimerTnc" and "appTnc", and a nested "faq" object delegated to ContentAdapter through
 * Adapters.nullable. toJson writes the three fields in RESPONSE_NAMES order. fromJson takes them
 * in any order and requires all three.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentSettingQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TncFaqAdapter implements ResponseAdapter {

    public static final TncFaqAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        TncFaqAdapter instance = new TncFaqAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = Lists.listOf("disclaimerTnc", "appTnc", "faq");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        StaticContentSettingQuery.General general = (StaticContentSettingQuery.General) value;

        ResponseAdapter stringAdapter;
        writer.name("disclaimerTnc");
        // One STRING adapter is kept in a local and reused for both text fields.
        stringAdapter = Adapters.STRING;
        stringAdapter.toJson(writer, customScalarAdapters, general.disclaimerTnc);
        writer.name("appTnc");
        stringAdapter.toJson(writer, customScalarAdapters, general.appTnc);
        writer.name("faq");
        Adapters.nullable(ContentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, general.faq);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String disclaimerTnc;
        int index;
        String appTnc;
        StaticContentSettingQuery.Faq faq;
        parse:
        {
            disclaimerTnc = null;
            index = 0;
            appTnc = null;
            faq = null;
            while (true) {
                // 0 fills disclaimerTnc, 1 fills appTnc, 2 fills faq, and any other index leaves
                // the labelled block. Keys "faq", "appTnc", "disclaimerTnc" in that order give
                // indices 2, 1, 0 and fill the same locals.
                index = reader.selectName(RESPONSE_NAMES);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            break parse;
                        }

                        faq = (StaticContentSettingQuery.Faq) Adapters.nullable(ContentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                    } else {
                        appTnc = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    disclaimerTnc = (String) Adapters.STRING.fromJson(reader, customScalarAdapters);
                }
            }
        }
        // The three checks run in field order, so if both appTnc and faq are missing, the appTnc
        // check is the one that throws. Nothing is built until all three pass.
        Intrinsics.checkNotNull(disclaimerTnc);
        Intrinsics.checkNotNull(appTnc);
        Intrinsics.checkNotNull(faq);
        return new StaticContentSettingQuery.General(disclaimerTnc, appTnc, faq);
    }

}
