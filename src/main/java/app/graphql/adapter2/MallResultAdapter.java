/*
 * Converts the first-login check result, a mall id and a boolean result, between JSON and
 * CheckFirstTimeLoginMutation.CheckMemberFirstLogin.
 */
package app.graphql.adapter2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.CheckFirstTimeLoginMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

/**
 * A type adapter for [CheckFirstTimeLoginMutation.CheckMemberFirstLogin].
 */
public final class MallResultAdapter implements Adapter {

	public static final MallResultAdapter INSTANCE = new MallResultAdapter();

	/**
	 * fromJson reads fromMallId at index 0 and result at index 1; reordering this list swaps which
	 * adapter reads which value.
	 */
	public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"fromMallId", "result"});

	@Override
	public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
		Integer numValueOf = null;
		Boolean boolValueOf = null;
		while (true) {
			int iSelectName = jsonReader.selectName(RESPONSE_FIELDS);
			if (iSelectName == 0) {
				numValueOf = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
			} else {
				// Index 1 reads result below; any other index ends the object, and both fields
				// must have arrived or a check throws, so a response with only fromMallId fails at
				// the boolValueOf check.
				if (iSelectName != 1) {
					Intrinsics.checkNotNull(numValueOf);
					int iIntValue = numValueOf.intValue();
					Intrinsics.checkNotNull(boolValueOf);
					// Both values are unboxed to primitives, which is only reached after their
					// null checks pass.
					return new CheckFirstTimeLoginMutation.CheckMemberFirstLogin(iIntValue, boolValueOf.booleanValue());
				}
				boolValueOf = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
			}
		}
	}

	@Override
	public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
		CheckFirstTimeLoginMutation.CheckMemberFirstLogin checkMemberFirstLogin = (CheckFirstTimeLoginMutation.CheckMemberFirstLogin) value;
		jsonWriter.name("fromMallId");
		// The name "result" is handed to HashUtils.writeNonNull instead of jsonWriter.name, and
		// the boolean value is written on the next line with no name call in between.
		HashUtils.writeNonNull(Integer.valueOf(checkMemberFirstLogin.fromMallId), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "result");
		Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(checkMemberFirstLogin.result));
	}
}
