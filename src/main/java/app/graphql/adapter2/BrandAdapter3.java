/*
 * Converts RewardDetailForCampaignProvider to and from JSON with the fields type, id, name and
 * logoImgUrl. Method a writes them in that order, writing type as the enum's rawValue. Method b
 * reads the fields in any order into locals and maps the type string back to a BrandType. It
 * builds the object once p0 returns a value other than 0 through 3.
 */
package app.graphql.adapter2;

import app.gql.input.BrandType;
import app.graphql.RewardDetailForCampaignQuery.RewardDetailForCampaignProvider;
import collect.Lists;
import hash.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class BrandAdapter3 implements a_2 {
    public static final BrandAdapter3 INSTANCE = new BrandAdapter3();
    /**
     * Each name's index here is the value p0 returns for it, so the branches in b depend on this
     * order: 0 is type, 1 is id, 2 is name and 3 is logoImgUrl.
     */
    public static final List<String> RESPONSE_NAMES = Lists.of(
            "type",
            "id",
            "name",
            "logoImgUrl"
    );

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RewardDetailForCampaignProvider rewardDetailForCampaignProvider = (RewardDetailForCampaignProvider) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardDetailForCampaignProvider, "value");
        jsonWriter.E0("type");
        // type goes out as its rawValue string, which is the same string b compares against when
        // reading.
        jsonWriter.a0(rewardDetailForCampaignProvider.type.rawValue);
        jsonWriter.E0("id");
        // Writes the id, then the name of the following field.
        HashUtils.writeField(rewardDetailForCampaignProvider.id, c_2.b, jsonWriter, customScalarAdapters, "name");
        // No separate name call comes before this value, because "name" is the last argument of
        // the writeField call above.
        c_2.a.a(jsonWriter, customScalarAdapters, rewardDetailForCampaignProvider.name);
        jsonWriter.E0("logoImgUrl");
        c_2.a.a(jsonWriter, customScalarAdapters, rewardDetailForCampaignProvider.logoImgUrl);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandType brandType = null;
        Integer id = null;
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                String nextString = jsonReader.nextString();
                Intrinsics.checkNotNull(nextString);
                BrandType.Companion.getClass();
                BrandType[] values = BrandType.values();
                int length = values.length;
                int i2 = 0;
                // A linear search over every BrandType looks for a rawValue equal to the string
                // read. For example, a string that matches no constant runs i2 up to length and
                // leaves brandType null, and the check below then turns it into UNKNOWN__.
                while (true) {
                    if (i2 < length) {
                        BrandType brandType2 = values[i2];
                        if (brandType2.rawValue.equals(nextString)) {
                            brandType = brandType2;
                            break;
                        }
                        i2++;
                    } else {
                        brandType = null;
                        break;
                    }
                }
                // An unrecognised string maps to UNKNOWN__ instead of staying null, so it does not
                // make the required-type check at the end of reading throw.
                if (brandType == null) {
                    brandType = BrandType.UNKNOWN__;
                }
            } else if (selectName == 1) {
                id = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(brandType);
                Intrinsics.checkNotNull(id);
                int intValue = id;
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                return new RewardDetailForCampaignProvider(intValue, brandType, str, str2);
            } else {
                str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }
}
