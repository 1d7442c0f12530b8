/*
 * Serialises OperationRequestWithRequestIdMutation.Data as one "authentication" member. Its value
 * is delegated to RequestForOperationAdapter.INSTANCE, wrapped by c_2.b with false. Method a
 * writes the key and then the nested object. Method b reads until p0 gives anything but 0, then
 * wraps the last Authentication it read in a new Data.
 */
package app.graphql.adapter2;

import app.graphql.OperationRequestWithRequestIdMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;
import java.io.IOException;
import java.util.List;

public final class AuthenticationAdapter4 implements a_2 {
    public static final AuthenticationAdapter4 INSTANCE = new AuthenticationAdapter4();
    /**
     * Index 0 of this list is the only position for which b reads a value.
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("authentication");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        OperationRequestWithRequestIdMutation.Data data = (OperationRequestWithRequestIdMutation.Data) obj;
        l_2.f(jsonWriter, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(data, "value");
        jsonWriter.E0("authentication");
        c_2.b(RequestForOperationAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.authentication);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        l_2.f(jsonReader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        OperationRequestWithRequestIdMutation.Authentication authentication = null;
        // A second "authentication" key replaces the earlier value. With no key at all,
        // authentication is still null when it is passed to l_2.c ahead of the Data constructor.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            authentication = (OperationRequestWithRequestIdMutation.Authentication) c_2.b(RequestForOperationAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(authentication);
        return new OperationRequestWithRequestIdMutation.Data(authentication);
    }
}
