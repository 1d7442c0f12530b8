/*
 * Converts a reward redemption status, which holds only a queueStatus object, between JSON and
 * RewardRedemptionStatusQuery.RewardRedemption, with StatusAndErrorCodeAdapter reading and writing
 * the inner object.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.RewardRedemptionStatusQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [RewardRedemptionStatusQuery.RewardRedemption].
 */
public final class QueueStatusAdapter implements Adapter {

	public static final QueueStatusAdapter INSTANCE = new QueueStatusAdapter();

	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("queueStatus");

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		RewardRedemptionStatusQuery.QueueStatus queueStatus = null;
		// The inner object is parsed by StatusAndErrorCodeAdapter each time queueStatus is
		// selected; the first result other than index 0 ends the loop.
		while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
			queueStatus = (RewardRedemptionStatusQuery.QueueStatus) Adapters.obj(StatusAndErrorCodeAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
		}
		// A missing or null queueStatus throws here, so no RewardRedemption is built without one.
		Intrinsics.checkNotNull(queueStatus);
		return new RewardRedemptionStatusQuery.RewardRedemption(queueStatus);
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		RewardRedemptionStatusQuery.RewardRedemption rewardRedemption = (RewardRedemptionStatusQuery.RewardRedemption) value;
		jsonWriter.name("queueStatus");
		// Written with the same nested adapter fromJson reads with, so both must change together.
		Adapters.obj(StatusAndErrorCodeAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardRedemption.queueStatus);
	}
}
