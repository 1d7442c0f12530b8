/*
 * Reads and writes ShopDetailQuery.YearRoundOffer, a nine-field object that includes a list of
 * strings and a RedirectType enum. fromJson loops over the names the reader reports and fills one
 * local per field. When the object ends, it checks the required fields and builds the offer. id,
 * thumbnailUrl, imageSet, title and redirectType are required, while content, redirectLink and
 * both date-times are nullable and pass through unchecked. toJson writes the same nine names in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter2;

import app.common.HashUtils;
import app.gql.input.RedirectType;
import app.graphql.ShopDetailQuery;
import app.io.JsonListReader;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter2 implements Adapter {
    public static final BannerAdapter2 INSTANCE = new BannerAdapter2();
    /**
     * A name's position in this list is its case label in fromJson. For example, "imageSet" is 2
     * and "redirectType" is 8.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "thumbnailUrl", "imageSet", "title", "content", "redirectLink", "startDateTime", "endDateTime", "redirectType"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        ArrayList arrayList = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Long l = null;
        Long l2 = null;
        RedirectType redirectType = null;
        // Each pass of the loop handles one field. A name given twice keeps the last value read.
        while (true) {
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    Adapter responseAdapter = Adapters.StringAdapter;
                    // Elements are read with the string adapter until hasNext reports the end of
                    // the array. endArray must then be called so the reader is back inside the
                    // object before the next selectName.
                    arrayList = JsonListReader.read(jsonReader);
                    while (jsonReader.hasNext()) {
                        arrayList.add(responseAdapter.fromJson(jsonReader, customScalarAdapters));
                    }
                    jsonReader.endArray();
                    break;
                case 3:
                    str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    str3 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    str4 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    // Wrapping LongAdapter in Adapters.nullable lets a JSON null leave l as null
                    // instead of being read as a long.
                    l = Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    l2 = Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // The raw enum string is required, so checkNotNull throws if the reader
                    // returns null.
                    String nextString = jsonReader.nextString();
                    Intrinsics.checkNotNull(nextString);
                    RedirectType.TYPE.getClass();
                    // Raw values without a matching constant fall back to UNKNOWN__.
                    RedirectType[] values = RedirectType.values();
                    int length = values.length;
                    int i = 0;
                    // This is a linear search that compares each constant's rawValue with the
                    // string. It stops at the first match with redirectType set to that constant.
                    // If nothing matches, i reaches length and redirectType is set to null.
                    while (true) {
                        if (i >= length) {
                            redirectType = null;
                            break;
                        } else {
                            redirectType = values[i];
                            if (redirectType.rawValue.equals(nextString)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    if (redirectType == null) {
                        redirectType = RedirectType.UNKNOWN__;
                        break;
                    }
                    break;
                default:
                    // The default branch runs once the reader returns an index outside 0 to 8. A
                    // missing id, thumbnailUrl, imageSet, title or redirectType throws
                    // NullPointerException here, so no partial offer is built.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(str);
                    String str5 = str;
                    Intrinsics.checkNotNull(arrayList);
                    ArrayList arrayList2 = arrayList;
                    Intrinsics.checkNotNull(str2);
                    String str6 = str2;
                    Intrinsics.checkNotNull(redirectType);
                    return new ShopDetailQuery.YearRoundOffer(intValue, str5, arrayList2, str6, str3, str4, l, l2, redirectType);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShopDetailQuery.YearRoundOffer yearRoundOffer = (ShopDetailQuery.YearRoundOffer) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(yearRoundOffer, "value");
        jsonWriter.name("id");
        // The id and the following name "thumbnailUrl" both go to HashUtils.writeNullable, and the
        // next line writes the thumbnail string with no name call of its own.
        HashUtils.writeNullable(yearRoundOffer.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "thumbnailUrl");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, yearRoundOffer.thumbnailUrl);
        jsonWriter.name("imageSet");
        // imageSet is written element by element between beginArray and endArray, so an empty list
        // produces an empty JSON array.
        Iterable iterable = yearRoundOffer.imageSet;
        jsonWriter.beginArray();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            responseAdapter.toJson(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.endArray();
        jsonWriter.name("title");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, yearRoundOffer.title);
        jsonWriter.name("content");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, yearRoundOffer.content);
        jsonWriter.name("redirectLink");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, yearRoundOffer.redirectLink);
        jsonWriter.name("startDateTime");
        Adapter responseAdapter2 = Adapters.LongAdapter;
        // The nullable wrapper lets a null start or end time be written as JSON null. The same
        // wrapped LongAdapter serves both fields.
        Adapters.nullable(responseAdapter2).toJson(jsonWriter, customScalarAdapters, yearRoundOffer.startDateTime);
        jsonWriter.name("endDateTime");
        Adapters.nullable(responseAdapter2).toJson(jsonWriter, customScalarAdapters, yearRoundOffer.endDateTime);
        jsonWriter.name("redirectType");
        // The enum is written as its rawValue string, which is the same form fromJson compares
        // against when reading.
        jsonWriter.value(yearRoundOffer.redirectType.rawValue);
    }
}
