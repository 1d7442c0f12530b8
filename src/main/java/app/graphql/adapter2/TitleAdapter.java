/*
 * Reads and writes one TitleItem of RegistrationFormPickListQuery: an int id and three title
 * strings. b reads fields through a nested if-chain on the result of p0(RESPONSE_NAMES). It builds
 * the item once that result is outside 0 to 3. a writes the four fields back in list order.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import app.helper.HashUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class TitleAdapter implements Adapter {
    public static final TitleAdapter INSTANCE = new TitleAdapter();
    /**
     * Positions are id 0, titleEn 1, titleSc 2 and titleTc 3. The nested != tests in b rely on
     * this order.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"id", "titleEn", "titleSc", "titleTc"});

    @Override
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String titleEn = null;
        String titleSc = null;
        String titleTc = null;
        while (true) {
            int field = reader.p0(RESPONSE_NAMES);
            // Each level of nesting peels off one position, and the else of each != test reads
            // that field. The innermost branch is reached only when none of 0 to 3 matched.
            if (field != 0) {
                if (field != 1) {
                    if (field != 2) {
                        if (field != 3) {
                            // All four values go through Intrinsics.c. id is unboxed, so a missing
                            // id would throw NullPointerException on intValue.
                            Intrinsics.c(id);
                            int intValue = id.intValue();
                            Intrinsics.c(titleEn);
                            Intrinsics.c(titleSc);
                            Intrinsics.c(titleTc);
                            return new RegistrationFormPickListQuery.TitleItem(intValue, titleEn, titleSc, titleTc);
                        }
                        titleTc = (String) Adapters.a.b(reader, customScalarAdapters);
                    } else {
                        titleSc = (String) Adapters.a.b(reader, customScalarAdapters);
                    }
                } else {
                    titleEn = (String) Adapters.a.b(reader, customScalarAdapters);
                }
            } else {
                id = (Integer) Adapters.b.b(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RegistrationFormPickListQuery.TitleItem item = (RegistrationFormPickListQuery.TitleItem) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(item, "value");
        writer.E0("id");
        // No E0 call names titleEn. The helper takes it as its last argument, and titleEn is
        // written on the next line, so the string must match that field.
        HashUtils.writeValueAndName(item.id, Adapters.b, writer, customScalarAdapters, "titleEn");
        Adapters.a.a(writer, customScalarAdapters, item.titleEn);
        writer.E0("titleSc");
        Adapters.a.a(writer, customScalarAdapters, item.titleSc);
        writer.E0("titleTc");
        Adapters.a.a(writer, customScalarAdapters, item.titleTc);
    }
}
