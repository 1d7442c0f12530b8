/*
 * Converts a provider object with id, logoImgUrl, name and type to and from
 * PersonalisedBannerQuery.Provider. toJson writes the fields in the order of RESPONSE_NAMES.
 * fromJson reads them in whatever order they arrive, storing each in a local until selectName
 * gives an index beyond 3, then checks that every field was present. The type value is mapped to
 * BrandType by comparing it with each constant's rawValue.
 */
package app.graphql.adapter2;

import app.gql.input.BrandType;
import app.graphql.PersonalisedBannerQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import intfields.IntFieldWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogoBrandItemAdapter implements Adapter {
    public static final LogoBrandItemAdapter INSTANCE = new LogoBrandItemAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "logoImgUrl", "name", "type");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PersonalisedBannerQuery.Provider value = (PersonalisedBannerQuery.Provider) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter responseAdapter = Adapters.IntAdapter;
        // logoImgUrl is supplied to IntFieldWriter as the following key, with no writer.name of
        // its own. The StringAdapter write below must remain immediately after this call.
        IntFieldWriter.writeField(value.id, responseAdapter, writer, customScalarAdapters, "logoImgUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.logoImgUrl);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("type");
        // BrandType is emitted as its rawValue string, matching how fromJson resolves it on the
        // way back in.
        writer.value(value.type.rawValue);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BrandType brandType;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        BrandType brandType2 = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            // Index 0 is id, 1 logoImgUrl, 2 name and 3 type, as in RESPONSE_NAMES. A duplicate
            // key replaces the value read before it.
            if (p0 == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (p0 == 1) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (p0 == 2) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (p0 != 3) {
                // Reaching an index outside 0 to 3 ends the object, and checkNotNull throws for
                // any field that never appeared. The constructor order is id, type, logoImgUrl,
                // name. For example, id 3, logoImgUrl "u", name "n" and type T give Provider(3, T,
                // "u", "n").
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(brandType2);
                return new PersonalisedBannerQuery.Provider(intValue, brandType2, str, str2);
            } else {
                String typeName = reader.nextString();
                // A null string for type fails here, before any enum matching.
                Intrinsics.checkNotNull(typeName);
                BrandType.Companion.getClass();
                BrandType[] values = BrandType.values();
                int length = values.length;
                int i = 0;
                // Unrecognised raw values map to UNKNOWN__
                while (true) {
                    // Constants are compared in declaration order and the first equal rawValue is
                    // kept. Exhausting the array sets brandType to null so the fallback below
                    // applies.
                    if (i >= length) {
                        brandType = null;
                        break;
                    }
                    brandType = values[i];
                    if (brandType.rawValue.equals(typeName)) {
                        break;
                    }
                    i++;
                }
                if (brandType == null) {
                    brandType = BrandType.UNKNOWN__;
                }
                brandType2 = brandType;
            }
        }
    }
}
