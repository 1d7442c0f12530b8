/*
 * Reads and writes the single boolean inboxReadAll of a read-all notification result.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.InBoxMessageReadAllMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [InBoxMessageReadAllMutation.Notification].
 */
public final class InboxReadAllAdapter implements Adapter {

	public static final InboxReadAllAdapter INSTANCE = new InboxReadAllAdapter();

	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("inboxReadAll");

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		Boolean bool = null;
		// The loop keeps reading while the reader lands on inboxReadAll and stops at the first
		// other result, so a repeated field keeps its last value.
		while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
			bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
		}
		// A missing or null inboxReadAll throws here instead of yielding a notification with a
		// default false.
		Intrinsics.checkNotNull(bool);
		return new InBoxMessageReadAllMutation.Notification(bool.booleanValue());
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		InBoxMessageReadAllMutation.Notification notification = (InBoxMessageReadAllMutation.Notification) value;
		jsonWriter.name("inboxReadAll");
		// The primitive field is boxed so it can pass through the generic BooleanAdapter.
		Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(notification.inboxReadAll));
	}
}
