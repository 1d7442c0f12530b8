/*
 * Converts one mall news entry of PribeZaQuery to and from JSON. The entry has seven required
 * fields: two ints, three strings, and two enums. fromJson fills one local per field inside a
 * switch on the selectName index. It turns the two enum strings into constants by scanning each
 * enum's values, and it builds the model when the object has no listed names left. toJson writes
 * the fields back in RESPONSE_NAMES order, with each enum written as its rawValue.
 */
package app.graphql.adapter2;

import app.gql.input.BannerRedirectionType;
import app.gql.input.MallNewsType;
import app.graphql.PribeZaQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class MallNewsAdapter3 implements Adapter<PribeZaQuery.MallNew> {

    /**
     * The position of each name is the case number used in fromJson's switch, so reordering this
     * list changes which case handles which field.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "thumbnailUrl", "title", "redirectLink", "redirectionType", "mallId", "mallNewsType");

    public static final MallNewsAdapter3 INSTANCE = new MallNewsAdapter3();

    @Override
    public PribeZaQuery.MallNew fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BannerRedirectionType bannerRedirectionType;
        MallNewsType mallNewsType;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MallNewsType mallNewsType2 = null;
        Integer num = null;
        String str3 = null;
        String str = null;
        String str2 = null;
        BannerRedirectionType bannerRedirectionType2 = null;
        Integer num3 = null;
        while (true) {
            // Cases 0 to 6 store one field each and continue the loop. A field read twice keeps
            // its last value, and -1 at the end of the object reaches the default branch.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    // redirectionType is read as a raw string. A null string fails the check
                    // before the enum lookup runs.
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    BannerRedirectionType.Companion.getClass();
                    // This is a linear scan over every constant. The comparison with equals is
                    // case-sensitive, so for example a value that differs only in letter case
                    // matches nothing.
                    BannerRedirectionType[] bannerRedirectionTypeArr = BannerRedirectionType.values();
                    int length = bannerRedirectionTypeArr.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            bannerRedirectionType = null;
                            break;
                        }
                        BannerRedirectionType obj = bannerRedirectionTypeArr[i];
                        if (obj.rawValue.equals(nextString)) {
                            bannerRedirectionType = obj;
                            break;
                        }
                        i++;
                    }
                    // raw values without a matching constant become UNKNOWN__
                    if (bannerRedirectionType == null) {
                        bannerRedirectionType = BannerRedirectionType.UNKNOWN__;
                    }
                    bannerRedirectionType2 = bannerRedirectionType;
                    continue;
                case 5:
                    num3 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    // mallNewsType is decoded the same way as redirectionType: a raw string, a
                    // linear scan over MallNewsType's constants, and a case-sensitive match on
                    // rawValue.
                    String nextString2 = reader.nextString();
                    Intrinsics.checkNotNull(nextString2);
                    MallNewsType.Companion.getClass();
                    MallNewsType[] mallNewsTypeArr = MallNewsType.values();
                    int length2 = mallNewsTypeArr.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            mallNewsType = null;
                            break;
                        }
                        MallNewsType obj2 = mallNewsTypeArr[i2];
                        if (obj2.rawValue.equals(nextString2)) {
                            mallNewsType = obj2;
                            break;
                        }
                        i2++;
                    }
                    // A string that matches no constant becomes UNKNOWN__. The original string is
                    // not stored, so it cannot be written back later.
                    if (mallNewsType == null) {
                        mallNewsType = MallNewsType.UNKNOWN__;
                    }
                    mallNewsType2 = mallNewsType;
                    continue;
                default:
                    // Every field, including both enums, must have been present. Any local still
                    // null makes its check throw NullPointerException before the model is built.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(str3);
                    Intrinsics.checkNotNull(bannerRedirectionType2);
                    Intrinsics.checkNotNull(num3);
                    int intValue2 = num3.intValue();
                    Intrinsics.checkNotNull(mallNewsType2);
                    // The argument order is id, thumbnailUrl, title, redirectLink,
                    // redirectionType, mallId, mallNewsType. This matches RESPONSE_NAMES even
                    // though the locals are declared in a different order.
                    return new PribeZaQuery.MallNew(intValue, str, str2, str3, bannerRedirectionType2, intValue2, mallNewsType2);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PribeZaQuery.MallNew value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter<Integer> responseAdapter = Adapters.IntAdapter;
        // writes the int value, then the name of the following field
        HashUtils.writeIntAndName(value.id, responseAdapter, writer, customScalarAdapters, "thumbnailUrl");
        // thumbnailUrl's value is written without its own name call, because that name was passed
        // to the helper on the previous line.
        Adapter<String> responseAdapter2 = Adapters.StringAdapter;
        responseAdapter2.toJson(writer, customScalarAdapters, value.thumbnailUrl);
        writer.name("title");
        responseAdapter2.toJson(writer, customScalarAdapters, value.title);
        writer.name("redirectLink");
        responseAdapter2.toJson(writer, customScalarAdapters, value.redirectLink);
        writer.name("redirectionType");
        // The enum is written as its rawValue string. A constant decoded as UNKNOWN__ is written
        // as UNKNOWN__'s own rawValue, not as the string that was read.
        writer.value(value.redirectionType.rawValue);
        writer.name("mallId");
        // The helper receives mallNewsType as the next name, so the final value call writes that
        // field's rawValue with no name call of its own.
        HashUtils.writeIntAndName(value.mallId, responseAdapter, writer, customScalarAdapters, "mallNewsType");
        writer.value(value.mallNewsType.rawValue);
    }
}
