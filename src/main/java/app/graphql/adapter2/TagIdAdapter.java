/*
 * Reads and writes MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo, whose only field is an
 * optional tagId. fromJson loops while selectName matches tagId and builds the info from whatever
 * was read. toJson writes the key and the value, which may be null.
 */
package app.graphql.adapter2;

import app.graphql.MemberSpecifiedRewardQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TagIdAdapter implements Adapter {

    public static final TagIdAdapter INSTANCE = new TagIdAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tagId");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer tagId = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // Because it goes through the nullable int adapter, a JSON null gives a null tagId.
            tagId = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // No check precedes construction, so an absent tagId key yields info with a null tagId
        // rather than an error.
        return new MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo(tagId);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo memberSpecifiedRewardInfo = (MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo) obj;
        jsonWriter.name("tagId");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, memberSpecifiedRewardInfo.tagId);
    }
}
