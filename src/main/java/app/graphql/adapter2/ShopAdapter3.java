/*
 * Converts between JSON and HomePageCyviTiaQuery.Item, a place with id, name, address, district
 * code, location and logo URL. b dispatches on p0 through an if-else chain: strings are read with
 * c_2.a, the id with c_2.b, and the district by hand against EnumCode.rawValue. It builds the item
 * once p0 returns a value outside 0 to 5, and a writes the fields back in NAMES order.
 */
package app.graphql.adapter2;

import app.gql.input.EnumCode;
import app.graphql.HomePageCyviTiaQuery;
import app.helper.HashUtils;
import df.n_2;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

/**
 * Maps HomePageCyviTiaQuery.Item. All six fields go through l_2.c, and id is unboxed to int.
 */
public final class ShopAdapter3 implements a_2 {
    public static final ShopAdapter3 INSTANCE = new ShopAdapter3();

    @Override // i4.a_2
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        EnumCode enumCode = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int p0 = jsonReader.p0(NAMES);
            if (p0 == 0) {
                num = (Integer) c_2.b.b(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                str = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                str2 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 == 3) {
                // district is matched by scanning EnumCode.values() for a rawValue equal to the
                // string read. When i reaches length with no match, UNKNOWN__ is assigned inside
                // the scan, so an unmatched string yields UNKNOWN__ and not null.
                String str5 = jsonReader.nextString();
                l_2.c(str5);
                enumCode = null;
                EnumCode.Companion.getClass();
                EnumCode[] values = EnumCode.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        enumCode = EnumCode.UNKNOWN__;
                        break;
                    }
                    enumCode = values[i];
                    if (enumCode.rawValue.equals(str5)) {
                        break;
                    }
                    i++;
                }
            } else if (p0 == 4) {
                str3 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            } else if (p0 != 5) {
                // p0 == 5 (logoUrl) is handled by the final else, so this branch covers every
                // result outside 0 to 5 and builds the item.
                l_2.c(num);
                int intValue = num.intValue();
                l_2.c(str);
                l_2.c(str2);
                l_2.c(enumCode);
                l_2.c(str3);
                l_2.c(str4);
                return new HomePageCyviTiaQuery.Item(intValue, str, str2, enumCode, str3, str4);
            } else {
                str4 = (String) c_2.a.b(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override // i4.a_2
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        HomePageCyviTiaQuery.Item item = (HomePageCyviTiaQuery.Item) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(item, "value");
        jsonWriter.E0("id");
        // No E0("name") precedes the name value. "name" goes to HashUtils.writeFieldThenName
        // together with id and c_2.b, and the next line writes the name with c_2.a.
        HashUtils.writeFieldThenName(item.id, c_2.b, jsonWriter, customScalarAdapters, "name");
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(jsonWriter, customScalarAdapters, item.name);
        jsonWriter.E0("address");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.address);
        jsonWriter.E0("district");
        // district is written as its rawValue string through a0, the reverse of the scan in b.
        jsonWriter.a0(item.district.rawValue);
        jsonWriter.E0("location");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.location);
        jsonWriter.E0("logoUrl");
        responseAdapter.a(jsonWriter, customScalarAdapters, item.logoUrl);
    }

    public static final List<String> NAMES = n_2.m(new String[]{"id", "name", "address", "district", "location", "logoUrl"});
}
