/*
 * Converts one campaign item between its JSON response form and a MyCampaignQuery.Item value.
 * fromJson takes the object's fields in whatever order they arrive and stores each in a local
 * chosen by its position in RESPONSE_FIELDS. It builds the item only when the reader returns no
 * further listed field. toJson writes the same eight fields back in list order. The owner object
 * goes through MenuItemAdapter in both directions, and the two enum fields are matched against the
 * raw strings of their constants.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.MyCampaignQuery;
import app.gql.input.CampaignStatus;
import app.gql.input.CampaignType;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [MyCampaignQuery.Item].
 */
public final class CampaignAdapter5 implements Adapter {

	public static final CampaignAdapter5 INSTANCE = new CampaignAdapter5();

	/**
	 * Positions in this list are the case numbers fromJson switches on (id is 0, type is 7), so
	 * reordering or inserting a name shifts every case after it.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "startDate", "endDate", "image", "title", "status", "owner", "type"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		// Each field starts as null so the checks in the default branch can tell a field that
		// never arrived from one that did.
		String strFromJson = null;
		Long lValueOf = null;
		Long lValueOf2 = null;
		String strFromJson2 = null;
		String strFromJson3 = null;
		CampaignStatus campaignStatus = null;
		MyCampaignQuery.Owner owner = null;
		CampaignType campaignType = null;
		while (true) {
			// Any result outside 0 to 7 falls to default, which is the only way out of this loop;
			// a field sent twice is overwritten by its later value.
			switch (jsonReader.selectName(RESPONSE_FIELDS)) {
				case 0:
					strFromJson = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 1:
					// startDate and endDate are read as Long here and unboxed to long only when
					// the item is built.
					lValueOf = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 2:
					lValueOf2 = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 3:
					strFromJson2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 4:
					strFromJson3 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 5: {
					String rawValue = jsonReader.nextString();
					// A null raw string ends parsing with a NullPointerException before any
					// constant is compared.
					Intrinsics.checkNotNull(rawValue);
					// raw values without a matching constant fall back to UNKNOWN__
					campaignStatus = null;
					for (CampaignStatus candidate : CampaignStatus.values()) {
						if (candidate.rawValue.equals(rawValue)) {
							campaignStatus = candidate;
							break;
						}
					}
					if (campaignStatus == null) {
						campaignStatus = CampaignStatus.UNKNOWN__;
					}
					break;
				}
				case 6:
					// The nested owner object is parsed by MenuItemAdapter, the same adapter
					// toJson writes it with, so the two sides must change together.
					owner = (MyCampaignQuery.Owner) Adapters.obj(MenuItemAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
					break;
				case 7: {
					String rawValue = jsonReader.nextString();
					Intrinsics.checkNotNull(rawValue);
					// raw values without a matching constant fall back to UNKNOWN__
					campaignType = null;
					for (CampaignType candidate : CampaignType.values()) {
						if (candidate.rawValue.equals(rawValue)) {
							campaignType = candidate;
							break;
						}
					}
					if (campaignType == null) {
						campaignType = CampaignType.UNKNOWN__;
					}
					break;
				}
				default:
					// All eight fields are required: if any was absent or null its check throws
					// and no item is returned, so a response lacking endDate fails at the
					// lValueOf2 check.
					Intrinsics.checkNotNull(strFromJson);
					Intrinsics.checkNotNull(lValueOf);
					long jLongValue = lValueOf.longValue();
					Intrinsics.checkNotNull(lValueOf2);
					long jLongValue2 = lValueOf2.longValue();
					Intrinsics.checkNotNull(strFromJson2);
					Intrinsics.checkNotNull(strFromJson3);
					Intrinsics.checkNotNull(campaignStatus);
					Intrinsics.checkNotNull(owner);
					Intrinsics.checkNotNull(campaignType);
					return new MyCampaignQuery.Item(strFromJson, jLongValue, jLongValue2, strFromJson2, strFromJson3, campaignStatus, owner, campaignType);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		MyCampaignQuery.Item item = (MyCampaignQuery.Item) value;
		jsonWriter.name("id");
		Adapter adapter = Adapters.StringAdapter;
		adapter.toJson(jsonWriter, customScalarAdapters, item.id);
		jsonWriter.name("startDate");
		Adapter adapter2 = Adapters.LongAdapter;
		adapter2.toJson(jsonWriter, customScalarAdapters, Long.valueOf(item.startDate));
		jsonWriter.name("endDate");
		adapter2.toJson(jsonWriter, customScalarAdapters, Long.valueOf(item.endDate));
		jsonWriter.name("image");
		adapter.toJson(jsonWriter, customScalarAdapters, item.image);
		jsonWriter.name("title");
		adapter.toJson(jsonWriter, customScalarAdapters, item.title);
		jsonWriter.name("status");
		// Enums are written as their rawValue, so a status read as UNKNOWN__ goes out as
		// UNKNOWN__'s raw string, not the string that was received.
		jsonWriter.value(item.status.rawValue);
		jsonWriter.name("owner");
		Adapters.obj(MenuItemAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, item.owner);
		jsonWriter.name("type");
		jsonWriter.value(item.type.rawValue);
	}
}
