/*
 * Maps a JSON object with "id", "name", "logoUrl" and "phases" to FloorPlanByMallQuery.Os and
 * back. b loops over the fields, keeping the latest value of each in a local, and builds Os once
 * p0 gives a result other than 0 to 3. a writes the four fields in the same order. Each element of
 * "phases" goes through FloorsAdapter wrapped by i4.c_2.b with false, the same way in both
 * directions.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import common.HashUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;

public final class BrandWithPhasesAdapter implements i4.a_2 {
    public static final BrandWithPhasesAdapter INSTANCE = new BrandWithPhasesAdapter();
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{"id", "name", "logoUrl", "phases"});

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        ArrayList list = null;
        // The return is the loop's only exit, so Os is built only after the reader reports no
        // further listed field. The branches are 0 for id, 1 for name, 2 for logoUrl and 3 for
        // phases.
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) i4.c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                // num, str, str2 and list are each passed to sf.l_2.c before use. id is unboxed
                // with intValue, so an object without "id" leaves num null and cannot produce an
                // Os.
                sf.l_2.c(num);
                int intValue = num.intValue();
                sf.l_2.c(str);
                sf.l_2.c(str2);
                sf.l_2.c(list);
                return new FloorPlanByMallQuery.Os(intValue, str, str2, list);
            } else {
                i4.a_2 itemAdapter = i4.c_2.b(FloorsAdapter.INSTANCE, false);
                // Items are collected until hasNext is false, then jsonReader.s() is called before
                // the list is kept. A second "phases" key replaces the earlier list rather than
                // adding to it.
                ArrayList arrayList = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(itemAdapter.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
                list = arrayList;
            }
        }
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        FloorPlanByMallQuery.Os value = (FloorPlanByMallQuery.Os) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        jsonWriter.E0("id");
        // No E0("name") comes before the next line. Instead, the "name" key is passed to
        // HashUtils.writeField together with the id value and i4.c_2.b.
        HashUtils.writeField(value.id, i4.c_2.b, jsonWriter, customScalarAdapters, "name");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.E0("logoUrl");
        i4.c_2.a.a(jsonWriter, customScalarAdapters, value.logoUrl);
        jsonWriter.E0("phases");
        i4.a_2 itemAdapter = i4.c_2.b(FloorsAdapter.INSTANCE, false);
        Iterable phases = value.phases;
        // u() and s() surround the item loop. Each phase is written by the same wrapped
        // FloorsAdapter that b reads with.
        jsonWriter.u();
        for (Object write : phases) {
            itemAdapter.a(jsonWriter, customScalarAdapters, write);
        }
        jsonWriter.s();
    }
}
