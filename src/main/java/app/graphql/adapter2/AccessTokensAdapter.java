/*
 * Converts the three tokens of a RefreshTokenLoginMutation.RefreshAccessTokenV2 result between
 * JSON and the object. toJson writes accessToken, refreshToken and ksAccessToken as name/value
 * pairs in FIELD_NAMES order. fromJson reads them back in any order and builds the object once
 * selectName gives a result outside the known fields. All three strings are required in both
 * directions.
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
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;

public final class AccessTokensAdapter implements Adapter {
    /**
     * One shared instance serves every call; the class holds no per-call state, only these two
     * constants.
     */
    public static final AccessTokensAdapter INSTANCE = new AccessTokensAdapter();
    /**
     * fromJson branches on a field's index in this list: 0 is accessToken, 1 is refreshToken and 2
     * is ksAccessToken. If the list is reordered without reordering the branches, values land in
     * the wrong fields.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"accessToken", "refreshToken", "ksAccessToken"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RefreshTokenLoginMutation.RefreshAccessTokenV2 refreshAccessTokenV2 = (RefreshTokenLoginMutation.RefreshAccessTokenV2) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(refreshAccessTokenV2, "value");
        jsonWriter.name("accessToken");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, refreshAccessTokenV2.accessToken);
        jsonWriter.name("refreshToken");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, refreshAccessTokenV2.refreshToken);
        jsonWriter.name("ksAccessToken");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, refreshAccessTokenV2.ksAccessToken);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        String str3 = null;
        // A repeated field overwrites the earlier value. A missing field stays null and fails the
        // matching checkNotNull below, so no partial RefreshAccessTokenV2 is ever built.
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 2) {
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(str3);
                return new RefreshTokenLoginMutation.RefreshAccessTokenV2(str, str2, str3);
            } else {
                str3 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
