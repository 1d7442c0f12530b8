/*
 * Converts RefreshTokenData to and from a JSON object whose one field is "authentication".
 * RefreshAccessTokenV2Adapter handles that field's body in both directions. Method a takes a
 * writer and a RefreshTokenData. Method b takes a reader and rebuilds the object. Neither method
 * keeps state between calls, and callers reach them through the shared INSTANCE.
 */
package app.graphql.adapter2;

import app.graphql.RefreshTokenLoginMutation.Authentication;
import app.graphql.RefreshTokenLoginMutation.RefreshTokenData;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class AuthenticationAdapter8 implements a_2 {
    public static final AuthenticationAdapter8 INSTANCE = new AuthenticationAdapter8();
    /**
     * This is the single name matched by the reader in b, and its position 0 is the value the loop
     * tests for.
     */
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("authentication");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        RefreshTokenData refreshTokenData = (RefreshTokenData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(refreshTokenData, "value");
        jsonWriter.E0("authentication");
        c_2.b(RefreshAccessTokenV2Adapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, refreshTokenData.authentication);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Authentication authentication = null;
        // The loop reads as long as p0 returns 0, so a repeated "authentication" key overwrites
        // the earlier value. Any other result stops reading.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            authentication = (Authentication) c_2.b(RefreshAccessTokenV2Adapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // Authentication is required: if the key never appeared, the local is still null and this
        // check throws.
        Intrinsics.checkNotNull(authentication);
        return new RefreshTokenData(authentication);
    }
}
