/*
 * Converts a campaign detail status, whether the member joined plus the campaign id and its start
 * and end times, between JSON and CampaignDetailStatusQuery.CampaignDetailStatusDetail. fromJson
 * fills four locals by field index in any arrival order and builds the detail once no more listed
 * fields arrive. toJson writes the fields back in list order, with FieldWriter.writeThenName
 * handling the first value.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.CampaignDetailStatusQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import support.FieldWriter;

/**
 * A type adapter for [CampaignDetailStatusQuery.CampaignDetailStatusDetail].
 */
public final class MemberJoinedAdapter implements Adapter {

	public static final MemberJoinedAdapter INSTANCE = new MemberJoinedAdapter();

	/**
	 * Index order used by fromJson: memberJoined 0, campaignId 1, campaignStartDate 2,
	 * campaignEndDate 3.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"memberJoined", "campaignId", "campaignStartDate", "campaignEndDate"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		Boolean bool = null;
		Long lValueOf = null;
		Long lValueOf2 = null;
		String strFromJson = null;
		while (true) {
			int iSelectName = jsonReader.selectName(RESPONSE_FIELDS);
			// The nested negative tests dispatch from the inside out: 0 reads memberJoined at the
			// bottom, 1 reads campaignId, 2 reads the start date, 3 reads the end date, and any
			// other index builds the result.
			if (iSelectName != 0) {
				if (iSelectName != 1) {
					if (iSelectName != 2) {
						if (iSelectName != 3) {
							// All four fields are required; campaignId is checked before the dates
							// but passed second to the constructor, and both Long dates are
							// unboxed to long.
							Intrinsics.checkNotNull(bool);
							boolean zBooleanValue = bool.booleanValue();
							Intrinsics.checkNotNull(strFromJson);
							Intrinsics.checkNotNull(lValueOf);
							long jLongValue = lValueOf.longValue();
							Intrinsics.checkNotNull(lValueOf2);
							return new CampaignDetailStatusQuery.CampaignDetailStatusDetail(zBooleanValue, strFromJson, jLongValue, lValueOf2.longValue());
						}
						lValueOf2 = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
					} else {
						lValueOf = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
					}
				} else {
					strFromJson = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
				}
			} else {
				bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		CampaignDetailStatusQuery.CampaignDetailStatusDetail campaignDetailStatusDetail = (CampaignDetailStatusQuery.CampaignDetailStatusDetail) value;
		jsonWriter.name("memberJoined");
		// campaignId is passed to the helper as the following name, and no jsonWriter.name call
		// for it appears before its value is written on the next line.
		FieldWriter.writeThenName(Boolean.valueOf(campaignDetailStatusDetail.memberJoined), Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "campaignId");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, campaignDetailStatusDetail.campaignId);
		jsonWriter.name("campaignStartDate");
		Adapters.LongAdapter.toJson(jsonWriter, customScalarAdapters, Long.valueOf(campaignDetailStatusDetail.campaignStartDate));
		jsonWriter.name("campaignEndDate");
		Adapters.LongAdapter.toJson(jsonWriter, customScalarAdapters, Long.valueOf(campaignDetailStatusDetail.campaignEndDate));
	}
}
