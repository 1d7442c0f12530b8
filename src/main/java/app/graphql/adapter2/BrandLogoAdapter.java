/*
 * Converts a RewardListQuery.Provider to and from its JSON form, one field at a time. The writer
 * emits type, id, name and logoImgUrl in the same order as RESPONSE_NAMES. The reader loops over
 * the keys that p0 matches against that list and builds the Provider once p0 returns an index
 * outside 0 to 3. Both methods are reached through the shared INSTANCE and keep no state between
 * calls.
 */
package app.graphql.adapter2;

import app.gql.input.BrandType;
import app.graphql.RewardListQuery;
import app.util.HashUtils;
import app.util3.Lists;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrandLogoAdapter implements i4.a_2 {
    public static final BrandLogoAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        INSTANCE = new BrandLogoAdapter();
        // Each position in this list is the index p0 returns in the reader: 0 is type, 1 id, 2
        // name and 3 logoImgUrl. Reordering the list changes which branch handles each key.
        RESPONSE_NAMES = Lists.asList(new String[]{"type", "id", "name", "logoImgUrl"});
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RewardListQuery.Provider provider = (RewardListQuery.Provider) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(provider, "value");
        writer.E0("type");
        // The enum is written as its rawValue string, which is the same text the reader compares
        // when it maps the value back.
        writer.a0(provider.type.rawValue);
        writer.E0("id");
        // There is no separate E0 call for name, because the "name" argument passed here covers
        // that key before the next line writes the value.
        HashUtils.writeField(provider.id, i4.c_2.b, writer, customScalarAdapters, "name");
        i4.c_2.a.a(writer, customScalarAdapters, provider.name);
        writer.E0("logoImgUrl");
        i4.c_2.a.a(writer, customScalarAdapters, provider.logoImgUrl);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandType brandType = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = reader.p0(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Any index other than 0 to 3 ends the object. All four fields are
                            // required, so a missing key makes one of these checks throw. A
                            // repeated key keeps the last value read. The id goes first to the
                            // constructor, unlike its position in the list.
                            Intrinsics.checkNotNull(brandType);
                            Intrinsics.checkNotNull(num);
                            int intValue = num.intValue();
                            Intrinsics.checkNotNull(str);
                            Intrinsics.checkNotNull(str2);
                            return new RewardListQuery.Provider(intValue, brandType, str, str2);
                        }
                        str2 = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    } else {
                        str = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    }
                } else {
                    num = (Integer) i4.c_2.b.b(reader, customScalarAdapters);
                }
            } else {
                String nextString = reader.nextString();
                Intrinsics.checkNotNull(nextString);

                BrandType.Companion.getClass();
                // Unknown raw values map to UNKNOWN__.
                BrandType[] values = BrandType.values();
                int length = values.length;
                int i = 0;
                // This is a linear scan for the first constant whose rawValue equals the text. For
                // example, text that matches no constant runs i up to length and leaves brandType
                // null.
                while (true) {
                    if (i < length) {
                        brandType = values[i];
                        if (!brandType.rawValue.equals(nextString)) {
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        brandType = null;
                        break;
                    }
                }
                if (brandType == null) {
                    brandType = BrandType.UNKNOWN__;
                }
            }
        }
    }
}
