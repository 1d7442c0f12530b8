/*
 * Converts RewardDetailQuery.Reward to and from a JSON object whose only field, "detail", is
 * handled by RewardDetailAdapter2 wrapped in Adapters.nullable. Writing emits the name and then
 * delegates; reading collects the value and rejects a missing one.
 */
package app.graphql.adapter2;

import app.graphql.RewardDetailQuery;
import app.graphql.json.JsonReader;
import app.graphql.json.JsonWriter;
import app.graphql.runtime.Adapters;
import app.graphql.runtime.CustomScalarAdapters;
import app.graphql.runtime.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailHolderAdapter implements ResponseAdapter {

    public static final DetailHolderAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        DetailHolderAdapter instance = new DetailHolderAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = AppUtils.singletonListOf("detail");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a Reward throws ClassCastException here.
        RewardDetailQuery.Reward reward = (RewardDetailQuery.Reward) value;

        writer.name("detail");
        Adapters.nullable(RewardDetailAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, reward.detail);

    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RewardDetailQuery.Detail detail;
        detail = null;
        // The loop continues only while selectName reports index 0, and a second "detail" key
        // replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            detail = (RewardDetailQuery.Detail) Adapters.nullable(RewardDetailAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Throws if the field was absent, so every Reward built here carries a non-null detail.
        Intrinsics.checkNotNull(detail);
        return new RewardDetailQuery.Reward(detail);
    }

}
