/*
 * Wraps the payment object of a wallet card query in WalletCardQuery.Data and leaves the object's
 * contents to PaymentMeanListAdapter2.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.WalletCardQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A type adapter for [WalletCardQuery.Data].
 */
public final class PaymentAdapter6 implements Adapter {

	public static final PaymentAdapter6 INSTANCE = new PaymentAdapter6();

	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("payment");

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		WalletCardQuery.Payment payment = null;
		// The loop runs once for each payment field it meets and stops at the first other result;
		// a repeated payment replaces the earlier one.
		while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
			payment = (WalletCardQuery.Payment) Adapters.obj(PaymentMeanListAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
		}
		// payment must be present and non-null, or a NullPointerException is thrown here.
		Intrinsics.checkNotNull(payment);
		return new WalletCardQuery.Data(payment);
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		WalletCardQuery.Data data = (WalletCardQuery.Data) value;
		jsonWriter.name("payment");
		// payment is written through the same nested adapter that reads it.
		Adapters.obj(PaymentMeanListAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.payment);
	}
}
