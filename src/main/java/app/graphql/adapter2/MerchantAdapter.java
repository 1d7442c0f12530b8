/*
 * Converts RewardThemeListQuery.Provider to and from four keyed fields, where the stream keys "id"
 * and "name" map onto the providerId and providerName properties. The type enum is written as its
 * rawValue and read back by comparing against each BrandType constant. Reading collects fields in
 * any order, and once the reader yields an index with no case, it applies sf.l_2.c to all four
 * before building the Provider.
 */
package app.graphql.adapter2;

import app.gql.input.BrandType;
import app.graphql.RewardThemeListQuery;
import collections.Lists;
import helper.HashUtils;
import java.io.IOException;
import java.util.List;

public final class MerchantAdapter implements i4.a_2 {
    public static final MerchantAdapter instance = new MerchantAdapter();


    public static final List<String> fieldNames = Lists.listOf("type", "id", "name", "logoImgUrl");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        RewardThemeListQuery.Provider value = (RewardThemeListQuery.Provider) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("type");
        // This comes first because "type" leads fieldNames. It throws NullPointerException if type
        // is null.
        writer.a0(value.type.rawValue);
        writer.E0("id");
        // providerId is written under "id". The following key, "name", goes to HashUtils.hash
        // instead of an E0 call, so providerName has to come right after.
        HashUtils.hash(value.providerId, i4.c_2.b, writer, customScalarAdapters, "name");
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.providerName);
        writer.E0("logoImgUrl");
        stringAdapter.a(writer, customScalarAdapters, value.logoImgUrl);


    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        BrandType type = null;
        Integer id = null;
        String name = null;
        String logoImgUrl = null;
        while (true) {
            // Case 0 is "type" and case 3 is "logoImgUrl", matching their positions in fieldNames.
            // A repeated key keeps its last value.
            switch (reader.p0(fieldNames)) {
                case 0:
                    String typeInString = reader.nextString();
                    sf.l_2.c(typeInString);
                    // Match by raw value; unmatched values become UNKNOWN__
                    type = null;
                    for (BrandType candidate : BrandType.values()) {
                        if (candidate.rawValue.equals(typeInString)) {
                            type = candidate;
                            break;
                        }
                    }
                    if (type == null) {
                        type = BrandType.UNKNOWN__;
                    }
                    break;
                case 1:
                    id = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 3:
                    logoImgUrl = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                default:
                    sf.l_2.c(type);
                    sf.l_2.c(id);
                    // Unboxing throws NullPointerException when no id was read.
                    int idValue = id;
                    sf.l_2.c(name);
                    sf.l_2.c(logoImgUrl);
                    // The constructor takes id before type, unlike the order of fieldNames.
                    return new RewardThemeListQuery.Provider(idValue, type, name, logoImgUrl);
            }
        }

    }
}
