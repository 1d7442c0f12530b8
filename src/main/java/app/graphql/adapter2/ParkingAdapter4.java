/*
 * Wraps the parking object of an auto-pay status update result in AutoPayUpdateStatusMutation.Data
 * and leaves the object's own fields to AutoPayUpdateStatusAdapter.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.AutoPayUpdateStatusMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [AutoPayUpdateStatusMutation.Data].
 */
public final class ParkingAdapter4 implements Adapter {

	public static final ParkingAdapter4 INSTANCE = new ParkingAdapter4();

	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("parking");

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		AutoPayUpdateStatusMutation.Parking parking = null;
		// Each parking occurrence is decoded by AutoPayUpdateStatusAdapter through Adapters.obj;
		// the loop ends on the first result that is not index 0, and a repeat replaces the earlier
		// value.
		while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
			parking = (AutoPayUpdateStatusMutation.Parking) Adapters.obj(AutoPayUpdateStatusAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
		}
		// parking is required, so a response without it throws instead of yielding Data with a
		// null parking.
		Intrinsics.checkNotNull(parking);
		return new AutoPayUpdateStatusMutation.Data(parking);
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		AutoPayUpdateStatusMutation.Data data = (AutoPayUpdateStatusMutation.Data) value;
		jsonWriter.name("parking");
		// toJson uses the same nested adapter as fromJson, so a change to one pairing must be made
		// in both.
		Adapters.obj(AutoPayUpdateStatusAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.parking);
	}
}
