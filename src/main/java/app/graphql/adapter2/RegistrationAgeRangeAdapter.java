/*
 * Turns the General object, whose only field is a registrationAgeRange list, into JSON and back,
 * with each list element handled by AgeRangeTargetAdapter. toJson writes the field name and then
 * an array of elements. fromJson reads the array into a fresh ArrayList and wraps it in General
 * when the names run out.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationAgeRange.General;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class RegistrationAgeRangeAdapter implements Adapter {

    public static final RegistrationAgeRangeAdapter INSTANCE = new RegistrationAgeRangeAdapter();

    public static final List<String> RESPONSE_NAMES = E6.b_2.f("registrationAgeRange");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        General general = (General) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(general, "value");
        writer.name("registrationAgeRange");
        Adapter adapter = Adapters.obj(AgeRangeTargetAdapter.INSTANCE, false);
        Iterable list = general.registrationAgeRange;
        writer.beginArray();
        // Elements are written in the list's iteration order, and an empty list produces an empty
        // array.
        for (Object item : list) {
            adapter.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list2 = null;
        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                Adapter adapter = Adapters.obj(AgeRangeTargetAdapter.INSTANCE, false);
                // A new list is built each time the name appears, so a repeated
                // registrationAgeRange replaces the earlier list rather than adding to it.
                ArrayList list3 = new ArrayList();
                reader.beginArray();
                while (reader.hasNext()) {
                    list3.add(adapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
                list2 = list3;
            } else {
                // An empty array passes this check. Only a missing field, which leaves list2 null,
                // fails it.
                Intrinsics.checkNotNull(list2);
                return new General(list2);
            }
        }
    }
}
