/*
 * Maps a District to and from JSON as four required strings: an id and three name variants with
 * the suffixes En, Sc and Tc. toJson writes the fields in the same order as FIELD_NAMES. fromJson
 * matches each incoming name by its position in that list, so the list, the switch cases and the
 * constructor arguments must stay aligned. Fields may arrive in any order, but all four must be
 * present and non-null before a District is returned.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery.District;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import collections.Lists;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class DistrictFieldsWrapperAdapter implements Adapter {

    public static final DistrictFieldsWrapperAdapter INSTANCE = new DistrictFieldsWrapperAdapter();

    /**
     * Each name's index is the switch case that stores it: 0 districtId, 1 districtNameEn, 2
     * districtNameSc, 3 districtNameTc.
     */
    public static final List<String> FIELD_NAMES = Lists.asList("districtId", "districtNameEn", "districtNameSc", "districtNameTc");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        District district = (District) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(district, "value");
        writer.name("districtId");
        // One StringAdapter reference serves all four fields because each one is a plain string.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, district.districtId);
        writer.name("districtNameEn");
        responseAdapter.toJson(writer, customScalarAdapters, district.districtNameEn);
        writer.name("districtNameSc");
        responseAdapter.toJson(writer, customScalarAdapters, district.districtNameSc);
        writer.name("districtNameTc");
        responseAdapter.toJson(writer, customScalarAdapters, district.districtNameTc);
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
            // Example: for {"districtNameEn":"X","districtId":"7",...} selectName returns 1 and
            // then 0, so each value lands in its own local whatever the incoming order.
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
                // Reached when selectName returns anything outside 0 to 3, which ends the object's
                // fields; any field still null at this point makes its check throw.
                default:
                    Intrinsics.checkNotNull(districtId);
                    Intrinsics.checkNotNull(districtNameEn);
                    Intrinsics.checkNotNull(districtNameSc);
                    Intrinsics.checkNotNull(districtNameTc);
                    return new District(districtId, districtNameEn, districtNameSc, districtNameTc);
            }
        }
    }
}
