/*
 * Writes a GqlSearchAfterPageRequestInput as an optional searchAfter field followed by a required
 * size field. MallQueryInputAdapter writes its pageRequest through this adapter, and reading
 * throws the ErrorFactory error.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.GqlSearchAfterPageRequestInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class SearchPageRequestAdapter implements a_2 {
    public static final SearchPageRequestAdapter INSTANCE;

    static {
        SearchPageRequestAdapter instance = new SearchPageRequestAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        GqlSearchAfterPageRequestInput value = (GqlSearchAfterPageRequestInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        r_2<String> searchAfter = value.searchAfter;
        // searchAfter is written only when the wrapper is an r_2.b_2 instance; otherwise the
        // output holds just size. Its value goes through c_2.c applied to c_2.g, while size uses
        // c_2.b.
        if (searchAfter instanceof r_2.b_2) {
            writer.E0("searchAfter");
            c_2.c(c_2.g).e(writer, customScalarAdapters, (r_2.b_2) searchAfter);
        }
        writer.E0("size");
        c_2.b.a(writer, customScalarAdapters, value.size);
    }
}
