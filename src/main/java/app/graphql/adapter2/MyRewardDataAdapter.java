/*
 * Wraps MyRewardHistoryListQuery.Data as a JSON object with one "myReward" key, and reads it back.
 * In both directions, HistoryListAdapter converts the nested MyReward through Adapters.obj.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.MyRewardHistoryListQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class MyRewardDataAdapter implements ResponseAdapter {
    public static final MyRewardDataAdapter INSTANCE = new MyRewardDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("myReward");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyRewardHistoryListQuery.Data data = (MyRewardHistoryListQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // This emits only the key and the nested value, so an object must already be open on the
        // writer.
        writer.name("myReward");
        Adapters.obj(HistoryListAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.myReward);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardHistoryListQuery.MyReward myReward = null;
        // The loop stays on while the key is "myReward" and keeps the latest value; any other
        // index ends it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            myReward = (MyRewardHistoryListQuery.MyReward) Adapters.obj(HistoryListAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response lacking "myReward" fails this check rather than producing a Data with a null
        // field.
        Intrinsics.checkNotNull(myReward);
        return new MyRewardHistoryListQuery.Data(myReward);
    }
}
