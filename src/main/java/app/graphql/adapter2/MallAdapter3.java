/*
 * Maps one mall entry of a by-district listing between JSON and ExploreMallByDistrictQuery.Item.
 * fromJson collects id, name, district, location and logoUrl in any arrival order and turns
 * district into an EnumCode constant. It builds the item once no more listed fields come. toJson
 * writes the fields back in list order and uses HashUtils.writeNonNull for the id.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.ExploreMallByDistrictQuery;
import app.gql.input.EnumCode;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

/**
 * A type adapter for [ExploreMallByDistrictQuery.Item].
 */
public final class MallAdapter3 implements Adapter {

	public static final MallAdapter3 INSTANCE = new MallAdapter3();

	/**
	 * Indices here drive the if-chain in fromJson: 0 id, 1 name, 2 district, 3 location, 4
	 * logoUrl.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "name", "district", "location", "logoUrl"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		Integer numValueOf = null;
		EnumCode enumCode = null;
		String strFromJson = null;
		String strFromJson2 = null;
		String strFromJson3 = null;
		while (true) {
			int iSelectName = jsonReader.selectName(RESPONSE_FIELDS);
			if (iSelectName == 0) {
				numValueOf = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
			} else if (iSelectName == 1) {
				strFromJson = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
			} else if (iSelectName == 2) {
				String rawValue = jsonReader.nextString();
				// A null district string throws here before the constant lookup runs.
				Intrinsics.checkNotNull(rawValue);
				// raw values without a matching constant fall back to UNKNOWN__
				enumCode = null;
				for (EnumCode candidate : EnumCode.values()) {
					if (candidate.rawValue.equals(rawValue)) {
						enumCode = candidate;
						break;
					}
				}
				if (enumCode == null) {
					enumCode = EnumCode.UNKNOWN__;
				}
			} else if (iSelectName == 3) {
				strFromJson2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
			} else {
				// Any index other than 0 through 4 means no more listed fields, and the item is
				// built; index 4 skips this block and reads logoUrl below it.
				if (iSelectName != 4) {
					Intrinsics.checkNotNull(numValueOf);
					int iIntValue = numValueOf.intValue();
					Intrinsics.checkNotNull(strFromJson);
					Intrinsics.checkNotNull(enumCode);
					Intrinsics.checkNotNull(strFromJson2);
					Intrinsics.checkNotNull(strFromJson3);
					// The constructor takes district second, ahead of name, so its argument order
					// differs from RESPONSE_FIELDS; all five values are required and a missing one
					// throws at its check above.
					return new ExploreMallByDistrictQuery.Item(iIntValue, enumCode, strFromJson, strFromJson2, strFromJson3);
				}
				strFromJson3 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		ExploreMallByDistrictQuery.Item item = (ExploreMallByDistrictQuery.Item) value;
		jsonWriter.name("id");
		// The name "name" is passed to the helper, and no jsonWriter.name call for it appears here
		// before the name value is written on the next line.
		HashUtils.writeNonNull(Integer.valueOf(item.id), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item.name);
		jsonWriter.name("district");
		// district is written as its rawValue, so an entry read as UNKNOWN__ goes out as
		// UNKNOWN__'s raw string.
		jsonWriter.value(item.district.rawValue);
		jsonWriter.name("location");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item.location);
		jsonWriter.name("logoUrl");
		Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, item.logoUrl);
	}
}
