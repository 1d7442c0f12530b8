/*
 * Converts one redeemed receipt entry between JSON and SpendingReceiptListQuery.Redeemed. fromJson
 * switches on the field's index in RESPONSE_FIELDS, reads four fields through nullable adapters
 * and reads status as a ReceiptStatus constant. It builds the entry once no more listed fields
 * come. Only amount, mallId, pointEarned, receiptUploadDateTime and status are checked;
 * mallLogoImgUrl, shopId, shopName and approvalDateTime go to the constructor as read and may be
 * null. toJson writes the nine fields back in list order.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.SpendingReceiptListQuery;
import app.gql.input.ReceiptStatus;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

/**
 * A type adapter for [SpendingReceiptListQuery.Redeemed].
 */
public final class ReceiptAdapter5 implements Adapter {

	public static final ReceiptAdapter5 INSTANCE = new ReceiptAdapter5();

	/**
	 * Case numbers in fromJson follow this order, from amount at 0 to approvalDateTime at 8.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"amount", "mallId", "mallLogoImgUrl", "pointEarned", "receiptUploadDateTime", "shopId", "shopName", "status", "approvalDateTime"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		Double dValueOf = null;
		Integer numValueOf = null;
		Integer numValueOf2 = null;
		Long lValueOf = null;
		// Local names don't follow field order: str is mallLogoImgUrl (2), numValueOf2 is
		// pointEarned (3), numValueOf3 is shopId (5) and str2 is shopName (6).
		String str = null;
		Integer numValueOf3 = null;
		String str2 = null;
		ReceiptStatus receiptStatus = null;
		Long lValueOf2 = null;
		while (true) {
			switch (jsonReader.selectName(RESPONSE_FIELDS)) {
				case 0:
					dValueOf = (Double) Adapters.DoubleAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 1:
					numValueOf = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 2:
					// The nullable adapter lets a JSON null through, so this field can stay null
					// and is not checked in the default branch.
					str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 3:
					numValueOf2 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 4:
					lValueOf = (Long) Adapters.LongAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 5:
					numValueOf3 = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 6:
					str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
					break;
				case 7: {
					String rawValue = jsonReader.nextString();
					// A null status string throws here before the lookup runs.
					Intrinsics.checkNotNull(rawValue);
					// raw values without a matching constant fall back to UNKNOWN__
					receiptStatus = null;
					for (ReceiptStatus candidate : ReceiptStatus.values()) {
						if (candidate.rawValue.equals(rawValue)) {
							receiptStatus = candidate;
							break;
						}
					}
					if (receiptStatus == null) {
						receiptStatus = ReceiptStatus.UNKNOWN__;
					}
					break;
				}
				case 8:
					// approvalDateTime may be null; wrapping LongAdapter in Adapters.nullable lets
					// a JSON null through as a null Long.
					lValueOf2 = (Long) Adapters.nullable(Adapters.LongAdapter).fromJson(jsonReader, customScalarAdapters);
					break;
				default:
					// For example, a receipt with shopId null and no approvalDateTime still
					// builds, but one missing pointEarned throws at the numValueOf2 check.
					Intrinsics.checkNotNull(dValueOf);
					double dDoubleValue = dValueOf.doubleValue();
					Intrinsics.checkNotNull(numValueOf);
					int iIntValue = numValueOf.intValue();
					Intrinsics.checkNotNull(numValueOf2);
					int iIntValue2 = numValueOf2.intValue();
					Intrinsics.checkNotNull(lValueOf);
					long jLongValue = lValueOf.longValue();
					Intrinsics.checkNotNull(receiptStatus);
					return new SpendingReceiptListQuery.Redeemed(dDoubleValue, iIntValue, str, iIntValue2, jLongValue, numValueOf3, str2, receiptStatus, lValueOf2);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		SpendingReceiptListQuery.Redeemed redeemed = (SpendingReceiptListQuery.Redeemed) value;
		jsonWriter.name("amount");
		Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, Double.valueOf(redeemed.amount));
		jsonWriter.name("mallId");
		Adapter adapter = Adapters.IntAdapter;
		// mallLogoImgUrl is handed to the helper as the next name, and adapter2 then writes its
		// value with no jsonWriter.name call in between; receiptUploadDateTime follows the same
		// pattern below.
		HashUtils.writeNonNull(Integer.valueOf(redeemed.mallId), adapter, jsonWriter, customScalarAdapters, "mallLogoImgUrl");
		Adapter adapter2 = Adapters.NullableStringAdapter;
		adapter2.toJson(jsonWriter, customScalarAdapters, redeemed.mallLogoImgUrl);
		jsonWriter.name("pointEarned");
		HashUtils.writeNonNull(Integer.valueOf(redeemed.pointEarned), adapter, jsonWriter, customScalarAdapters, "receiptUploadDateTime");
		Adapter adapter3 = Adapters.LongAdapter;
		adapter3.toJson(jsonWriter, customScalarAdapters, Long.valueOf(redeemed.receiptUploadDateTime));
		jsonWriter.name("shopId");
		Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, redeemed.shopId);
		jsonWriter.name("shopName");
		adapter2.toJson(jsonWriter, customScalarAdapters, redeemed.shopName);
		jsonWriter.name("status");
		// status is written as its rawValue, so an entry read as UNKNOWN__ goes out as UNKNOWN__'s
		// raw string, not the one received.
		jsonWriter.value(redeemed.status.rawValue);
		jsonWriter.name("approvalDateTime");
		// The nullable wrapper is needed because approvalDateTime can be null, unlike
		// receiptUploadDateTime written with the plain LongAdapter.
		Adapters.nullable(adapter3).toJson(jsonWriter, customScalarAdapters, redeemed.approvalDateTime);
	}
}
