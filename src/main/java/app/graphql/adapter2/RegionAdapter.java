/*
 * Maps a RegionDistrict to and from JSON as four required strings: a district id and three name
 * variants. Writing follows FIELD_NAMES order. Reading accepts the names in any order, dispatches
 * each to the case matching its list position, and keeps the last value when a name repeats. A
 * RegionDistrict is returned only once all four strings are non-null.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery.RegionDistrict;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class RegionAdapter implements Adapter {

    public static final RegionAdapter INSTANCE = new RegionAdapter();

    /**
     * The index of each entry is its case in fromJson, from 0 for districtId to 3 for
     * districtNameTc; the switch below depends on this order.
     */
    public static final List<String> FIELD_NAMES = Lists.asList("districtId", "districtNameEn", "districtNameSc", "districtNameTc");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RegionDistrict regionDistrict = (RegionDistrict) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(regionDistrict, "value");
        writer.name("districtId");
        // One StringAdapter reference writes all four values.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, regionDistrict.districtId);
        writer.name("districtNameEn");
        responseAdapter.toJson(writer, customScalarAdapters, regionDistrict.districtNameEn);
        writer.name("districtNameSc");
        responseAdapter.toJson(writer, customScalarAdapters, regionDistrict.districtNameSc);
        writer.name("districtNameTc");
        responseAdapter.toJson(writer, customScalarAdapters, regionDistrict.districtNameTc);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String districtId = null;
        String districtNameEn = null;
        String districtNameSc = null;
        String districtNameTc = null;
        while (true) {
            // Example: {"districtId":"12","districtNameTc":"Y",...} gives selectName results 0 and
            // then 3, filling districtId and districtNameTc.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    districtId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    districtNameEn = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    districtNameSc = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    districtNameTc = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 3 ends the fields; a name that was never received leaves
                // its local null, and the matching check throws.
                default:
                    Intrinsics.checkNotNull(districtId);
                    Intrinsics.checkNotNull(districtNameEn);
                    Intrinsics.checkNotNull(districtNameSc);
                    Intrinsics.checkNotNull(districtNameTc);
                    return new RegionDistrict(districtId, districtNameEn, districtNameSc, districtNameTc);
            }
        }
    }
}
