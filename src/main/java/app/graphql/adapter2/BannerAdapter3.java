/*
 * Reads a campaign banner detail JSON object into a CampaignBannerDetailQuery.Detail and writes
 * one back out through a single shared instance that holds no per-call state. fromJson loops over
 * the object's names, matches each against FIELD_NAMES, and keeps the decoded value in a local. It
 * builds the result once selectName returns an index outside the list. toJson writes the same
 * eleven fields in the same order. Strings, ints and longs go through the standard Apollo
 * adapters, inAppTitle goes through EnumValueAdapter, and redirectionType is mapped to and from
 * its enum by rawValue.
 */
package app.graphql.adapter2;

import app.gql.input.EnumValue;
import app.gql.input.RedirectionType;
import app.graphql.CampaignBannerDetailQuery;
import app.graphql.adapter.EnumValueAdapter;
import app.jsonutil.JsonListReader;
import app.jsonwrite.FieldWriter;
import app.util.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class BannerAdapter3 implements Adapter {
    /**
     * Shared instance; the class has no instance fields, so every caller can reuse it.
     */
    public static final BannerAdapter3 INSTANCE;
    static {
        INSTANCE = new BannerAdapter3();
    }
    
    /**
     * The position of each name is the index selectName returns, and the switch cases in fromJson
     * rely on it: "ctaButtonLink" is case 0 and "redirectionType" is case 10. Reordering or
     * inserting a name here without renumbering the cases would store values in the wrong fields.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf("ctaButtonLink", "ctaButtonTitle", "description", "endDateTime", "id", "imageUrlSet", "inAppTitle", "startDateTime", "title", "redirectLink", "redirectionType");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every field starts as null, so the checks at the end can tell a missing required field
        // from a present one. The local names do not follow the field order: str3 is
        // ctaButtonLink, str4 ctaButtonTitle, str description, l2 endDateTime, num id, list
        // imageUrlSet, enumValue inAppTitle, l startDateTime, str2 title, str5 redirectLink.
        Integer num = null;
        List list = null;
        String str5 = null;
        EnumValue enumValue = null;
        Long l = null;
        String str = null;
        String str2 = null;
        RedirectionType redirectionType = null;
        String str3 = null;
        String str4 = null;
        Long l2 = null;
        while (true) {
            // Each pass reads one name; an index from 0 to 10 decodes that field's value, and any
            // other result falls to default, which ends reading.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    str3 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    str4 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // endDateTime is nullable, so it may stay null and is passed on as null.
                    l2 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    // imageUrlSet is a list of non-null strings, each element decoded with the
                    // plain string adapter.
                    Adapter responseAdapter = Adapters.StringAdapter;
                    List readList = JsonListReader.readList(reader);
                    // Reads elements until the array has no next value; an empty array leaves the
                    // list empty rather than null.
                    while (reader.hasNext()) {
                        readList.add(responseAdapter.fromJson(reader, customScalarAdapters));
                    }
                    // Closes the array so the next selectName sees the following name, not a
                    // leftover array element.
                    reader.endArray();
                    list = readList;
                    // This break leaves only the switch; the enclosing while(true) then runs
                    // again, so it acts like the continue used in the other cases.
                    break;
                case 6:
                    enumValue = (EnumValue) Adapters.nullable(EnumValueAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    l = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    str5 = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    // The raw string must be non-null before the enum search compares it against
                    // each constant's rawValue.
                    String nextString = reader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    RedirectionType[] redirectionTypes = RedirectionType.values();
                    int length = redirectionTypes.length;
                    int i = 0;
                    // Linear search over RedirectionType.values(); the first constant whose
                    // rawValue equals the string wins, and running off the end sets the result to
                    // null.
                    while (true) {
                        if (i >= length) {
                            redirectionType = null;
                            break;
                        }
                        redirectionType = redirectionTypes[i];
                        if (redirectionType.rawValue.equals(nextString)) {
                            break;
                        }
                        i++;
                    }
                    // A string that matches no constant becomes UNKNOWN__ instead of failing, so
                    // values added on the server later still parse.
                    if (redirectionType == null) {
                        redirectionType = RedirectionType.UNKNOWN__;
                    }
                    break;
                default:
                    // description, id, imageUrlSet, title and redirectionType are required;
                    // checkNotNull throws if any of them was never read, while the other six may
                    // stay null.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(list);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(redirectionType);
                    // The constructor arguments follow FIELD_NAMES order, with id unboxed to int.
                    return new CampaignBannerDetailQuery.Detail(str3, str4, str, l2, intValue, list, enumValue, l, str2, str5, redirectionType);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignBannerDetailQuery.Detail value = (CampaignBannerDetailQuery.Detail) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Fields are written in FIELD_NAMES order; this method writes only names and values, so
        // opening and closing the enclosing object is left to the caller.
        writer.name("ctaButtonLink");
        // The nullable string adapter is reused for ctaButtonLink, ctaButtonTitle and
        // redirectLink.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.ctaButtonLink);
        writer.name("ctaButtonTitle");
        adapter.toJson(writer, customScalarAdapters, value.ctaButtonTitle);
        writer.name("description");
        // The plain string adapter serves description, each imageUrlSet element and title.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("endDateTime");
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.endDateTime);
        writer.name("id");
        Adapter<Integer> adapter2 = Adapters.IntAdapter;
        // writes the value, then the name of the next field
        FieldWriter.writeField(value.id, adapter2, writer, customScalarAdapters, "imageUrlSet");
        List<String> imageUrlSet = value.imageUrlSet;
        // The "imageUrlSet" name was already written by the writeField call, so the array value
        // follows it directly.
        writer.beginArray();
        Iterator<String> it = imageUrlSet.iterator();
        while (it.hasNext()) {
            responseAdapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
        writer.name("inAppTitle");
        Adapters.nullable(EnumValueAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.inAppTitle);
        writer.name("startDateTime");
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.startDateTime);
        writer.name("title");
        responseAdapter.toJson(writer, customScalarAdapters, value.title);
        writer.name("redirectLink");
        adapter.toJson(writer, customScalarAdapters, value.redirectLink);
        writer.name("redirectionType");
        // redirectionType is written as its rawValue, which is the same string the fromJson lookup
        // matches on.
        writer.value(value.redirectionType.rawValue);
    }
}
