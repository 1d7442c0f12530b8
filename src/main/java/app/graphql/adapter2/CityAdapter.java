/*
 * Reads and writes RegistrationFormPickListQuery.City: four string fields through i4.c_2.a and a
 * "districts" array whose elements go through DistrictFieldsWrapperAdapter.INSTANCE wrapped by
 * i4.c_2.b(..., false). b fills locals as names arrive, in any order, and builds the City only
 * after the loop ends. a writes the five fields back in the order of RESPONSE_NAMES, and all five
 * are required on read.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import collections.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import json.JsonListReader;
import kotlin.jvm.internal.Intrinsics;

public final class CityAdapter implements i4.a_2 {
    public static final CityAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new CityAdapter();
        // The positions here, 0 to 4, are the branch numbers tested in b, so reordering or
        // inserting a name means renumbering those branches.
        RESPONSE_NAMES = Lists.listOf(new String[]{ "cityId", "cityNameEn", "cityNameSc", "cityNameTc", "districts" });
    }
    
    public CityAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String cityId = null;
        String cityNameEn = null;
        String cityNameSc = null;
        String cityNameTc = null;
        ArrayList list = null;
        // The loop runs until p0 yields a value outside 0 to 4; a repeated field is simply read
        // again and overwrites the earlier value.
        while (true) {
            final int selectName = jsonReader.p0(CityAdapter.RESPONSE_NAMES);
            if (selectName == 0) {
                cityId = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 1) {
                cityNameEn = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 2) {
                cityNameSc = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 3) {
                cityNameTc = (String) i4.c_2.a.b(jsonReader, customScalarAdapters);
            }
            else if (selectName == 4) {
                // The element adapter is built once per array and each element read is appended in
                // input order; an empty array gives an empty list, which still passes the non-null
                // check below.
                final ArrayList startList = JsonListReader.startList(jsonReader);
                final i4.a_2 adapterOf = i4.c_2.b(DistrictFieldsWrapperAdapter.INSTANCE, false);
                while (jsonReader.hasNext()) {
                    startList.add(adapterOf.b(jsonReader, customScalarAdapters));
                }
                // s() is called once hasNext() turns false, before the finished list is stored.
                jsonReader.s();
                list = startList;
            }
            else {
                break;
            }
        }
        // Any field missing from the input leaves its local null and the first such check fails;
        // for example, a city without "cityNameSc" passes the first two checks and fails at the
        // third.
        Intrinsics.checkNotNull(cityId);
        Intrinsics.checkNotNull(cityNameEn);
        Intrinsics.checkNotNull(cityNameSc);
        Intrinsics.checkNotNull(cityNameTc);
        Intrinsics.checkNotNull(list);
        return new RegistrationFormPickListQuery.City(cityId, cityNameEn, cityNameSc, cityNameTc, list);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final RegistrationFormPickListQuery.City city = (RegistrationFormPickListQuery.City) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(city, "value");
        jsonWriter.E0("cityId");
        // One string adapter instance serves all four name fields.
        final i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, city.cityId);
        jsonWriter.E0("cityNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, city.cityNameEn);
        jsonWriter.E0("cityNameSc");
        stringAdapter.a(jsonWriter, customScalarAdapters, city.cityNameSc);
        jsonWriter.E0("cityNameTc");
        stringAdapter.a(jsonWriter, customScalarAdapters, city.cityNameTc);
        jsonWriter.E0("districts");
        final i4.a_2 list = i4.c_2.b(DistrictFieldsWrapperAdapter.INSTANCE, false);
        final Iterable districts = city.districts;
        // The districts are written between u() and s(), with one call of the element adapter per
        // entry in iteration order.
        jsonWriter.u();
        final Iterator iterator = districts.iterator();
        while (iterator.hasNext()) {
            list.a(jsonWriter, customScalarAdapters, iterator.next());
        }
        jsonWriter.s();
    }
}
