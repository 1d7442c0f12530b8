/*
 * Converts RegistrationFormPickListQuery.Region to and from JSON. A Region holds a districts array
 * and four text fields: an id and the region name in three variants. Each district element goes
 * through DistrictFieldsAdapter.INSTANCE wrapped by i4.c_2.b(..., false). The reader collects keys
 * by their index from p0 and builds the Region once an index outside 0 to 4 appears. All five
 * fields are required.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import app.graphql.reader.JsonListReader;
import app.util3.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegionDistrictsAdapter implements i4.a_2 {
    public static final RegionDistrictsAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new RegionDistrictsAdapter();
        // Index 0 from p0 is districts and indices 1 to 4 are the text fields, which is the order
        // the reader's nested branches test.
        RESPONSE_NAMES = Lists.asList(new String[]{"districts", "regionId", "regionNameEn", "regionNameSc", "regionNameTc"});
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RegistrationFormPickListQuery.Region region = (RegistrationFormPickListQuery.Region) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(region, "value");
        writer.E0("districts");
        // The district adapter is built once and applied to each element between writer.u() and
        // writer.s().
        i4.a_2 notNull = i4.c_2.b(DistrictFieldsAdapter.INSTANCE, false);

        Iterable list = region.districts;
        writer.u();
        for (Object districtFields : list) {
            notNull.a(writer, customScalarAdapters, districtFields);
        }
        writer.s();
        writer.E0("regionId");
        // The four text fields all use i4.c_2.a, which is also the adapter the reader uses for
        // indices 1 to 4.
        i4.c_2.a.a(writer, customScalarAdapters, region.regionId);
        writer.E0("regionNameEn");
        i4.c_2.a.a(writer, customScalarAdapters, region.regionNameEn);
        writer.E0("regionNameSc");
        i4.c_2.a.a(writer, customScalarAdapters, region.regionNameSc);
        writer.E0("regionNameTc");
        i4.c_2.a.a(writer, customScalarAdapters, region.regionNameTc);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        String regionId = null;
        String regionNameEn = null;
        String regionNameSc = null;
        String regionNameTc = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // Every field is checked. A missing key throws here. The list is
                                // passed last to the constructor even though districts comes first
                                // in the JSON.
                                Intrinsics.checkNotNull(arrayList);
                                Intrinsics.checkNotNull(regionId);
                                Intrinsics.checkNotNull(regionNameEn);
                                Intrinsics.checkNotNull(regionNameSc);
                                Intrinsics.checkNotNull(regionNameTc);
                                return new RegistrationFormPickListQuery.Region(regionId, regionNameEn, regionNameSc, regionNameTc, arrayList);
                            }
                            regionNameTc = (String) i4.c_2.a.b(reader, customScalarAdapters);
                            // Each continue goes back to p0 for the next key. A repeated key
                            // overwrites the earlier value.
                            continue;
                        }
                        regionNameSc = (String) i4.c_2.a.b(reader, customScalarAdapters);
                        continue;
                    }
                    regionNameEn = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    continue;
                }
                regionId = (String) i4.c_2.a.b(reader, customScalarAdapters);
                continue;
            }
            i4.a_2 notNull = i4.c_2.b(DistrictFieldsAdapter.INSTANCE, false);

            // A districts key starts a new list, so a second occurrence drops the districts read
            // before it. reader.s() then closes the array.
            arrayList = JsonListReader.beginList(reader);
            while (reader.hasNext()) {
                arrayList.add(notNull.b(reader, customScalarAdapters));
            }
            reader.s();
        }
    }

}
