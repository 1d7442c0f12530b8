/*
 * Parses and writes PartnerNewsQuery.PartnerNewsExploreNews, whose single key "partnerNews" holds
 * an array of news entries. Each element is a nested object read or written by BannerAdapter4
 * through Adapters.obj, so the element adapter sees only its own object's keys.
 */
package app.graphql.adapter2;

import app.graphql.PartnerNewsQuery;
import app.json.JsonArrays;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerNewsAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final PartnerNewsAdapter INSTANCE = new PartnerNewsAdapter();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("partnerNews");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List<PartnerNewsQuery.PartnerNew> list = null;
        // Index 0 is "partnerNews"; any other selectName result ends the loop. A repeated key
        // replaces the list with one built from the later array.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            Adapter nullable = Adapters.obj(BannerAdapter4.INSTANCE, false);
            // startList supplies the list that the loop fills until hasNext is false; endArray
            // then consumes the closing bracket, so [] gives an empty list.
            list = JsonArrays.startList(jsonReader);
            while (jsonReader.hasNext()) {
                list.add((PartnerNewsQuery.PartnerNew) nullable.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
        }
        // An empty list passes this check; only a missing "partnerNews" key throws.
        Intrinsics.checkNotNull(list);
        return new PartnerNewsQuery.PartnerNewsExploreNews(list);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("partnerNews");
        Adapter nullable = Adapters.obj(BannerAdapter4.INSTANCE, false);
        List<PartnerNewsQuery.PartnerNew> partnerNews = ((PartnerNewsQuery.PartnerNewsExploreNews) obj).getPartnerNews();
        jsonWriter.beginArray();
        // Entries are written in list order inside one array, matching the shape fromJson expects.
        for (PartnerNewsQuery.PartnerNew partnerNew : partnerNews) {
            nullable.toJson(jsonWriter, customScalarAdapters, partnerNew);
        }
        jsonWriter.endArray();
    }
}
