/*
 * Builds a RegistrationFormPickListQuery.Province in b from a "cities" list and four string
 * fields, and writes them back in a. b dispatches on p0 through nested ifs: 0 reads cities through
 * CityAdapter and 1 to 4 read the strings through c_2.a. Any other result builds the Province. a
 * writes the fields back in RESPONSE_NAMES order.
 */
package app.graphql.adapter2;

import df.n_2;
import app.graphql.RegistrationFormPickListQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class ProvinceListAdapter implements a_2 {

    public static final ProvinceListAdapter INSTANCE = new ProvinceListAdapter();

    /**
     * The nested ifs in b depend on these positions: cities is 0, provinceId is 1, provinceNameEn
     * is 2, provinceNameSc is 3 and provinceNameTc is 4.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"cities", "provinceId", "provinceNameEn", "provinceNameSc", "provinceNameTc"});

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        ArrayList cities = null;
        String provinceId = null;
        String provinceNameEn = null;
        String provinceNameSc = null;
        String provinceNameTc = null;
        while (true) {
            int p0 = jsonReader.p0(RESPONSE_NAMES);
            if (p0 != 0) {
                if (p0 != 1) {
                    if (p0 != 2) {
                        if (p0 != 3) {
                            if (p0 != 4) {
                                // All five values pass through l_2.c. The constructor takes cities
                                // last rather than first as in RESPONSE_NAMES, so any reordering
                                // must keep the arguments aligned with the Province constructor.
                                l_2.c(cities);
                                l_2.c(provinceId);
                                l_2.c(provinceNameEn);
                                l_2.c(provinceNameSc);
                                l_2.c(provinceNameTc);
                                return new RegistrationFormPickListQuery.Province(provinceId, provinceNameEn, provinceNameSc, provinceNameTc, cities);
                            } else {
                                provinceNameTc = (String) c_2.a.b(jsonReader, customScalarAdapters);
                            }
                        } else {
                            provinceNameSc = (String) c_2.a.b(jsonReader, customScalarAdapters);
                        }
                    } else {
                        provinceNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    }
                } else {
                    provinceId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                }
            } else {
                // A repeated "cities" field replaces the previous list. Elements are appended
                // while hasNext holds, and s follows the last one. For example, four cities mean
                // four CityAdapter reads.
                a_2 adapterOf = c_2.b(CityAdapter.INSTANCE, false);
                cities = JsonListReader.readList(jsonReader);
                while (jsonReader.hasNext()) {
                    cities.add(adapterOf.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            }
        }
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RegistrationFormPickListQuery.Province province = (RegistrationFormPickListQuery.Province) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(province, "value");
        jsonWriter.E0("cities");
        a_2 adapterOf = c_2.b(CityAdapter.INSTANCE, false);
        // Cities are written first, between u and s, with one CityAdapter call each, before any
        // string field.
        jsonWriter.u();
        for (Object city : province.cities) {
            adapterOf.a(jsonWriter, customScalarAdapters, city);
        }
        jsonWriter.s();
        jsonWriter.E0("provinceId");
        // All four strings use c_2.a, the adapter b reads them with. responseAdapter3 is reused
        // for provinceNameTc.
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(jsonWriter, customScalarAdapters, province.provinceId);
        jsonWriter.E0("provinceNameEn");
        a_2 responseAdapter2 = c_2.a;
        responseAdapter2.a(jsonWriter, customScalarAdapters, province.provinceNameEn);
        jsonWriter.E0("provinceNameSc");
        a_2 responseAdapter3 = c_2.a;
        responseAdapter3.a(jsonWriter, customScalarAdapters, province.provinceNameSc);
        jsonWriter.E0("provinceNameTc");
        responseAdapter3.a(jsonWriter, customScalarAdapters, province.provinceNameTc);
    }
}
