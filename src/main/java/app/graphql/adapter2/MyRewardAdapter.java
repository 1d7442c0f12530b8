/*
 * Converts MyRewardAvailableListQuery.MyRewardData, which holds one required "myReward" object
 * read and written by AvailableListAdapter.instance through an unbuffered Adapters.obj wrapper.
 * fromJson keeps reading while the matched name index is 0 and builds MyRewardData from the last
 * value. toJson writes the single name and hands the value to the same wrapper.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardAvailableListQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyRewardAdapter implements Adapter {
    public static final MyRewardAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        MyRewardAvailableListQuery.MyRewardData rewardData = (MyRewardAvailableListQuery.MyRewardData) o;

        writer.name("myReward");
        Adapters.obj(AvailableListAdapter.instance, false).toJson(writer, customScalarAdapters, (Object) rewardData.myReward);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardAvailableListQuery.MyReward myReward = null;

        // Any result other than 0 means there is no further myReward key, which ends the loop; a
        // repeated key overwrites the earlier object.
        while (reader.selectName(FIELD_NAMES) == 0) {
            myReward = (MyRewardAvailableListQuery.MyReward) Adapters.obj(AvailableListAdapter.instance, false).fromJson(reader, customScalarAdapters);
        }

        // Throws NullPointerException when the JSON object carried no myReward.
        Intrinsics.checkNotNull(myReward);
        return new MyRewardAvailableListQuery.MyRewardData(myReward);
    }

    static {
        MyRewardAdapter adapter = new MyRewardAdapter();
        INSTANCE = adapter;
        // This is a one-entry list, so myReward is always index 0.
        FIELD_NAMES = AppUtils.singletonListOf("myReward");
    }
}
