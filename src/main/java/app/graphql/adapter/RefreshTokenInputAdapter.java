/*
 * Serializes a GqlRefreshAccessTokenInput as one required "refreshToken" key, with the token
 * passing through c_2.a after the key. Method a rejects a null writer, scalar set or value before
 * writing. Method b throws, so the type is input-only.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlRefreshAccessTokenInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class RefreshTokenInputAdapter implements a_2 {
    public static final RefreshTokenInputAdapter INSTANCE = new RefreshTokenInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlRefreshAccessTokenInput gqlRefreshAccessTokenInput = (GqlRefreshAccessTokenInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlRefreshAccessTokenInput, "value");
        writer.E0("refreshToken");
        // This code passes the token on unchanged; any encoding of it is left to c_2.a.
        c_2.a.a(writer, customScalarAdapters, gqlRefreshAccessTokenInput.refreshToken);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
