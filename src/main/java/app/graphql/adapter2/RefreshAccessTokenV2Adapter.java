/*
 * Maps RefreshTokenLoginMutation.Authentication. Its only field, refreshAccessTokenV2, is a nested
 * object whose contents AccessTokensAdapter reads and writes. fromJson consumes names until the
 * object is exhausted and then insists that the field arrived. toJson writes the one name/value
 * pair into an object that the caller has opened.
 */
package app.graphql.adapter2;

import app.graphql.RefreshTokenLoginMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAccessTokenV2Adapter implements Adapter<RefreshTokenLoginMutation.Authentication> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("refreshAccessTokenV2");

    public static final RefreshAccessTokenV2Adapter INSTANCE = new RefreshAccessTokenV2Adapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RefreshTokenLoginMutation.Authentication value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("refreshAccessTokenV2");
        // The nested token object gets its own braces from the Adapters.obj wrapper. Nothing else
        // is written at this level.
        Adapters.obj(AccessTokensAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.refreshAccessTokenV2);
    }

    @Override
    public RefreshTokenLoginMutation.Authentication fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RefreshTokenLoginMutation.RefreshAccessTokenV2 refreshAccessTokenV2 = null;
        // Names other than refreshAccessTokenV2 are skipped by selectName. The loop ends on -1,
        // and a duplicate key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            refreshAccessTokenV2 = (RefreshTokenLoginMutation.RefreshAccessTokenV2) Adapters.obj(AccessTokensAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If refreshAccessTokenV2 was not in the response, the local is null and this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(refreshAccessTokenV2);
        return new RefreshTokenLoginMutation.Authentication(refreshAccessTokenV2);
    }
}
