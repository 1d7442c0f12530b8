/*
 * Converts a BrandDetailQuery.YearRoundOffer to and from a JSON object with nine fields, through
 * one shared stateless INSTANCE. toJson writes the fields in the fixed order of RESPONSE_KEYS,
 * hands scalars to the Adapters helpers and writes redirectType as its raw string. fromJson loops
 * over selectName, keeps each recognised field in a local, and builds the offer once selectName
 * gives an index outside the key list. id, thumbnailUrl, imageSet, title and redirectType are
 * required and checked with requireNonNull when the offer is built, while content, redirectLink
 * and the two date-times may stay null.
 */
package app.graphql.adapter2;

import app.gql.input.RedirectTypeValue;
import app.graphql.BrandDetailQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonListReader;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util.HashUtils;
import app.util.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BannerAdapter implements ResponseAdapter {

    public static final BannerAdapter INSTANCE = new BannerAdapter();

    /**
     * Order matters because fromJson's switch uses each key's position, so "id" is case 0 and
     * "redirectType" is case 8. Inserting or reordering a name here shifts every case after it.
     */
    public static final List<String> RESPONSE_KEYS = Lists.listOf("id", "thumbnailUrl", "imageSet", "title",
            "content", "redirectLink", "startDateTime", "endDateTime", "redirectType");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // The cast runs before the null check, so a value of another type throws
        // ClassCastException, while null throws NullPointerException with the message "value".
        BrandDetailQuery.YearRoundOffer yearRoundOffer = Objects.requireNonNull((BrandDetailQuery.YearRoundOffer) value, "value");
        writer.name("id");
        // The last argument is the key for the value written on the next line, which is why no
        // separate name call appears for thumbnailUrl.
        HashUtils.writeValueAndName(yearRoundOffer._id, Adapters.intAdapter, writer, customScalarAdapters, "thumbnailUrl");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, yearRoundOffer._thumbnailUrl);
        writer.name("imageSet");
        // Each element goes through the non-null string adapter. An empty imageSet still produces
        // an empty array rather than a missing key.
        Iterable iterable = yearRoundOffer._imageSet;
        writer.beginArray();
        for (Object variable : iterable) {
            Adapters.stringAdapter.toJson(writer, customScalarAdapters, variable);
        }
        writer.endArray();
        writer.name("title");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, yearRoundOffer._title);
        writer.name("content");
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, yearRoundOffer._content);
        writer.name("redirectLink");
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, yearRoundOffer._redirectLink);
        writer.name("startDateTime");
        // The date-times are Long values passed through the nullable wrapper, so a null start or
        // end time is written out rather than rejected.
        Adapters.nullable(Adapters.longAdapter).toJson(writer, customScalarAdapters, yearRoundOffer._startDateTime);
        writer.name("endDateTime");
        Adapters.nullable(Adapters.longAdapter).toJson(writer, customScalarAdapters, yearRoundOffer._endDateTime);
        writer.name("redirectType");
        // The enum is written by its rawValue, the same string that fromJson matches against when
        // reading.
        writer.value(yearRoundOffer._redirectType.rawValue);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // Every field starts as null so that a missing required key is caught by requireNonNull
        // after the loop. A key that appears twice keeps its last value.
        String content           =  null;
        String redirectLink      =  null;
        RedirectTypeValue redirectTypeValue     =  null;
        Long startDateTime        =  null;
        Long endDateTime          =  null;
        Integer id                      = null;
        String thumbnailUrl       =  null;
        ArrayList imageSet        =  null;
        String title              =  null;


        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            switch (index) {
                case 0:
                     id = (Integer)Adapters.intAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                     thumbnailUrl = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    ResponseAdapter adapter = Adapters.stringAdapter;
                    // beginList supplies the list that elements are added to. Reading stops when
                    // hasNext is false, and endArray then closes the array. A second imageSet key
                    // replaces the earlier list.
                    imageSet = JsonListReader.beginList(reader);
                    while (reader.hasNext()) {
                        imageSet.add(adapter.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                    break;
                case 3:
                     title = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                     content = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    redirectLink = (String)Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    startDateTime = (Long)Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    endDateTime = (Long)Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // If nextString returns null, requireNonNull throws here instead of mapping
                    // the value to UNKNOWN__.
                    String redirectType = reader.nextString();
                    Objects.requireNonNull(redirectType);
                    RedirectTypeValue[] array = RedirectTypeValue.values();
                    redirectTypeValue = null;
                    int i = 0;
                    int length = array.length;
                    // Scans every enum constant and takes the first whose rawValue equals the
                    // string. For a string that matches no constant, the loop ends with
                    // redirectTypeValue still null.
                    while (i < length) {
                        RedirectTypeValue redirectTypeValue2 = array[i];
                        if ((redirectTypeValue2.rawValue.equals(redirectType))) {
                            redirectTypeValue = redirectTypeValue2;
                            break;
                        }
                        ++i;
                    }

                    // A string that matches no constant becomes UNKNOWN__, so the rest of the
                    // object still parses.
                    if (Objects.isNull(redirectTypeValue)) {

                        redirectTypeValue = RedirectTypeValue.UNKNOWN__;
                    }
                    break;
                // Any index outside 0 to 8 ends the object and the offer is built here.
                // NullPointerException is thrown if id, thumbnailUrl, imageSet, title or
                // redirectType was never read.
                default:
                    return new BrandDetailQuery.YearRoundOffer(Objects.requireNonNull(id),
                            Objects.requireNonNull(thumbnailUrl), Objects.requireNonNull(imageSet), Objects.requireNonNull(title),
                            content, redirectLink, startDateTime, endDateTime, Objects.requireNonNull(redirectTypeValue));
            }
        }

    }
}
