/*
 * Converts a Phase of the building detail query to and from JSON, one object per call. toJson
 * writes the four fields in a fixed order and opens an array for floors, passing each element to
 * the Adapters.obj wrapper around ShopAdapter. fromJson takes the same fields in whatever order
 * the reader reports them and builds the Phase only after the names run out. The class has no
 * instance fields, so the single INSTANCE serves every call.
 */
package app.graphql.adapter2;

import app.graphql.QuabeMexDetailQuery.Phase;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

/**
 * Reads and writes QuabeMexDetailQuery's Phase: id, name, contactNumber and a list of floors, each
 * floor handled by ShopAdapter. Every field is required.
 */
public final class BuildingAdapter implements Adapter {

    public static final BuildingAdapter INSTANCE = new BuildingAdapter();

    /**
     * The position of each name is the number selectName returns and fromJson branches on: id 0,
     * name 1, contactNumber 2, floors 3. Reordering this list without changing those branches
     * would store values in the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = df.n_2.m(new String[]{
            "id", "name", "contactNumber", "floors"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Phase phase = (Phase) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phase, "value");

        writer.name("id");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, phase.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phase.name);
        writer.name("contactNumber");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phase.contactNumber);
        writer.name("floors");
        // One element adapter is built per call and reused for every floor. An empty floors list
        // still writes an empty array.
        Adapter adapter = Adapters.obj(ShopAdapter.INSTANCE, false);
        Iterable list = phase.floors;
        writer.beginArray();
        for (Object floor : list) {
            adapter.toJson(writer, customScalarAdapters, floor);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        List list2 = null;
        // A name seen twice overwrites the earlier value. Any selectName result other than 0 to 3
        // ends the loop and leads to construction.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 3) {
                // Each value is null-checked before it is unboxed or passed on, so the intValue
                // call is never reached with a missing id. An empty floors array still passes,
                // because list2 is then an empty list rather than null.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                String str3 = str;
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(list2);
                return new Phase(intValue, str3, str2, list2);
            } else {
                Adapter adapter = Adapters.obj(ShopAdapter.INSTANCE, false);
                ArrayList arrayList = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    arrayList.add(adapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                list2 = arrayList;
            }
        }
    }
}
