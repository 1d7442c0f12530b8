/*
 * Converts the outcome of redeeming a reward by credit card between JSON and
 * RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard. fromJson reads redirectHtmlContent as
 * an optional string, result as an EnquiryResult constant and rtnMsg as a required string, in any
 * arrival order. It builds the value once no more listed fields come. toJson writes the fields
 * back in list order.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.RedeemRewardByCreditCardMutation;
import app.gql.input.EnquiryResult;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard].
 */
public final class RedirectHtmlResultAdapter implements Adapter {

	public static final RedirectHtmlResultAdapter INSTANCE = new RedirectHtmlResultAdapter();

	/**
	 * Indices used by fromJson: redirectHtmlContent 0, result 1, rtnMsg 2.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"redirectHtmlContent", "result", "rtnMsg"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		String str = null;
		EnquiryResult enquiryResult = null;
		String str2 = null;
		while (true) {
			int iSelectName = jsonReader.selectName(RESPONSE_FIELDS);
			if (iSelectName == 0) {
				str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
			} else if (iSelectName != 1) {
				if (iSelectName != 2) {
					// redirectHtmlContent is not checked and may be null, while a missing result
					// or rtnMsg throws, so a response with only rtnMsg fails at the enquiryResult
					// check.
					Intrinsics.checkNotNull(enquiryResult);
					Intrinsics.checkNotNull(str2);
					return new RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard(str, enquiryResult, str2);
				}
				str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
			} else {
				String rawValue = jsonReader.nextString();
				// A null result string throws here before any constant is compared.
				Intrinsics.checkNotNull(rawValue);
				// raw values without a matching constant fall back to UNKNOWN__
				enquiryResult = null;
				for (EnquiryResult candidate : EnquiryResult.values()) {
					if (candidate.rawValue.equals(rawValue)) {
						enquiryResult = candidate;
						break;
					}
				}
				if (enquiryResult == null) {
					enquiryResult = EnquiryResult.UNKNOWN__;
				}
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard redeemRewardByCreditCard = (RedeemRewardByCreditCardMutation.RedeemRewardByCreditCard) value;
		jsonWriter.name("redirectHtmlContent");
		// The nullable adapter lets a null redirectHtmlContent be written.
		Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, redeemRewardByCreditCard.redirectHtmlContent);
		jsonWriter.name("result");
		// result goes out as its rawValue string, so a value read as UNKNOWN__ is written as
		// UNKNOWN__'s raw string.
		jsonWriter.value(redeemRewardByCreditCard.result.rawValue);
		jsonWriter.name("rtnMsg");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, redeemRewardByCreditCard.rtnMsg);
	}
}
