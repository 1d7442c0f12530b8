/*
 * Serialises RegistrationFormPickListQuery.DistrictV2, which holds two lists and four strings, to
 * and from JSON. Writing emits the six members in FIELD_NAMES order. "provinces" elements go
 * through ProvinceListAdapter.INSTANCE and "regions" elements through
 * RegionDistrictsAdapter.INSTANCE, both wrapped by c_2.b with false. The id and three names go
 * through c_2.a. Reading switches on the p0 result, so members may arrive in any order, and builds
 * the DistrictV2 once p0 returns something outside 0 to 5.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResidentialAdapter implements a_2 {
    public static final ResidentialAdapter INSTANCE = new ResidentialAdapter();
    /**
     * Each position here is a case label in b: 0 provinces, 1 regions, 2 residentialId, and 3 to 5
     * the names in En, Sc, Tc order. Reordering this list without reordering the cases would store
     * values in the wrong variables.
     */
    public static final List<String> FIELD_NAMES = n_2.m(new String[]{"provinces", "regions", "residentialId", "residentialNameEn", "residentialNameSc", "residentialNameTc"});

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        RegistrationFormPickListQuery.DistrictV2 districtV2 = (RegistrationFormPickListQuery.DistrictV2) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(districtV2, "value");
        jsonWriter.E0("provinces");
        a_2 provinceAdapter = c_2.b(ProvinceListAdapter.INSTANCE, false);
        Iterable list = districtV2.provinces;
        // Each list is written between u() and s(), and the same pattern repeats for regions
        // below. An empty list still produces the pair.
        jsonWriter.u();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            provinceAdapter.a(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.s();
        jsonWriter.E0("regions");
        a_2 regionAdapter = c_2.b(RegionDistrictsAdapter.INSTANCE, false);
        Iterable regionList = districtV2.regions;
        jsonWriter.u();
        Iterator regionIterator = regionList.iterator();
        while (regionIterator.hasNext()) {
            regionAdapter.a(jsonWriter, customScalarAdapters, regionIterator.next());
        }
        jsonWriter.s();
        jsonWriter.E0("residentialId");
        // A single adapter, c_2.a, serves all four string members, and each value is cast to
        // String before the call.
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) districtV2.residentialId);
        jsonWriter.E0("residentialNameEn");
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) districtV2.residentialNameEn);
        jsonWriter.E0("residentialNameSc");
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) districtV2.residentialNameSc);
        jsonWriter.E0("residentialNameTc");
        stringAdapter.a(jsonWriter, customScalarAdapters, (String) districtV2.residentialNameTc);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        String residentialId = null;
        String residentialNameEn = null;
        String residentialNameSc = null;
        String residentialNameTc = null;
        // regions is declared as List and provinces as ArrayList, but both are assigned from
        // JsonListReader.beginList.
        List regions = null;
        ArrayList provinces = null;
        while (true) {
            switch (jsonReader.p0(FIELD_NAMES)) {
                case 0: {
                    a_2 provinceAdapter = c_2.b(ProvinceListAdapter.INSTANCE, false);
                    // Elements are added while hasNext holds, then s() on the reader finishes the
                    // list. A repeated key starts a fresh list and drops the earlier one.
                    provinces = Y4.JsonListReader.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        provinces.add(provinceAdapter.b(jsonReader, customScalarAdapters));
                    }
                    jsonReader.s();
                    break;
                }
                case 1: {
                    a_2 regionAdapter = c_2.b(RegionDistrictsAdapter.INSTANCE, false);
                    regions = Y4.JsonListReader.beginList(jsonReader);
                    while (jsonReader.hasNext()) {
                        regions.add(regionAdapter.b(jsonReader, customScalarAdapters));
                    }
                    jsonReader.s();
                    break;
                }
                case 2:
                    residentialId = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    residentialNameEn = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    residentialNameSc = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    residentialNameTc = (String) c_2.a.b(jsonReader, customScalarAdapters);
                    break;
                // Reached when p0 returns an index outside 0 to 5. All six values go through l_2.c
                // here, so a member missing from the input leaves its variable null at that check.
                default:
                    l_2.c(provinces);
                    l_2.c(regions);
                    l_2.c(residentialId);
                    l_2.c(residentialNameEn);
                    l_2.c(residentialNameSc);
                    l_2.c(residentialNameTc);
                    // The constructor takes the strings first and the two lists last, which
                    // differs from FIELD_NAMES order. Arguments must be matched by name, not by
                    // position in the list.
                    return new RegistrationFormPickListQuery.DistrictV2(residentialId, residentialNameEn, residentialNameSc, residentialNameTc, provinces, regions);
            }
        }
    }
}
