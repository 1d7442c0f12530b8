/*
 * Builds a restaurant search item from one JSON object read in two passes. The first pass reads
 * the __typename string. After the reader is rewound, the second pass reads the shop fragment
 * fields through ShopAdapter. toJson writes __typename and then lets ShopAdapter write the
 * fragment's fields into the same object.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.RestaurantDinnerSearchQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.shop.GqlShopFragment;
import app.shop.ShopAdapter;

/**
 * A type adapter for [RestaurantDinnerSearchQuery.Item].
 */
public final class TypenameFragmentAdapter implements Adapter {

	public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();

	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		String strFromJson = null;
		// Only __typename is read in this pass; the loop stops at the first result that is not
		// index 0.
		while (jsonReader.selectName(RESPONSE_FIELDS) == 0) {
			strFromJson = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
		}
		// The rewind resets the reader so ShopAdapter can select its own fields from the same
		// object; the fragment pass needs it because the typename loop has already moved through
		// the object.
		jsonReader.rewind();
		GqlShopFragment gqlShopFragmentFromJson = ShopAdapter.fromJson(jsonReader, customScalarAdapters);
		// The typename is checked only after the fragment is parsed, so a missing __typename
		// throws after ShopAdapter has already run.
		Intrinsics.checkNotNull(strFromJson);
		return new RestaurantDinnerSearchQuery.Item(strFromJson, gqlShopFragmentFromJson);
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		RestaurantDinnerSearchQuery.Item item = (RestaurantDinnerSearchQuery.Item) value;
		jsonWriter.name("__typename");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item.__typename);
		// reading the field makes sure the fragment adapter class is initialized
		List<String> shopFields = ShopAdapter.RESPONSE_FIELDS;
		// Fragment fields are written flat into the same object as __typename, not under a nested
		// name.
		ShopAdapter.toJson(jsonWriter, customScalarAdapters, item.gqlShopFragment);
	}
}
